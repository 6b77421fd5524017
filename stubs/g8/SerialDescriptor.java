// Forwarder: g8.SerialDescriptor is kotlinx.serialization.descriptors.SerialDescriptor; extends it and maps the short names onto it.
package g8;

import java.lang.annotation.Annotation;
import java.util.List;
import kotlinx.serialization.descriptors.SerialKind;

public interface SerialDescriptor extends kotlinx.serialization.descriptors.SerialDescriptor {
    default String e(int index) {
        return getElementName(index);
    }

    default int d() {
        return getElementsCount();
    }

    default List<Annotation> i(int index) {
        return getElementAnnotations(index);
    }

    default SerialKind c() {
        return getKind();
    }
}
