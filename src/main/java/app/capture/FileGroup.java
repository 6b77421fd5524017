/*
 * Groups a list of items under a string key. Neither value is checked or copied, and equality is
 * by identity.
 */
package app.capture;

import java.util.ArrayList;

public final class FileGroup {
    public final ArrayList items;
    public final String key;

    public FileGroup(String str, ArrayList arrayList) {
        this.items = arrayList;
        this.key = str;
    }
}
