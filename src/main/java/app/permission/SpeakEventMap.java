/*
 * Lookup table from TranscriptKind ordinal to switch case; it is sized to all kinds, and every
 * entry except index 1 stays 0.
 */
package app.permission;

import audio.TranscriptKind;

public abstract class SpeakEventMap {
    // Maps TranscriptKind ordinals to switch cases; ordinal 1 maps to case 1.
    public static final int[] $SwitchMap$audio$TranscriptKind;

    static {
        int[] map = new int[TranscriptKind.values().length];
        try {
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$audio$TranscriptKind = map;
    }
}
