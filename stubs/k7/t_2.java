// Stand-in: k7.t_2 is kotlin.jvm.internal.Ref$ObjectRef, a final class whose field the code reads as e.
package k7;

public final class t_2 implements java.io.Serializable {
    public Object e;

    @Override
    public String toString() {
        return String.valueOf(e);
    }
}
