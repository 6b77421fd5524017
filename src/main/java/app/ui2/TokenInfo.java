/*
 * Immutable token record holding a setting category, an enabled flag, a token, a label and a note.
 */
package app.ui2;

import app.chat.SettingCategory;

public final class TokenInfo {
    public final SettingCategory config;
    public final boolean enabled;
    public final String token;
    public final String label;
    public final String note;

    public TokenInfo(String str, SettingCategory setting, boolean z, String str2, String str3, String str4, int i) {
        // Bit 64 of the last argument clears the note: 64 or 65 store null, while 0 keeps the
        // given note.
        if ((i & 64) != 0) {
            str4 = null;
        }
        this.config = setting;
        this.enabled = z;
        this.token = str2;
        this.label = str3;
        this.note = str4;
    }
}
