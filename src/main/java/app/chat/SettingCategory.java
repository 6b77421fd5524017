/*
 * The settings categories, in the order NoteUtilsKt.categoryLabel reads their ordinals. key is the
 * last part of the category's "/now/{key}" path and of the saved navigation line; Route's comment
 * gives "audio" for the microphone page, the other keys are the constants' names in lower case.
 */
package app.chat;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SettingCategory {
    Remind("remind"),
    Calendar("calendar"),
    Entries("entries"),
    Connect("connect"),
    Mine("mine"),
    Record("audio"),
    Keys("keys"),
    Account("account");

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public final String key;

    SettingCategory(String key) {
        this.key = key;
    }
}
