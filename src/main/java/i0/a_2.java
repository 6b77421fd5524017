/*
 * Written from its caller (it was missing): kind 1 of the lambda group the build named i0.a_2, the
 * restart of the platform sign-in page's QR image (app.util.AppUtils.qrCodeImage), which draws the
 * same code again with the caller's flags marked forced.
 */
package i0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.util.AppUtils;
import signin.QrCode;

public final class a_2 implements j7.e_2 {
    public final QrCode qr;
    public final Modifier modifier;
    public final long color;
    public final int changed;
    public final int kind;

    public a_2(QrCode qr, Modifier modifier, long color, int changed, int kind) {
        this.qr = qr;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object force) {
        AppUtils.qrCodeImage(this.qr, this.modifier, this.color, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return u6.b0_2.a;
    }
}
