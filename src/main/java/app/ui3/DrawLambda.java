/*
 * Builds a cached draw step for a background. It picks a glow list from the reader mode and builds
 * a shader brush from the image bitmap in PreferenceDefaults.defaults. It then hands both, with
 * the flag, to GlowBackgroundDraw, which draws around the content.
 */
package app.ui3;

import android.graphics.BitmapShader;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.BrushKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.ShaderBrush;
import java.util.List;

public final class DrawLambda implements j7.c_2 {

    public final int kind;
    public final boolean flag;
    public final Object data;


    /**
     * The kind chooses the branch in j, data must be a ReaderMode when kind is 0, and flag is
     * passed through to GlowBackgroundDraw.
     */
    public DrawLambda(Object data, boolean flag, int kind) {
        this.kind = kind;
        this.data = data;
        this.flag = flag;
    }
    
    @Override
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0: {
                ReaderMode mode = (ReaderMode) this.data;
                CacheDrawScope drawScope = (CacheDrawScope) obj;
                k7.j_2.e("$this$drawWithCache", drawScope);
                List glows;
                // The Reading mode takes the dark glows, and any other mode, a null one included,
                // takes the light glows, because the test is a plain identity comparison.
                if (mode == ReaderMode.Reading) {
                    glows = GlowPresets.darkGlows;
                } else {
                    glows = GlowPresets.lightGlows;
                }
                ImageBitmap imageBitmap = (ImageBitmap) PreferenceDefaults.defaults.getValue();
                // The same mode argument is given for both axes of the shader.
                BitmapShader androidShader = new BitmapShader(n1.l_2.i(imageBitmap), n1.l_2.v(1), n1.l_2.v(1));
                ShaderBrush shaderBrush = BrushKt.ShaderBrush(androidShader);
                return drawScope.onDrawWithContent(new GlowBackgroundDraw(glows, shaderBrush, this.flag));
            }
            // Any kind other than 0 draws nothing and returns null.
            default:
                return null;
        }
    }
    
}
