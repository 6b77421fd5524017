/*
 * Callback with two behaviours, chosen by mode, which the constructor used fixes. Mode 0, from the
 * String constructor, fills a semantics receiver with a content description taken from the first
 * non-null of three texts, plus a progress range. Mode 1, from the ObjectRef constructor, advances
 * a motion state: given a time as a Long, it passes the state held in the ref, with alpha, spec,
 * bounds and callback, to Motions.update. Both modes return Unit.
 */
package app.ui3;

import kotlin.Unit;
import functions.Func1;
import internal.ObjectRef;
import internal.Preconditions;
import motion.MotionBounds;
import motion.MotionSpec;
import motion.MotionState;
import motion.Motions;
import ranges.FloatRange;
import kotlin.reflect.KProperty;
import semantics.RangeInfo;
import semantics.SemanticsKey;
import semantics.SemanticsKeys;
import semantics.SemanticsProperties;
import semantics.SemanticsReceiver;

import java.io.Serializable;

public final class SemanticsLambda2 implements Func1 {
    /**
     * 0 selects semantics and 1 selects motion; any value other than 0 takes the motion branch.
     */
    public final int mode;
    /**
     * Meaning depends on mode: in mode 0 these hold the three texts and the progress; in mode 1
     * they hold the state ref, spec, bounds and callback.
     */
    public final Serializable subject;
    public final Object secondary;
    public final Object tertiary;
    public final Object extra;
    /**
     * Reported as the range value in mode 0 and passed to Motions.update in mode 1.
     */
    public final float alpha;

    public SemanticsLambda2(String subject, String secondary, String tertiary, Float extra, float alpha) {
        this.mode = 0;
        this.subject = subject;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.extra = extra;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.mode) {
            case 0:
                {
                    String description = (String) this.subject;
                    String fallback = (String) this.secondary;
                    String lastFallback = (String) this.tertiary;
                    Float progress = (Float) this.extra;
                    SemanticsReceiver receiver = (SemanticsReceiver) argument;
                    Preconditions.checkNotNullParameter("$this$semantics", receiver);
                    // First non-null of the three texts, else empty
                    if (description == null) {
                        if (fallback == null) {
                            if (lastFallback == null) {
                                description = "";
                            } else {
                                description = lastFallback;
                            }
                        } else {
                            description = fallback;
                        }
                    }
                    SemanticsProperties.setContentDescription(receiver, description);
                    RangeInfo rangeInfo;
                    // progress is only tested for null. When present, the reported value is alpha,
                    // with a FloatRange built from 1.0F; when absent, the range is Indeterminate.
                    // Example: progress 0.3 with alpha 0.6 reports 0.6.
                    if (progress != null) {
                        Object indeterminate = RangeInfo.Indeterminate;
                        FloatRange range = new FloatRange(1.0F);
                        float value = this.alpha;
                        rangeInfo = new RangeInfo(value, range);
                    } else {
                        rangeInfo = RangeInfo.Indeterminate;
                    }
                    SemanticsKey key = SemanticsKeys.ProgressRange;
                    KProperty property = SemanticsProperties.properties[1];
                    key.setValue(receiver, rangeInfo);
                    break;
                }
            default:
                {
                    ObjectRef stateRef = (ObjectRef) this.subject;
                    MotionSpec spec = (MotionSpec) this.secondary;
                    MotionBounds bounds = (MotionBounds) this.tertiary;
                    Func1 callback = (Func1) this.extra;
                    long time = (Long) argument;
                    Object state = stateRef.element;
                    // The ref must already hold a state; a null element throws here before any
                    // update.
                    Preconditions.checkNotNull(state);
                    Motions.update((MotionState) state, time, this.alpha, spec, bounds, callback);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Parameter order differs from field order: alpha comes second.
     */
    public SemanticsLambda2(ObjectRef subject, float alpha, MotionSpec secondary, MotionBounds tertiary, Func1 extra) {
        this.mode = 1;
        this.subject = subject;
        this.alpha = alpha;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.extra = extra;
    }
}
