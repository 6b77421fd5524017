/*
 * Gets a list item by index through m_2.t0 and returns null for a null or empty string, while a
 * string of spaces comes back unchanged.
 */
package app.chat;

import java.util.List;

import v6.m_2;

public final class ListUtilsKt {

    public static final String nonBlankAt(int index, List list) {
        String item = (String) m_2.t0(index, list);
        if (item != null && item.length() != 0) {
            return item;
        }
        return null;
    }

}
