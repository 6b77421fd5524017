/*
 * The ids of app.ui3.DefaultLocalProvider that no built file creates, moved out verbatim: 2 (reads
 * BooleanLocal, which no file declares) and 9 to 13 (the MediaKind enum serializer and the
 * MediaItem list serializers; only the older parts/PreparedPart.java creates 10 to 13, and no file
 * declares app.media.MediaKind or MediaItemSerializer). This file stays out of the build (README);
 * DefaultLocalProvider.java keeps the ids its callers create.
 */
package app.ui3;

import app.media.MediaItemSerializer;
import app.media.MediaKind;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

public final class DefaultLocalProviderAppRoles implements j7.a_2 {
    public final int id;

    public DefaultLocalProviderAppRoles(int id) {
        this.id = id;
    }

    @Override
    public final Object b() {
        switch (this.id) {
            // Cases 2 and 3 always return false, and case 6 always returns null.
            case 2:
                {
                    u0.j2_2 local = BooleanLocal.local;
                    return Boolean.FALSE;
                }
            case 9:
                {
                    MediaKind[] kinds = MediaKind.values();
                    // Serial names line up by index with MediaKind.values(), so reordering the
                    // constants changes which name each one gets; a null name falls back to the
                    // constant's own name.
                    String[] serialNames = {"text", "image", "audio", "video", "link", "file"};
                    // Every entry is null, so no element gets annotations from this table.
                    Annotation[][] entryAnnotations = {null, null, null, null, null, null};
                    k7.j_2.e("values", kinds);
                    i8.u_2 descriptor = new i8.u_2(kinds.length);
                    int index = 0;
                    for (MediaKind kind : kinds) {
                        int next = index + 1;
                        String name = (String) v6.l_2.p0(index, serialNames);
                        if (name == null) {
                            name = kind.name();
                        }
                        descriptor.l(name, false);
                        Annotation[] annotations = (Annotation[]) v6.l_2.p0(index, entryAnnotations);
                        if (annotations != null) {
                            for (Annotation annotation : annotations) {
                                k7.j_2.e("annotation", annotation);
                                // Annotations attach to the element at descriptor.d, whose list of
                                // capacity 1 is created on the first annotation.
                                int elementIndex = descriptor.d;
                                List[] elementAnnotations = descriptor.f;
                                List list = elementAnnotations[elementIndex];
                                if (list == null) {
                                    list = new ArrayList<>(1);
                                    elementAnnotations[descriptor.d] = list;
                                }
                                list.add(annotation);
                            }
                        }
                        index = next;
                    }
                    return new i8.v_2(kinds, descriptor);
                }
            case 10:
                return MediaKind.Companion.serializer();
            case 11:
                // Cases 11 to 13 each build a new i8.c_2 around the same
                // MediaItemSerializer.INSTANCE on every call.
                return new kotlinx.serialization.internal.ArrayListSerializer(MediaItemSerializer.INSTANCE);
            case 12:
                return new kotlinx.serialization.internal.ArrayListSerializer(MediaItemSerializer.INSTANCE);
            case 13:
                return new kotlinx.serialization.internal.ArrayListSerializer(MediaItemSerializer.INSTANCE);
            default:
                return null;
        }
    }
}
