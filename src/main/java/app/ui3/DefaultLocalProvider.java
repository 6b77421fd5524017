/*
 * Supplies one fixed default per id through b(). The values are maps of text-size tokens and
 * motion durations, constant flags and nulls, serializers for media kinds and items, an observer,
 * the system time zone and fresh helper objects. The id given at construction picks the branch on
 * every call. Id 8 and ids not listed throw instead of returning.
 */
package app.ui3;

import app.media.MediaItemSerializer;
import app.media.MediaKind;
import java.lang.annotation.Annotation;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

public final class DefaultLocalProvider implements j7.a_2 {
    /**
     * Set once at construction; b() switches on it, so each instance always yields the same kind
     * of value.
     */
    public final int id;

    public DefaultLocalProvider(int id) {
        this.id = id;
    }

    @Override
    public final Object b() {
        switch (this.id) {
            case 0:
                {
                    // Eleven name and value pairs in fixed order, each wrapping a TypeScaleIds
                    // value in c3.o_2, are handed to v6.v_2.i0.
                    u6.l_2[] sizes = new u6.l_2[11];
                    long metaSize = TypeScaleIds.meta;
                    c3.o_2 meta = new c3.o_2(metaSize);
                    sizes[0] = new u6.l_2("text-meta", meta);
                    long labelSize = TypeScaleIds.label;
                    c3.o_2 label = new c3.o_2(labelSize);
                    sizes[1] = new u6.l_2("text-label", label);
                    long bodySize = TypeScaleIds.body;
                    c3.o_2 body = new c3.o_2(bodySize);
                    sizes[2] = new u6.l_2("text-body", body);
                    long rowSize = TypeScaleIds.row;
                    c3.o_2 row = new c3.o_2(rowSize);
                    sizes[3] = new u6.l_2("text-row", row);
                    long headingSize = TypeScaleIds.heading;
                    c3.o_2 heading = new c3.o_2(headingSize);
                    sizes[4] = new u6.l_2("text-heading", heading);
                    long leadSize = TypeScaleIds.lead;
                    c3.o_2 lead = new c3.o_2(leadSize);
                    sizes[5] = new u6.l_2("text-lead", lead);
                    long wordmarkSize = TypeScaleIds.wordmark;
                    c3.o_2 wordmark = new c3.o_2(wordmarkSize);
                    sizes[6] = new u6.l_2("text-wordmark", wordmark);
                    long titleSize = TypeScaleIds.title;
                    c3.o_2 title = new c3.o_2(titleSize);
                    sizes[7] = new u6.l_2("text-title", title);
                    long heroSize = TypeScaleIds.hero;
                    c3.o_2 hero = new c3.o_2(heroSize);
                    sizes[8] = new u6.l_2("text-hero", hero);
                    long brandSize = TypeScaleIds.brand;
                    c3.o_2 brand = new c3.o_2(brandSize);
                    sizes[9] = new u6.l_2("text-brand", brand);
                    long timerSize = TypeScaleIds.timer;
                    c3.o_2 timer = new c3.o_2(timerSize);
                    sizes[10] = new u6.l_2("text-timer", timer);
                    return v6.v_2.i0(sizes);
                }
            case 1:
                {
                    w.p_2 easing = Motion.easing;
                    u6.l_2[] durations = new u6.l_2[7];
                    Integer reduced = 0;
                    durations[0] = new u6.l_2("duration-reduced", reduced);
                    Integer instant = 120;
                    durations[1] = new u6.l_2("duration-instant", instant);
                    Integer settle = 180;
                    durations[2] = new u6.l_2("duration-settle", settle);
                    Integer slow = 260;
                    durations[3] = new u6.l_2("duration-slow", slow);
                    // duration-pulse reuses the 1800 of duration-feedback, so changing this
                    // literal changes both.
                    Integer feedback = 1800;
                    durations[4] = new u6.l_2("duration-feedback", feedback);
                    durations[5] = new u6.l_2("duration-pulse", feedback);
                    Integer toast = 4000;
                    durations[6] = new u6.l_2("duration-toast", toast);
                    return v6.v_2.i0(durations);
                }
            // Cases 2 and 3 always return false, and case 6 always returns null.
            case 2:
                {
                    u0.j2_2 local = BooleanLocal.local;
                    return Boolean.FALSE;
                }
            case 3:
                {
                    Object instance = sb.j_2.a_3;
                    return Boolean.FALSE;
                }
            case 4:
                return u0.x_2.t(null);
            case 5:
                {
                    kotlinx.coroutines.scheduling.DefaultScheduler dispatcher = v7.j0_2.a;
                    return c8.d_2.g;
                }
            case 6:
                {
                    u0.a0_2 local = t0.g0_2.a;
                    return null;
                }
            case 7:
                return t0.y0_2.b;
            case 8:
                {
                    // u0.r_2.d is called with the message first, and u6.f_2 is thrown whenever
                    // that call returns.
                    u0.r_2.d("Unexpected call to default provider");
                    throw new u6.f_2();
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
            case 14:
                {
                    e1.c0_2 observer = new e1.c0_2(new sb.b0_2(23));
                    // d() is called on the observer before it is returned.
                    observer.d();
                    return observer;
                }
            case 15:
                // ZoneId.systemDefault() is read on each call, so a later change to the JVM
                // default zone shows up in later results.
                return ZoneId.systemDefault();
            case 16:
                {
                    u0.a0_2 local = y.h0_2.a;
                    return y.t_2.a;
                }
            case 17:
                // Cases 17 and 18 return a new object on every call.
                return new y.q0_2();
            case 18:
                return new y.a1_2(0);
            default:
                // Every id not listed, negative ones included, ends up here, and the message names
                // LocalSavedStateRegistryOwner whatever the id was.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
        }
    }
}
