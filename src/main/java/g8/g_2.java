package g8;

import java.util.Iterator;

/**
 * Iterators that the build grouped under one class, chosen by kind; kind 6 walks an Iterable
 * (the entries of an enum).
 */
public final class g_2 implements Iterator {
    private final Iterator source;

    public g_2(int kind, Object source) {
        this.source = ((Iterable) source).iterator();
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return source.next();
    }
}
