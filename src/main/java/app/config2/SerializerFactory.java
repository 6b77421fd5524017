/*
 * Builds a serializer chosen by a fixed integer index, for the childSerializers tables. Each call
 * to b constructs a
 * new instance. Most cases wrap an element serializer in i8.c_2, while cases 11 and 19 use
 * i8.h0_2.
 */
package app.config2;

public final class SerializerFactory implements j7.a_2 {
    /**
     * index selects the case in b and never changes after construction.
     */
    public final int index;

    public SerializerFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object b() {
        // Many indices give the same result. Example: 0, 3, 4, 5, 9, 10, 12, 15, 17, 20, 21, 23,
        // 27 and 28 all give i8.c_2 over i8.c1_2.a, so a caller gets its result only from the
        // number it passes.
        switch (this.index) {
            case 0:
                return new kotlinx.serialization.internal.ArrayListSerializer(i8.c1_2.a);
            case 1:
                return new kotlinx.serialization.internal.ArrayListSerializer(ProjectSerializer.INSTANCE);
            case 2:
                return new kotlinx.serialization.internal.ArrayListSerializer(TagSerializer.INSTANCE);
            case 3:
                return new kotlinx.serialization.internal.ArrayListSerializer(i8.c1_2.a);
            case 4:
                return new kotlinx.serialization.internal.ArrayListSerializer(i8.c1_2.a);
            case 5:
                return new kotlinx.serialization.internal.ArrayListSerializer(i8.c1_2.a);
            case 6:
                return new kotlinx.serialization.internal.ArrayListSerializer(DeviceJobPartSerializer.INSTANCE);
            case 7:
                return new kotlinx.serialization.internal.ArrayListSerializer(ConfigHost.INSTANCE);
            case 8:
                return new kotlinx.serialization.internal.ArrayListSerializer(ModelSerializer.INSTANCE);
            case 9:
                return new kotlinx.serialization.internal.ArrayListSerializer(i8.c1_2.a);
            case 11:
                return new kotlinx.serialization.internal.LinkedHashSetSerializer(i8.f_2.a);
            case 12:
                return new kotlinx.serialization.internal.ArrayListSerializer(i8.c1_2.a);
            case 13:
                return new kotlinx.serialization.internal.ArrayListSerializer(ItemSerializer.INSTANCE);
            case 14:
                return new kotlinx.serialization.internal.ArrayListSerializer(UserSerializer.INSTANCE);
            case 15:
                return new kotlinx.serialization.internal.ArrayListSerializer(i8.c1_2.a);
            case 16:
                return new kotlinx.serialization.internal.ArrayListSerializer(TaskSerializer.INSTANCE);
            case 19:
                return new kotlinx.serialization.internal.LinkedHashSetSerializer(i8.c1_2.a);
            case 20:
                return new kotlinx.serialization.internal.ArrayListSerializer(i8.c1_2.a);
            case 21:
                return new kotlinx.serialization.internal.ArrayListSerializer(i8.c1_2.a);
            case 23:
                return new kotlinx.serialization.internal.ArrayListSerializer(i8.c1_2.a);
            case 24:
                return new kotlinx.serialization.internal.ArrayListSerializer(PartSummarySerializer.INSTANCE);
            case 25:
                return new kotlinx.serialization.internal.ArrayListSerializer(RecordItemSerializer.INSTANCE);
            case 26:
                return new kotlinx.serialization.internal.ArrayListSerializer(SectionSerializer.INSTANCE);
            case 27:
                return new kotlinx.serialization.internal.ArrayListSerializer(i8.c1_2.a);
            case 28:
                return new kotlinx.serialization.internal.ArrayListSerializer(i8.c1_2.a);
            // Any index not listed, such as 29 or -1, gives i8.c_2 over
            // SessionSummarySerializer.INSTANCE instead of failing.
            default:
                return new kotlinx.serialization.internal.ArrayListSerializer(SessionSummarySerializer.INSTANCE);
        }
    }
}
