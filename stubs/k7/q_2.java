// Stand-in: k7.q_2 is kotlin.jvm.internal.Ref$FloatRef, a final class whose field the code reads as e.
package k7;

public final class q_2 implements java.io.Serializable {
    public float e;

    @Override
    public String toString() {
        return String.valueOf(e);
    }
}
