/*
 * Switch callback that wraps the new boolean in a LabelMapper and passes it, together with the raw
 * value, to the stored two-argument setter.
 */
package app.ui2;

import kotlin.Unit;

import functions.Action;
import functions.SuspendFunction2;

public final class ToggleHandler implements Action {
    public final int mode;
    public final kotlin.jvm.functions.Function2 setter;

    @Override
    public final Object invoke(Object value) {
        // Mode 0 builds LabelMapper with 1 and other modes build it with 0. A null or non-Boolean
        // value fails at the cast before the setter runs.
        switch (mode) {
            case 0:
                boolean booleanValue = ((Boolean) value).booleanValue();
                setter.invoke(new NotificationToggleUpdate(1, booleanValue), value);
                return Unit.INSTANCE;
            default:
                boolean booleanValue2 = ((Boolean) value).booleanValue();
                setter.invoke(new NotificationToggleUpdate(0, booleanValue2), value);
                return Unit.INSTANCE;
        }
    }

    public ToggleHandler(int i, SuspendFunction2 suspendFunction2) {
        this.mode = i;
        this.setter = suspendFunction2;
    }

    /** The settings sentences (SentenceFact) hand on their setter as a plain two-argument function. */
    public ToggleHandler(int i, kotlin.jvm.functions.Function2 setter) {
        this.mode = i;
        this.setter = setter;
    }
}
