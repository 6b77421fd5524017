/*
 * Returns LinkResult's serializer, read from ShareItemType.lazySerializer through getValue.
 */
package app.extract;

public final class LinkResultCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((u6.h_2) ShareItemType.lazySerializer).getValue();
    }
}
