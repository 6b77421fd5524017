/*
 * A semantics block that sets nothing, so clearAndSetSemantics hides the decoration it marks:
 * the build merged it into a lambda class told apart by kind.
 */
package q2;

public final class x_2 implements j7.c_2 {
    public final int kind;

    public x_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object j(Object receiver) {
        return u6.b0_2.a;
    }
}
