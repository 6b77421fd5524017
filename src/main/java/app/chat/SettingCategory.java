/*
 * The settings categories, in the order the settings list shows them (categoryLabel goes by this
 * ordinal). key is the path segment of the category's route, /now/{key}.
 */
package app.chat;

import java.util.List;

public enum SettingCategory {
    Remind("remind"),
    Calendar("calendar"),
    Entries("entries"),
    Connect("connect"),
    Mine("mine"),
    Record("audio"),
    Keys("keys"),
    Account("account");

    public static final List<SettingCategory> entries = List.of(values());

    public final String key;

    SettingCategory(String key) {
        this.key = key;
    }
}
