/*
 * Builds, on first use, the serializers of DetailModel's list elements; kind is the element's
 * slot in DetailModel.childSerializers: 11 the project ids, 12 the parts (PartSummarySerializer),
 * 27 the items (RecordItemSerializer), 28 the links (ItemLinkSerializer), 31 and 32 the keys of
 * the done and dropped items.
 */
package app.config2;

import app.model.ItemLinkSerializer;
import app.model.RecordItemSerializer;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class DetailModelSerializers implements Function0<Object> {
    public final int kind;

    public DetailModelSerializers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 11:
            case 31:
            case 32:
                return new ArrayListSerializer<>(StringSerializer.INSTANCE);
            case 12:
                return new ArrayListSerializer<>((KSerializer<?>) PartSummarySerializer.INSTANCE);
            case 27:
                return new ArrayListSerializer<>((KSerializer<?>) RecordItemSerializer.INSTANCE);
            case 28:
                return new ArrayListSerializer<>((KSerializer<?>) ItemLinkSerializer.INSTANCE);
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
