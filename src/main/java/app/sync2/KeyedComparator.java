/*
 * A single Comparator whose kind, fixed at construction, decides what its arguments are cast to
 * and how they are ordered. Several kinds share an ordering: 1 and 6 both sort ProjectSummary by
 * lastAt, 4 and 5 both sort by pinned, and 7 and 8 both sort Map.Entry by Integer key. Any kind
 * not listed compares file names by number. Objects of a type other than the one the kind expects
 * cause a ClassCastException.
 */
package app.sync2;

import app.model.ProjectSummary;
import app.recording.SegmentEntry;
import sayit.text.ScoredItem;
import java.io.File;
import java.util.Comparator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class KeyedComparator implements Comparator {
    public final int kind;

    public KeyedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0:
                // Ascending, so the older file comes first.
                return Long.valueOf(((File) a).lastModified()).compareTo(((File) b).lastModified());
            case 1:
                // b is compared with a, so a larger lastAt sorts first; a.lastAt 5 and b.lastAt 9
                // give a positive result, and a goes after b.
                return Long.valueOf(((ProjectSummary) b).lastAt).compareTo(((ProjectSummary) a).lastAt);
            case 2:
                return Integer.valueOf(((SegmentEntry) a).index).compareTo(((SegmentEntry) b).index);
            case 3:
                // Reads field e of each u6.l_2 as a ScoredItem and, by comparing b with a, puts
                // higher weight first.
                return Double.valueOf(((ScoredItem) ((u6.l_2) b).e).weight).compareTo(((ScoredItem) ((u6.l_2) a).e).weight);
            case 4:
                // Boolean order puts false before true, and comparing b with a reverses that, so
                // pinned items come first.
                return Boolean.valueOf(((ProjectSummary) b).pinned).compareTo(((ProjectSummary) a).pinned);
            case 5:
                return Boolean.valueOf(((ProjectSummary) b).pinned).compareTo(((ProjectSummary) a).pinned);
            case 6:
                return Long.valueOf(((ProjectSummary) b).lastAt).compareTo(((ProjectSummary) a).lastAt);
            case 7:
                return s4.u_2.T((Integer) ((Map.Entry) a).getKey(), (Integer) ((Map.Entry) b).getKey());
            case 8:
                return s4.u_2.T((Integer) ((Map.Entry) a).getKey(), (Integer) ((Map.Entry) b).getKey());
            case 9:
                return s4.u_2.T(((x4.g_2) a).a, ((x4.g_2) b).a);
            case 10:
                return s4.u_2.T(((x4.i_2) a).a, ((x4.i_2) b).a);
            default: {
                // Orders names by the number right before ".xml"; names without one count as 0.
                String first = (String) a;
                // Group 1 is the run of digits right before a trailing ".xml". So "page12.xml"
                // against "page3.xml" compares 12 with 3 and returns a positive value, while plain
                // string order would put page12 first.
                Pattern pattern = Pattern.compile("(\\d+)\\.xml$");
                Matcher matcher = pattern.matcher(first);
                int firstNumber = 0;
                s7.h_2 firstMatch = t5.f_2.l(matcher, 0, first);
                if (firstMatch != null) {
                    String group = (String) ((s7.f_2) firstMatch.a()).get(1);
                    if (group != null) {
                        Integer parsed = s7.s_2.q0(group);
                        if (parsed != null) {
                            firstNumber = parsed;
                        }
                    }
                }
                String second = (String) b;
                Pattern pattern1 = Pattern.compile("(\\d+)\\.xml$");
                Matcher matcher1 = pattern1.matcher(second);
                int secondNumber = 0;
                s7.h_2 secondMatch = t5.f_2.l(matcher1, 0, second);
                if (secondMatch != null) {
                    String group1 = (String) ((s7.f_2) secondMatch.a()).get(1);
                    if (group1 != null) {
                        Integer parsed1 = s7.s_2.q0(group1);
                        if (parsed1 != null) {
                            secondNumber = parsed1;
                        }
                    }
                }
                return ((Comparable) Integer.valueOf(firstNumber)).compareTo((Object) Integer.valueOf(secondNumber));
            }
        }
    }
}
