// Forwarder: n1.l_2 holds statics of androidx.compose.ui.graphics (ColorKt, RectangleShapeKt, AndroidImageBitmap);
// hands on to them.
package n1;

import android.graphics.Bitmap;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class l_2 {
    private l_2() {}

    /** RectangleShape */
    public static final Shape a = RectangleShapeKt.getRectangleShape();

    /** Color(argb int) */
    public static long c(int argb) {
        return ColorKt.Color(argb);
    }

    /** Color(argb long) */
    public static long d(long argb) {
        return ColorKt.Color(argb);
    }

    /** ImageBitmap.asAndroidBitmap() */
    public static Bitmap i(ImageBitmap bitmap) {
        return AndroidImageBitmap_androidKt.asAndroidBitmap(bitmap);
    }
}
