/*
 * Builds a Markdown parser from a ParserOptions and turns strings into a document tree. The
 * constructor appends one parser from h_2.x per custom node type to the configured block parsers
 * and keeps references to the option lists. parse splits the input into lines and feeds each to a
 * new h_2. It then builds a shared context, runs every parser in dp.v over it and returns the root
 * g_2. One o6.a_2 instance is created per MarkupParser and handed to every document parser it
 * makes.
 */
package app.markup;

import f2.a2_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

import n9.h_2;
import n9.o_2;

import o9.f_2;

import r9.g_2;

/**
 * Markdown parser. Configuration is fixed at construction; each {@link #parse}
 * call creates a fresh document parser.
 */
public final class MarkupParser {

  public final ArrayList parsers;
  public final o6.a_2 delimiterStack;
  public final ArrayList extensions;
  public final ArrayList blockRules;
  public final ArrayList delimiters;
  public final ArrayList postProcessors;
  public final HashSet specialChars;
  public final int tabWidth;
  public final int maxLineLength;
  public final int maxNodes;

  public MarkupParser(ParserOptions options) {
    ArrayList blockParsers = options.blockParsers;
    Set customNodeTypes = options.customNodeTypes;
    LinkedHashSet defaultNodeTypes = h_2.w;
    ArrayList allParsers = new ArrayList<>(blockParsers);
    // Each custom node type is looked up in h_2.x. With the ParserOptions default this set is
    // h_2.w itself, so its members decide which extra parsers follow the configured ones.
    for (Class type : (Set<Class>) customNodeTypes) {
      allParsers.add((m9.a_2) h_2.x.get(type));
    }
    parsers = allParsers;
    // Created once here and passed to every document parser that parse builds, so all parses from
    // this object share it.
    delimiterStack = new o6.a_2(9);
    // These fields point at the options' own lists and set rather than copies, so later additions
    // to the ParserOptions also change what this parser uses. blockRules holds inlineParsers, and
    // delimiters holds linkDefinitions.
    extensions = options.extensions;
    blockRules = options.inlineParsers;
    delimiters = options.linkDefinitions;
    postProcessors = options.postProcessors;
    specialChars = options.specialChars;
    tabWidth = options.tabWidth;
    maxLineLength = options.maxLineLength;
    maxNodes = options.maxNodes;

    new HashMap<>();
    new IdentityHashMap<>();
    ArrayList allRules = new ArrayList<>(blockRules);
    allRules.add(new o9.b_2(1));
    allRules.add(new o9.b_2(2));
    allRules.add(new o9.b_2(3));
    allRules.add(new o9.b_2(0));
    allRules.add(new o9.b_2(4));
    // Register delimiters: built-in emphasis delimiters first, then the configured ones
    HashMap delimiterMap = new HashMap<>();
    o_2.b(
        Collections.unmodifiableList(
            Arrays.asList(new o9.a_2[] {new o9.a_2('*'), new o9.a_2('_')})),
        delimiterMap);
    o_2.b(delimiters, delimiterMap);
    new ArrayList<>(postProcessors).add(new f_2());

    // Pre-compute special char bitmap
    BitSet specialCharBitSet = new BitSet();
    Iterator iterator = specialChars.iterator();
    while (iterator.hasNext()) {
      specialCharBitSet.set(((Character) iterator.next()).charValue());
    }
    specialCharBitSet.set('!');
    // Also mark delimiter and rule special characters for text scanning
    Set allDelimiterChars = delimiterMap.keySet();
    BitSet textSpecials = (BitSet) specialCharBitSet.clone();
    for (Character delimChar : (Set<Character>) allDelimiterChars) {
      textSpecials.set(delimChar.charValue());
    }
    for (Object rule : allRules) {
      for (Character ruleChar : (Set<Character>) ((o9.b_2) rule).a()) {
        textSpecials.set(ruleChar.charValue());
      }
    }
    textSpecials.set('[');
    textSpecials.set(']');
    textSpecials.set('!');
    textSpecials.set('\n');
  }

  /**
   * Parses a Markdown string and returns the document node.
   *
   * @param input the Markdown text (must not be null)
   * @return the root document node
   */
  public final g_2 parse(String input) {
    // A null input throws NullPointerException before any parser state is built.
    Objects.requireNonNull(input, "input must not be null");
    Object defaultNodeTypes = h_2.w;
    h_2 dp =
        new h_2(
            parsers,
            delimiterStack,
            blockRules,
            delimiters,
            postProcessors,
            specialChars,
            tabWidth,
            maxLineLength,
            maxNodes);
    // Feed the input line by line; "\r\n" counts as a single line break
    int lineStart = 0;
    while (true) {
      int length = input.length();
      // Scans forward to the next '\n' or '\r'. A value of -1 marks that no break remains.
      int lineEnd = lineStart;
      while (true) {
        if (lineEnd >= length) {
          lineEnd = -1;
          break;
        }
        char c = input.charAt(lineEnd);
        if (c == '\n' || c == '\r') {
          break;
        }
        lineEnd++;
      }
      if (lineEnd == -1) {
        // Feeds the text after the last break, if any. Example: "a\nb" feeds "a" and then "b".
        // "a\n" feeds only "a", since lineStart then equals the length. An empty input feeds
        // nothing.
        if (!input.isEmpty() && (lineStart == 0 || lineStart < input.length())) {
          dp.h(lineStart, input.substring(lineStart));
        }
        // From here the input is used up. The line state of dp is copied into an a2_2, wrapped in
        // an o_2 and given to each parser in dp.v, and then the root is read from dp.s.b.
        dp.e(dp.u.size());
        a2_2 state = new a2_2(0);
        state.b = dp.l;
        state.c = dp.m;
        state.d = dp.n;
        state.e = dp.o;
        state.a = dp.r;
        state.f = dp.t;
        o_2 ctx = new o_2(state);
        ArrayList blockParsers = dp.v;
        for (Object blockParser : blockParsers) {
          ((u9.a_2) blockParser).i(ctx);
        }
        g_2 doc = (g_2) dp.s.b;
        // No post-processor type is available, so any registered entry fails the cast
        Iterator pp = extensions.iterator();
        // With the default empty extensions list from ParserOptions this branch is skipped. Any
        // entry makes parse throw instead of returning.
        if (pp.hasNext()) {
          pp.next().getClass();
          throw new ClassCastException();
        }
        return doc;
      }
      dp.h(lineStart, input.substring(lineStart, lineEnd));
      lineStart = lineEnd + 1;
      // A lone '\r' ends a line just as '\n' does, but "\r\n" skips one extra character. Example:
      // in "a\r\nb", lineEnd is 1 at '\r', and since index 2 holds '\n', lineStart moves to 3 and
      // "b" is fed next. The lineStart < length test keeps charAt in range when the input ends in
      // '\r'.
      if (lineStart < input.length()
          && input.charAt(lineEnd) == '\r'
          && input.charAt(lineStart) == '\n') {
        lineStart = lineEnd + 2;
      }
    }
  }
}
