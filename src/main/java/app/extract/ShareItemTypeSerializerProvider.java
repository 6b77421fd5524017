/*
 * Builds the serializer for ShareItemType, pairing each enum constant by position with its
 * lower-case wire name and registering the constants one by one on a builder sized to the constant
 * count. The finished builder goes back together with the constants in one i8.v_2, which
 * ShareItemType caches the first time its companion is asked.
 */
package app.extract;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds ShareItemType's serializer, with the lower-case names in the enum's order (moved out of
 * app.upload.TokenProvider, where it was kind 28).
 */
public final class ShareItemTypeSerializerProvider implements j7.a_2 {

    @Override
    public final Object b() {
                {
                    ShareItemType[] values = ShareItemType.values();
                    // Names are matched to constants by index, so this list must follow the enum's
                    // declaration order: index 2 is Audio and gets "audio".
                    String[] names = new String[]{"text", "image", "audio", "video", "link", "file"};
                    Annotation[][] entryAnnotations = new Annotation[][]{null, null, null, null, null, null};
                    i8.u_2 builder = new i8.u_2(values.length);
                    int index = 0;
                    for (ShareItemType shareItemType : values) {
                        int nextIndex = index + 1;
                        String str = v6.l_2.e1(index, names);
                        // Where the lookup at an index yields null, the constant's own declared
                        // name, such as Audio, is used instead.
                        if (str == null) {
                            str = shareItemType.name();
                        }
                        builder.l(str, false);
                        Annotation[] annotations = v6.l_2.e1(index, entryAnnotations);
                        if (annotations != null) {
                            for (Annotation annotation : annotations) {
                                // Each annotation is added to the list in builder.f at slot
                                // builder.d, and that slot's list is created, with room for one,
                                // the first time it is needed.
                                int elementIndex = builder.d;
                                List[] buckets = builder.f;
                                List list = buckets[elementIndex];
                                if (list == null) {
                                    list = new ArrayList(1);
                                    buckets[builder.d] = list;
                                }
                                list.add(annotation);
                            }
                        }
                        index = nextIndex;
                    }
                    return new i8.v_2(values, builder);
                }
    }
}
