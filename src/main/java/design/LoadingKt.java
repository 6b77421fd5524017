/*
 * Written from its caller (it was missing): the kit's loading box under the name the platform
 * sign-in page's QR panel (app.util.AppUtils.qrLoginPanel) calls while its code is asked for: a
 * square placeholder as wide as the caller's modifier lets it, read out as the label with a busy
 * progress (app.ui3.ProgressSemantics, indeterminate). The two ints are the caller's flags.
 */
package design;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui3.ColorPalette;
import app.ui3.Dimens2;
import app.ui3.ProgressSemantics;

public final class LoadingKt {
    private LoadingKt() {
    }

    public static void loadingBox(int changed, int defaults, Modifier modifier, String label, Composer composer) {
        Modifier box = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.a(androidx.compose.foundation.layout.a_2.d(modifier, 1.0F)),
                ColorPalette.placeholder, h0.c_2.a(Dimens2.cornerRadius));
        BoxKt.Box(n2.l_2.b(box, false, new ProgressSemantics(label, null, null, null, 0.0F)), composer, 0);
    }
}
