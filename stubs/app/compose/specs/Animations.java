// Forwarder: app.compose.specs.Animations is androidx.compose.animation.core.AnimateAsStateKt (animateFloatAsState); hands on to it.
package app.compose.specs;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class Animations {
    private Animations() {
    }

    /** animateFloatAsState(target, spec, label = label) with the default visibility threshold 0.01 and no listener */
    public static State animateFloat(float target, AnimationSpec spec, String label, Composer composer) {
        return AnimateAsStateKt.animateFloatAsState(target, spec, 0.01F, label, null, composer, 0, 0);
    }
}
