package app.extract;

public final class LinkResultCompanion {
    /**
     * Delegates to the value held by ShareItemType.lazySerializer.
     */
    public final e8.a_2 serializer() {
        return (e8.a_2) ((u6.h_2) ShareItemType.lazySerializer).getValue();
    }
}
