/*
 * Returns the string at an index, or null when that lookup gives null or an empty string.
 */
package app.recording.ui;

import java.util.List;

public final class ListHelpers {
    public static final String nonBlankAt(int i, List list) {
        String str = (String) v6.m_2.i1(i, list);
        // Only a length of zero counts as empty, so whitespace-only strings are returned
        // unchanged.
        if (str == null || str.length() == 0) {
            return null;
        }
        return str;
    }
}
