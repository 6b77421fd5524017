/*
 * Immutable value holding a kind plus an optional text and url. Equality, hashing and the string
 * form all use the three fields.
 */
package app.message;

import java.util.Objects;

public final class TextOrLink {
    public final String kind;
    public final String text;
    public final String url;

    // Bit 2 of defaults leaves text null, bit 4 leaves url null.
    public TextOrLink(int defaults, String kind, String text, String url) {
        // defaults 6 sets both flags, so new TextOrLink(6, k, t, u) has null text and url whatever
        // t and u are.
        String textValue = (defaults & 2) != 0 ? null : text;
        String urlValue = (defaults & 4) != 0 ? null : url;
        this.kind = kind;
        this.text = textValue;
        this.url = urlValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextOrLink)) {
            return false;
        }
        TextOrLink that = (TextOrLink) other;
        if (!Objects.equals(kind, that.kind)) {
            return false;
        }
        if (!Objects.equals(text, that.text)) {
            return false;
        }
        if (!Objects.equals(url, that.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null kind makes hashCode throw NullPointerException, while a null text or url
        // contributes 0.
        int result = kind.hashCode() * 31;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        return result + (url != null ? url.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TextOrLink(kind=" + kind + ", text=" + text + ", url=" + url + ")";
    }
}
