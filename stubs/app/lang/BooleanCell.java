// Stand-in: app.lang.BooleanCell is kotlin.jvm.internal.Ref$BooleanRef, a final class whose field the code reads as value.
package app.lang;

public final class BooleanCell implements java.io.Serializable {
    public boolean value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
