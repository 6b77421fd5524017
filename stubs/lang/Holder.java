// Stand-in: lang.Holder is kotlin.jvm.internal.Ref$ObjectRef, a final class whose field the code reads as node.
package lang;

public final class Holder implements java.io.Serializable {
    public Object node;

    @Override
    public String toString() {
        return String.valueOf(node);
    }
}
