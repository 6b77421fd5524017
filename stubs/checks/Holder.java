// Stand-in: checks.Holder is kotlin.jvm.internal.Ref$ObjectRef, a final class whose field the code reads as value.
package checks;

public final class Holder implements java.io.Serializable {
    public Object value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
