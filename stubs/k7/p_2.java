// Stand-in: k7.p_2 is kotlin.jvm.internal.Ref$BooleanRef, a final class whose field the code reads as e.
package k7;

public final class p_2 implements java.io.Serializable {
    public boolean e;

    @Override
    public String toString() {
        return String.valueOf(e);
    }
}
