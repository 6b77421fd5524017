// Stand-in: refs.BoolRef is kotlin.jvm.internal.Ref$BooleanRef, a final class whose field the code reads as e.
package refs;

public final class BoolRef implements java.io.Serializable {
    public boolean e;

    @Override
    public String toString() {
        return String.valueOf(e);
    }
}
