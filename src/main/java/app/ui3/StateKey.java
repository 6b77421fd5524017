/*
 * An immutable record of a key string, a ToggleState, a name, an optional description and a
 * three-argument action. The main constructor passes key, state and name to k7.j_2.e before
 * storing them.
 */
package app.ui3;

public final class StateKey {
    public final ToggleState state; public final String key; public final kotlin.jvm.functions.Function3 onAction;
    public final String description;
    public final String name;

    public StateKey(String key, ToggleState state, String name, String description, kotlin.jvm.functions.Function3 onAction) {
        k7.j_2.e("key", key); k7.j_2.e("state", state); k7.j_2.e("name", name);
        this.key = key; this.state = state; this.name = name; this.description = description; this.onAction = onAction;
    }

    public StateKey(String key, ToggleState state, String name, String description, androidx.compose.runtime.internal.ComposableLambda onAction, int i1) {
        // Bit 0x10 of i1 discards the description argument and stores null. Every other bit of i1
        // is ignored.
        this(key, state, name, (i1 & 0x10) != 0 ? null : description, onAction);
    }
}
