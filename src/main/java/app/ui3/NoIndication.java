/*
 * A single indication instance whose a() ignores the interaction source after its null check and
 * returns a new f2.g1_2(1) on each call. Identity equality with a constant hash keeps the instance
 * equal only to itself.
 */
package app.ui3;

import k7.Intrinsics;

/** Shared indication factory; use {@link #instance}. */
public final class NoIndication implements y.i0_2 {
    public static final NoIndication instance = new NoIndication();

    @Override
    public final f2.n_2 a(b0.i_2 interactionSource) {
        Intrinsics.e("interactionSource", interactionSource);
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
