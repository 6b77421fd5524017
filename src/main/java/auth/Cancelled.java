/*
 * Stateless singleton marker: equals accepts any Cancelled instance, hashCode is a fixed constant
 * and toString a fixed word, so every instance is interchangeable with INSTANCE.
 */
package auth;

import io.sentry.config.a_2;

public final class Cancelled extends a_2 {
    public static final Cancelled INSTANCE = new Cancelled();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Cancelled) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -2140616684;
    }

    @Override
    public final String toString() {
        return "Cancelled";
    }
}
