/*
 * Wraps an android KeyEvent. Equality goes through j_2.a on the wrapped event, and the hash is the
 * wrapped event's own hash, so a must not be null when hashing. toString prints
 * KeyEvent(nativeKeyEvent=...).
 */
package x1;

import android.view.KeyEvent;

import k7.j_2;

public final class b_2
{
    public final KeyEvent a;

    public b_2(final KeyEvent a) {
        this.a = a;
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof b_2 && j_2.a(this.a, ((b_2)o).a);
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("KeyEvent(nativeKeyEvent=");
        sb.append(this.a);
        sb.append(")");
        return sb.toString();
    }
}
