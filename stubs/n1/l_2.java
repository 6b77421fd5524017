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

    /** TileMode.toAndroidTileMode(): the code holds the TileMode as its int (Clamp 0, Repeated 1, Mirror 2, Decal 3) */
    public static android.graphics.Shader.TileMode v(int tileMode) {
        switch (tileMode) {
            case 1: return android.graphics.Shader.TileMode.REPEAT;
            case 2: return android.graphics.Shader.TileMode.MIRROR;
            case 3: return android.os.Build.VERSION.SDK_INT >= 31 ? android.graphics.Shader.TileMode.DECAL : android.graphics.Shader.TileMode.CLAMP;
            default: return android.graphics.Shader.TileMode.CLAMP;
        }
    }
}
