/*
 * Immutable record of a key, ToggleState, name, description and content; key and name are passed
 * to k7.j_2.e under their own names before any field is assigned.
 */
package app.ui3;

public final class SnackbarMessage {
    public final String key;
    public final ToggleState icon;
    public final String name;
    public final String description;
    public final androidx.compose.runtime.internal.ComposableLambda content;

    public SnackbarMessage(String key, ToggleState icon, String name, String description, androidx.compose.runtime.internal.ComposableLambda content) {
        k7.j_2.e("key", key);
        k7.j_2.e("name", name);
        this.key = key;
        this.icon = icon;
        this.name = name;
        this.description = description;
        this.content = content;
    }
}
