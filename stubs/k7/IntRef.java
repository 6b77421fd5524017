// Stand-in: k7.IntRef is kotlin.jvm.internal.Ref$IntRef, a final class whose field the code reads as e.
package k7;

public final class IntRef implements java.io.Serializable {
    public int e;

    @Override
    public String toString() {
        return String.valueOf(e);
    }
}
