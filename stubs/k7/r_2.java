// Stand-in: k7.r_2 is kotlin.jvm.internal.Ref$IntRef, a final class whose field the code reads as e.
package k7;

public final class r_2 implements java.io.Serializable {
    public int e;

    @Override
    public String toString() {
        return String.valueOf(e);
    }
}
