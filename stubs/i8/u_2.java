// Forwarder: i8.u_2 is kotlinx.serialization.internal.EnumDescriptor, built here without its serial name: it keeps
// the element names (l) and the annotations (f, per element, d = the last element added) until i8.v_2 knows the
// enum's name, then hands them to a real EnumDescriptor.
package i8;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlinx.serialization.internal.EnumDescriptor;

public final class u_2 {
    public int d = -1;
    public final List[] f;
    private final String[] names;
    private final boolean[] optional;

    public u_2(int elementsCount) {
        this.f = new List[elementsCount];
        this.names = new String[elementsCount];
        this.optional = new boolean[elementsCount];
    }

    public final void l(String name, boolean isOptional) {
        d++;
        names[d] = name;
        optional[d] = isOptional;
    }

    final EnumDescriptor real(String serialName) {
        EnumDescriptor descriptor = new EnumDescriptor(serialName, names.length);
        for (int i = 0; i < names.length; i++) {
            descriptor.addElement(names[i], optional[i]);
            if (f[i] != null) {
                for (Object annotation : f[i]) {
                    descriptor.pushAnnotation((Annotation) annotation);
                }
            }
        }
        return descriptor;
    }
}
