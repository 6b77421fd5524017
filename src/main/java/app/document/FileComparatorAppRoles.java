/*
 * The kinds of app.document.FileComparator that no file of the build creates (0 to 4 and 9 to 12;
 * 7, the devices list, only app/ui/SettingsContentAppRoles.java creates), moved out
 * verbatim (kind 8, the move menu's projects newest first, which NotePanelsKt.showMoveMenu creates,
 * is back in FileComparator.java on ProjectSummary.lastAt); they name ChatSession.updatedAt, DocRef, Wrapper, Measure, TxKey, TxRow, NodeVisitor.findMatch and
 * package regex, which no file declares. This file stays out of the build (README).
 */
package app.document;

import app.recording.SegmentEntry;
import java.io.File;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import app.config2.ChatSession;
import app.config2.DocRef;
import app.core.NodeVisitor;
import app.db.transaction.TxKey;
import app.db.transaction.TxRow;
import common.Wrapper;
import io.sentry.config.a_2;
import metrics.Measure;
import regex.GroupList;
import regex.NumberParser;
import regex.RegexMatch;
import runtime.Intrinsics;

import java.util.Comparator;

public final class FileComparatorAppRoles implements Comparator {
    public final int kind;

    public FileComparatorAppRoles(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Stays 0 when the second string has no numeric suffix, so such names sort as if numbered
        // 0.
        int i = 0;
        switch (this.kind) {
            case 0:
                String first = (String) obj;
                // Orders part names by the number before .xml rather than as text: slide2.xml
                // against slide10.xml compares 2 with 10 and returns negative, where string order
                // would put slide10 first. A name with no digits there, or whose digits parse to
                // null, counts as 0.
                Pattern firstPattern = Pattern.compile("(\\d+)\\.xml$");
                Intrinsics.d("compile(...)", firstPattern);
                Intrinsics.e("input", first);
                Matcher firstMatcher = firstPattern.matcher(first);
                Intrinsics.d("matcher(...)", firstMatcher);
                RegexMatch firstMatch = NodeVisitor.findMatch(firstMatcher, 0, first);
                Integer firstNumber = (firstMatch == null || (first = (String) ((GroupList) firstMatch.getGroupValues()).get(1)) == null) ? null : NumberParser.toIntOrNull(first);
                Integer firstIndex = Integer.valueOf(firstNumber == null ? 0 : firstNumber.intValue());
                String second = (String) obj2;
                Pattern secondPattern = Pattern.compile("(\\d+)\\.xml$");
                Intrinsics.d("compile(...)", secondPattern);
                Intrinsics.e("input", second);
                Matcher secondMatcher = secondPattern.matcher(second);
                Intrinsics.d("matcher(...)", secondMatcher);
                RegexMatch secondMatch = NodeVisitor.findMatch(secondMatcher, 0, second);
                if (secondMatch != null && (second = (String) ((GroupList) secondMatch.getGroupValues()).get(1)) != null) {
                    Integer secondNumber = NumberParser.toIntOrNull(second);
                    // An unparsable second number compares against 0 here, the same result the
                    // final return would give.
                    if (secondNumber == null) {
                        return firstIndex.compareTo(Integer.valueOf(i));
                    }
                    i = secondNumber.intValue();
                }
                return firstIndex.compareTo(Integer.valueOf(i));
            case 1:
                // Oldest modification time first.
                return Long.valueOf(((File) obj).lastModified()).compareTo(Long.valueOf(((File) obj2).lastModified()));
            case 2:
                return Long.valueOf(((ChatSession) obj2).updatedAt).compareTo(Long.valueOf(((ChatSession) obj).updatedAt));
            case 3:
                // Ascending segment index.
                return Integer.valueOf(((SegmentEntry) obj).index).compareTo(Integer.valueOf(((SegmentEntry) obj2).index));
            case 4:
                // Descending score; Double.compareTo ranks NaN above every number, so NaN scores
                // come first here.
                return Double.valueOf(((Measure) ((Wrapper) obj2).measure).score).compareTo(Double.valueOf(((Measure) ((Wrapper) obj).measure).score));
            case 7:
                return Boolean.valueOf(((DocRef) obj2).pinned).compareTo(Boolean.valueOf(((DocRef) obj).pinned));
            case 9:
                // Kinds 9 to 12 pass map entry keys, TxKey order or TxRow position to a_2.v as obj
                // then obj2.
                return a_2.v((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 10:
                return a_2.v((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 11:
                return a_2.v(((TxKey) obj).order, ((TxKey) obj2).order);
            default:
                return a_2.v(((TxRow) obj).position, ((TxRow) obj2).position);
        }
    }
}
