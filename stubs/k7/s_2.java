// Stand-in: k7.s_2 is kotlin.jvm.internal.Ref$LongRef, a final class whose field the code reads as e.
package k7;

public final class s_2 implements java.io.Serializable {
    public long e;

    @Override
    public String toString() {
        return String.valueOf(e);
    }
}
