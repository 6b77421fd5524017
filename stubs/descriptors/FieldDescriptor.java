// Forwarder: descriptors.FieldDescriptor is kotlinx.serialization.descriptors.SerialDescriptor; extends it and maps the readable names onto it.
package descriptors;

import java.lang.annotation.Annotation;
import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public interface FieldDescriptor extends SerialDescriptor {
    default int elementsCount() {
        return getElementsCount();
    }

    default List<Annotation> elementAnnotations(int index) {
        return getElementAnnotations(index);
    }

    default String elementName(int index) {
        return getElementName(index);
    }

    default SerialKind kind() {
        return getKind();
    }
}
