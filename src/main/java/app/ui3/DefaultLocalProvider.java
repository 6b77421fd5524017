/*
 * Supplies one fixed default per id through b(). The values are maps of text-size tokens and
 * motion durations, constant flags and nulls, serializers for media kinds and items, an observer,
 * the system time zone and fresh helper objects. The id given at construction picks the branch on
 * every call. Id 8 and ids not listed throw instead of returning.
 */
package app.ui3;

import androidx.compose.animation.core.Easing;
import androidx.compose.ui.unit.TextUnit;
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
                    TextUnit meta = c3.o_2.box(metaSize);
                    sizes[0] = new u6.l_2("text-meta", meta);
                    long labelSize = TypeScaleIds.label;
                    TextUnit label = c3.o_2.box(labelSize);
                    sizes[1] = new u6.l_2("text-label", label);
                    long bodySize = TypeScaleIds.body;
                    TextUnit body = c3.o_2.box(bodySize);
                    sizes[2] = new u6.l_2("text-body", body);
                    long rowSize = TypeScaleIds.row;
                    TextUnit row = c3.o_2.box(rowSize);
                    sizes[3] = new u6.l_2("text-row", row);
                    long headingSize = TypeScaleIds.heading;
                    TextUnit heading = c3.o_2.box(headingSize);
                    sizes[4] = new u6.l_2("text-heading", heading);
                    long leadSize = TypeScaleIds.lead;
                    TextUnit lead = c3.o_2.box(leadSize);
                    sizes[5] = new u6.l_2("text-lead", lead);
                    long wordmarkSize = TypeScaleIds.wordmark;
                    TextUnit wordmark = c3.o_2.box(wordmarkSize);
                    sizes[6] = new u6.l_2("text-wordmark", wordmark);
                    long titleSize = TypeScaleIds.title;
                    TextUnit title = c3.o_2.box(titleSize);
                    sizes[7] = new u6.l_2("text-title", title);
                    long heroSize = TypeScaleIds.hero;
                    TextUnit hero = c3.o_2.box(heroSize);
                    sizes[8] = new u6.l_2("text-hero", hero);
                    long brandSize = TypeScaleIds.brand;
                    TextUnit brand = c3.o_2.box(brandSize);
                    sizes[9] = new u6.l_2("text-brand", brand);
                    long timerSize = TypeScaleIds.timer;
                    TextUnit timer = c3.o_2.box(timerSize);
                    sizes[10] = new u6.l_2("text-timer", timer);
                    return v6.v_2.i0(sizes);
                }
            case 1:
                {
                    Easing easing = Motion.easing;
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
            case 3:
                {
                    return Boolean.FALSE;
                }
            case 4:
                return u0.x_2.t(null);
            case 5:
                {
                    kotlinx.coroutines.scheduling.DefaultScheduler dispatcher = v7.j0_2.a;
                    return c8.d_2.g;
                }
            case 15:
                // ZoneId.systemDefault() is read on each call, so a later change to the JVM
                // default zone shows up in later results.
                return ZoneId.systemDefault();
            default:
                // Every id not listed, negative ones included, ends up here, and the message names
                // LocalSavedStateRegistryOwner whatever the id was.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
        }
    }
}
