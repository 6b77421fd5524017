/*
 * Packs eight text conversions into one function object: the kind fixed at construction picks
 * which branch j applies to its argument. Kinds 0, 1 and 5 turn markup into text, kind 2 decodes
 * the references in a captured piece, and kind 7 collapses whitespace in a plain string. Kind 3
 * renders a whole spreadsheet table, kind 4 tests for a non-empty string, and every other kind
 * decodes a single character reference. A table flows downward: kind 3 runs a kind-6 converter on
 * each row, and kind 6 runs a kind-1 converter on each cell, before the pieces are joined back up.
 */
package prilalio;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import k7.j_2;

import app.matching.h_2;
import app.matching.l_2;
import app.matching.s_2;

import v6.m_2;

public final class ContentConverter implements j7.c_2 {
    /**
     * Chooses the branch of j; values 0 to 7 have their own case, and any other value falls
     * through to the character-reference decoding in default.
     */
    public final int kind;

    public ContentConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object j(Object p) {
        switch (kind) {
            case 0: {
                p = ((h_2) p);
                j_2.e("it", p);
                // Removes every TAG_REGEX match, so only the text between tags is left.
                return DocumentTextExtractor.TAG_REGEX.g(((h_2) p).c(), "");
            }
            case 1: {
                h_2 it = (h_2) p;
                j_2.e("it", it);
                return l_2.Q0(DocumentTextExtractor.odfContentToText(it.c())).toString();
            }
            case 2: {
                h_2 it = (h_2) p;
                j_2.e("it", it);
                s7.j_2 regex = TextUtils2.whitespacePattern;
                return TextUtils2.decodeEntities((String) ((s7.f_2) it.a()).get(1));
            }
            case 3: {
                // A spreadsheet table: its name as a heading, then one line per non-blank row
                h_2 t = (h_2) p;
                j_2.e("t", t);
                String text = t.c();
                s7.j_2 regex = TextUtils2.whitespacePattern;
                // Only the first table:name attribute in the table is used; when there is none, or
                // its group is null, the title stays empty.
                Pattern pattern = Pattern.compile("table:name=\"([^\"]*)\"");
                j_2.d("compile(...)", pattern);
                Matcher matcher = pattern.matcher(text);
                j_2.d("matcher(...)", matcher);
                h_2 tableMatch = t5.f_2.l(matcher, 0, text);
                String noTitle = "";
                String title2 = noTitle;
                if (tableMatch != null) {
                    String tableTitle = (String) ((s7.f_2) tableMatch.a()).get(1);
                    title2 = tableTitle != null ? tableTitle : noTitle;
                }
                String title = TextUtils2.decodeEntities(title2);
                // The lazy [\s\S]*? lets a row span line breaks while stopping at its own closing
                // tag, so neighbouring rows never merge into one match.
                s7.j_2 regex2 = new s7.j_2("<table:table-row\\b[\\s\\S]*?</table:table-row>");
                f7.j_2 rows = s7.j_2.c(regex2, text);
                ContentConverter rowText = new ContentConverter(6);
                Iterable rowTexts = r7.j_2.T(new f7.j_2(2, rowText, rows));
                ArrayList arrayList = new ArrayList();
                for (Object element : rowTexts) {
                    if (!l_2.B0((String) element)) {
                        arrayList.add(element);
                    }
                }
                String rowLines = m_2.l1(arrayList, "\n", null, null, null, 62);
                // A table whose rows are all blank yields "" rather than a heading with nothing
                // under it.
                if (rowLines.length() <= 0) return "";
                // The title sits in lenticular brackets on its own line; for a title "Sheet1" with
                // rows "a\tb" and "c", the result is "【Sheet1】\na\tb\nc".
                return "\u3010" + title + "\u3011\n" + rowLines;
            }
            case 4: {
                String it = (String) p;
                j_2.e("it", it);
                // Boxes the test so this converter can serve as a yes/no filter that keeps only
                // non-empty strings.
                return Boolean.valueOf(it.length() > 0);
            }
            case 5: {
                p = ((h_2) p);
                j_2.e("it", p);
                return DocumentTextExtractor.odfContentToText(((h_2) p).c());
            }
            case 6: {
                // Joins a table row's cells with tabs and drops trailing empty cells
                h_2 row = (h_2) p;
                j_2.e("row", row);
                // The first alternative matches self-closing empty cells, so each one still adds a
                // tab and the cells that follow keep their column positions.
                String cells = r7.j_2.S(s7.j_2.c(new s7.j_2("<table:table-cell\\b[^>]*/>|<table:table-cell\\b[\\s\\S]*?</table:table-cell>"), row.c()), "\t", new ContentConverter(1), 30);
                // Empty cells at the end of a row leave trailing tabs: cells "a", "" and "" give
                // "a\t\t", which this pattern trims to "a".
                Pattern compile = Pattern.compile("\\t+$");
                j_2.d("compile(...)", compile);
                j_2.e("input", cells);
                String stripped = compile.matcher(cells).replaceAll("");
                j_2.d("replaceAll(...)", stripped);
                return stripped;
            }
            case 7: {
                String it = (String) p;
                j_2.e("it", it);
                s7.j_2 regex = TextUtils2.whitespacePattern;
                String replaced = regex.g(it, " ");
                return l_2.Q0(replaced).toString();
            }
            default: {
                // Decodes a numeric or named character reference, keeping the match if unknown
                p = (h_2) p;
                j_2.e("m", p);
                String group = (String) ((s7.f_2) ((h_2) p).a()).get(1);
                String str;
                // A leading '#' marks a numeric reference, so the group must then hold at least
                // two characters for the charAt(1) check.
                if (group.charAt(0) == '#') {
                    int radix;
                    String numStr;
                    if (group.charAt(1) == 'x' || group.charAt(1) == 'X') {
                        radix = 16;
                        // For "#x41", radix 16 parses "41" as 65, which becomes "A"; "#65" reaches
                        // the same 65 in base 10.
                        numStr = group.substring(2);
                        j_2.d("substring(...)", numStr);
                    } else {
                        radix = 10;
                        numStr = group.substring(1);
                        j_2.d("substring(...)", numStr);
                    }
                    Integer num = s_2.p0(radix, numStr);
                    if (num != null) {
                        int value = num.intValue();
                        // 1114112 is 0x110000, one past the highest Unicode code point, so
                        // Character.toChars never receives a value it would reject.
                        if (value >= 0 && value < 1114112) {
                            char[] chars = Character.toChars(num.intValue());
                            j_2.d("toChars(...)", chars);
                            str = new String(chars);
                            return str;
                        }
                    }
                    str = ((h_2) p).c();
                } else {
                    // Lowercasing with Locale.ROOT makes "AMP" and "amp" hit the same key whatever
                    // the default locale is.
                    String name = group.toLowerCase(Locale.ROOT);
                    j_2.d("toLowerCase(...)", name);
                    str = (String) ((Map) TextUtils2.entities).get(name);
                    if (str == null) {
                        return ((h_2) p).c();
                    }
                }
                return str;
            }
        }
    }
}
