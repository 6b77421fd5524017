// Stand-in: runtime.ObjectRef is kotlin.jvm.internal.Ref$ObjectRef, a final class whose field the code reads as element.
package runtime;

public final class ObjectRef implements java.io.Serializable {
    public Object element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
