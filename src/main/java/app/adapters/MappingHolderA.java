/*
 * Holds one static LocalProvider, built once at class load from a MultiFactory of kind 8.
 */
package app.adapters;

import app.sayit.tasks.MultiFactory;

import runtime.LocalProvider;

public abstract class MappingHolderA {

    public static final LocalProvider converter;

    static {
        MultiFactory convertBack = new MultiFactory(8);
        converter = new LocalProvider(convertBack);
    }
}
