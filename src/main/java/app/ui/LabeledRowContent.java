/*
 * Forwards a navigator and a label to one of two renderers according to variant. Variant 0 calls
 * RecordScreensKt.RecordList, and any other value calls io.sentry.config.a_2.f. The incoming flags
 * are cast and unboxed but never used, and u0.x_2.B(1) is passed in their place.
 */
package app.ui;

import androidx.compose.runtime.Composer;

public final class LabeledRowContent implements j7.e_2 {

    public final int variant;

    public final app.chat.AppViewModel navigator;

    public final String label;

    /**
     * The int i parameter is ignored.
     */
    public LabeledRowContent(app.chat.AppViewModel navigator, String label, int i, int variant) {
        this.variant = variant;
        this.navigator = navigator;
        this.label = label;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (variant) {
            default:
            case 0:
                RecordScreensKt.RecordList(this.navigator, this.label, composer, u0.x_2.B(1));
                break;
        }
        return u6.b0_2.a;
    }
}
