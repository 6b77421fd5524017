/*
 * Builds, on first use, the serializer of AskAnswer's citations (slot 1), a list of AskCitation:
 * the kind 21 that AskAnswer asked of the serializer group app.tasks.SerializerInit.
 */
package app.model;

public final class AskCitationListSerializerFactory implements kotlin.jvm.functions.Function0<Object> {
    @Override
    public Object invoke() {
        return new kotlinx.serialization.internal.ArrayListSerializer<>(AskCitationSerializer.INSTANCE);
    }
}
