/*
 * Default configuration for MarkupParser. Every list and the special-character set start empty and
 * mutable, and customNodeTypes refers to the same h_2.w set that MarkupParser iterates. The
 * constructor fixes tabWidth, maxLineLength and maxNodes, and no other way to set them is shown.
 */
package app.markup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;

import n9.h_2;

/** Configuration for {@link MarkupParser}. */
public final class ParserOptions {
    public final ArrayList blockParsers = new ArrayList<>();
    public final ArrayList inlineParsers = new ArrayList<>();
    public final ArrayList linkDefinitions = new ArrayList<>();
    public final ArrayList postProcessors = new ArrayList<>();
    public final ArrayList extensions = new ArrayList<>();
    public final HashSet specialChars = new HashSet<>();
    public final LinkedHashSet customNodeTypes = h_2.w;
    public final int tabWidth;
    public final int maxLineLength;
    public final int maxNodes;

    public ParserOptions() {
        tabWidth = 1;
        maxLineLength = 100;
        maxNodes = 100;
    }
}
