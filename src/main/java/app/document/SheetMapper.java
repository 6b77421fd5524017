/*
 * Turns spreadsheet XML into text, with the mode fixed by the kind given at construction. Kind 0
 * takes a regex match for a whole row, runs a kind 1 mapper over each <c> cell inside it and keeps
 * the cell strings in order. Kind 1 resolves one cell to its string, using sharedStrings for
 * shared-string cells. Any other kind treats the same list as TokenInfo entries and finds the
 * token for a SettingCategory. A row mapper hands its own list reference to the cell mappers it
 * creates.
 */
package app.document;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.chat.SettingCategory;

import app.core.NodeVisitor;

import app.ui2.TokenInfo;

import collections.CollectionsKt;

import functions.Action;

import regex.GroupList;
import regex.NumberParser;
import regex.Regex;
import regex.RegexMatch;

import runtime.Intrinsics;

import sequences.MatchSequence;

public final class SheetMapper implements Action {
    public final int kind;
    /**
     * Shared-string values looked up by position for kind 1; for any other kind above 1, a list of
     * TokenInfo instead.
     */
    public final List sharedStrings;

    public SheetMapper(int i, List list) {
        this.kind = i;
        this.sharedStrings = list;
    }

    @Override
    public final Object invoke(Object obj) {
        String text = "";
        switch (this.kind) {
            case 0:
                RegexMatch row = (RegexMatch) obj;
                Intrinsics.e("row", row);
                // The \b after c keeps tags such as <col> from matching; group 1 is the attribute
                // text and group 2 the cell body, which a self-closing <c .../> does not fill.
                MatchSequence cells = Regex.c(new Regex("<c\\b([^>]*?)(?:/>|>([\\s\\S]*?)</c>)"), row.getValue());
                SheetMapper cellMapper = new SheetMapper(1, this.sharedStrings);
                ArrayList<Object> values = new ArrayList<>();
                Iterator it = cells.iterator();
                while (it.hasNext()) {
                    RegexMatch cell = (RegexMatch) it.next();
                    // A cell's r reference (C2) gives its column, so the cells a sparse row leaves
                    // out keep their empty places.
                    Matcher refMatcher = Pattern.compile("\\br=\"([A-Za-z]+)").matcher((String) ((GroupList) cell.getGroupValues()).get(1));
                    if (refMatcher.find()) {
                        int column = 0;
                        for (char letter : refMatcher.group(1).toUpperCase().toCharArray()) {
                            column = column * 26 + (letter - 'A' + 1);
                        }
                        while (values.size() < column - 1) {
                            values.add("");
                        }
                    }
                    values.add(cellMapper.invoke(cell));
                }
                // Trailing empty cells are dropped from the row.
                while (!values.isEmpty() && ((CharSequence) CollectionsKt.x0(values)).length() == 0) {
                    values.remove(values.size() - 1);
                }
                // Interior empty cells survive: cells a, empty, b, empty, empty reach this line as
                // a, empty, b.
                return CollectionsKt.w0(values, "\t", null, null, null, 62);
            case 1:
                RegexMatch cell = (RegexMatch) obj;
                Intrinsics.e("c", cell);
                String attributes = (String) ((GroupList) cell.getGroupValues()).get(1);
                String content = (String) ((GroupList) cell.getGroupValues()).get(2);
                // The \b keeps t=" from matching at the end of a longer attribute name; with no t
                // attribute the type is null and the cell goes down the <v> path.
                Pattern typePattern = Pattern.compile("\\bt=\"([^\"]+)\"");
                Intrinsics.d("compile(...)", typePattern);
                Intrinsics.e("input", attributes);
                Matcher typeMatcher = typePattern.matcher(attributes);
                Intrinsics.d("matcher(...)", typeMatcher);
                RegexMatch typeMatch = NodeVisitor.findMatch(typeMatcher, 0, attributes);
                String type = typeMatch != null ? (String) ((GroupList) typeMatch.getGroupValues()).get(1) : null;
                // Inline strings carry their text in a <t> element in the cell body, not in <v> or
                // the shared list; a body with no <t> leaves text empty.
                if (Intrinsics.a(type, "inlineStr")) {
                    Regex entityRegex = HtmlEntities.entityRegex;
                    Regex tagRegex = HtmlText.tagRegex;
                    Pattern inlinePattern = Pattern.compile("<t(?:\\s[^>]*)?>([\\s\\S]*?)</t>");
                    Intrinsics.d("compile(...)", inlinePattern);
                    Intrinsics.e("input", content);
                    Matcher inlineMatcher = inlinePattern.matcher(content);
                    Intrinsics.d("matcher(...)", inlineMatcher);
                    RegexMatch inlineMatch = NodeVisitor.findMatch(inlineMatcher, 0, content);
                    String inlineValue = inlineMatch != null ? (String) ((GroupList) inlineMatch.getGroupValues()).get(1) : null;
                    if (inlineValue != null) {
                        text = inlineValue;
                    }
                    // Tags inside the captured text are removed before entities are decoded, so
                    // rich-text runs reduce to their plain content.
                    return HtmlEntities.decode(tagRegex.replace(text, ""));
                }
                Pattern valuePattern = Pattern.compile("<v>([\\s\\S]*?)</v>");
                Intrinsics.d("compile(...)", valuePattern);
                Intrinsics.e("input", content);
                Matcher valueMatcher = valuePattern.matcher(content);
                Intrinsics.d("matcher(...)", valueMatcher);
                RegexMatch valueMatch = NodeVisitor.findMatch(valueMatcher, 0, content);
                String value = valueMatch != null ? (String) ((GroupList) valueMatch.getGroupValues()).get(1) : null;
                if (value == null) {
                    value = "";
                }
                // Any cell whose type is not s, such as a numeric cell, returns its <v> text
                // decoded; a cell with no <v> yields an empty string.
                if (!Intrinsics.a(type, "s")) {
                    return HtmlEntities.decode(value);
                }
                // Trace: <c r="A1" t="s"><v>3</v></c> gives index 3, which is looked up in
                // sharedStrings; a non-numeric value is looked up as -1, and a null result becomes
                // an empty string.
                Integer index = NumberParser.toIntOrNull(value);
                String shared = (String) CollectionsKt.t0(index != null ? index.intValue() : -1, this.sharedStrings);
                return shared != null ? shared : "";
            default:
                SettingCategory category = (SettingCategory) obj;
                Intrinsics.e("t", category);
                // Scans in list order and stops at the first TokenInfo that is enabled and whose
                // config is the very same object as the category; obj holds the loop result and is
                // null when nothing matches, so invoke returns null.
                Iterator tokens = this.sharedStrings.iterator();
                while (true) {
                    if (!tokens.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = tokens.next();
                    TokenInfo candidate = (TokenInfo) obj;
                    if ((candidate.enabled) && candidate.config == category) {
                        break;
                    }
                }
                TokenInfo tokenInfo = (TokenInfo) obj;
                if (tokenInfo == null) {
                    return null;
                }
                return tokenInfo.token;
        }
    }
}
