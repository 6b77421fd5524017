/*
 * The kit's motion easing, read as Motion.easing by the theme's duration tokens
 * (DefaultLocalProvider id 1) and by the settings and parts screens' enter/exit transitions. No file
 * gives its curve: it is the kit's standard ease (Easings.ease), the curve the kit's other
 * transitions use.
 */
package app.ui3;

import androidx.compose.animation.core.Easing;

public abstract class Motion {
    public static final Easing easing = Easings.ease;
}
