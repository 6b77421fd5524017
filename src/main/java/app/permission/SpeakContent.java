/*
 * Renders one of four speech-capture panels as a Compose function object, with the int variant
 * chosen by the constructor deciding how h treats the shared fields. Variants 1 to 3 forward text,
 * modifier, flags, detail and action to UndoBar, UndoPanel or ContentPanel. Variant 0 builds its
 * own panel: a header, then either an empty-clipboard message or the captured text with an
 * optional translation, and a row holding an Undo button and a press-to-record area. Each
 * constructor fixes which types detail and action hold, and h casts them back to those types for
 * its variant.
 */
package app.permission;


import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;



import app.ui3.ButtonComponentsKt;



/**
 * Implements j7.e_2 through h, which takes a composer and a change mask and always returns
 * u6.b0_2.a; all fields are final, so any change of text or flags needs a new instance.
 */
public final class SpeakContent implements j7.e_2 {
    // Selects which composable this instance renders: 0 inline panel, 1 undo bar, 2 undo panel, 3 content panel.
    public final int variant;
    /**
     * Caption text; in variant 0 a null value is drawn as an empty string.
     */
    public final String text;
    /**
     * In variant 0 this modifier is chained onto the record area only, so it has no effect while
     * the empty message is shown.
     */
    public final Modifier modifier;
    /**
     * In variant 0, true selects the empty-clipboard message and hides the Saved caption.
     */
    public final boolean empty;
    /**
     * Holds a String translation in variants 0 to 2 and a j7.e_2 content lambda in variant 3; h
     * casts by variant, and the constructors keep these pairings.
     */
    public final Object detail;
    /**
     * In variant 0, true applies a 0.88 factor to the record area instead of 1.0 and switches its
     * label to the release prompt.
     */
    public final boolean pressed;
    /**
     * Holds a j7.a_2 undo callback in variants 0 to 2 and a c1.f_2 in variant 3.
     */
    public final Object action;

    /**
     * Variant 3 constructor: the content lambda goes into detail and the c1.f_2 into action,
     * matching the casts in the default branch of h; changed is not stored.
     */
    public SpeakContent(String text, Modifier modifier, boolean empty, j7.e_2 content, boolean pressed,
            ComposableLambda action, int changed)
    {
        variant = 3;
        this.text = text;
        this.modifier = modifier;
        this.empty = empty;
        detail = content;
        this.pressed = pressed;
        this.action = action;
    }

    /**
     * Dispatches on variant; only variant 0 reads the incoming change mask o1, while the others
     * pass u0.x_2.B(1) to their delegate instead.
     */
    @Override
    public final Object h(Object o, Object o1) {
        switch (variant) {
            // Any variant other than 0, 1 or 2 lands here, and only the variant 3 constructor
            // produces such an instance.
            default:
                {
                    j7.e_2 content = (j7.e_2) detail;
                    ComposableLambda contentAction = (ComposableLambda) action;
                    Composer composer = (Composer) o;
                    int changed = u0.x_2.B(1);
                    ButtonComponentsKt.ContentPanel(text, modifier, empty, content, pressed, contentAction, composer,
                            changed);
                    break;
                }
        }
        // Variants 1 to 3 break out of the switch and return the same unit value that variant 0
        // returns early.
        return u6.b0_2.a;
    }
}
