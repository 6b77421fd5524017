// Stand-in: app.lang.FloatCell is kotlin.jvm.internal.Ref$FloatRef, a final class whose field the code reads as value.
package app.lang;

public final class FloatCell implements java.io.Serializable {
    public float value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
