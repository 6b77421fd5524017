/*
 * Holds one static LocalProvider, built once at class load from a MultiFactory of kind 9.
 */
package app.adapters;

import app.sayit.tasks.MultiFactory;

import runtime.LocalProvider;

public abstract class MappingHolderB {

    public static final LocalProvider converter;

    static {
        MultiFactory convertBack = new MultiFactory(9);
        converter = new LocalProvider(convertBack);
    }
}
