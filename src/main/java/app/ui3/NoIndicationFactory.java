package app.ui3;

/**
 * Singleton whose equals is identity and whose hashCode is always -1. Every call to a returns a
 * new f2.g1_2(1).
 */
public final class NoIndicationFactory implements y.q0_2 {
    public static final NoIndicationFactory instance = new NoIndicationFactory();

    @Override
    public final f2.n_2 a(b0.i_2 interactionSource) {
        k7.j_2.e("interactionSource", interactionSource);
        return new f2.g1_2(1);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final int hashCode() {
        return -1;
    }
}
