/*
 * Declares two font families from bundled font resources: Sora, with weights 400, 500 and 600
 * bound to normal, medium and semibold, and JetBrains Mono, with 400 and 500 bound to normal and
 * medium.
 */
package app.ui3;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;
import xyz.obvinex.sayit.R;

public abstract class AppFonts {
    public static final FontFamily SoraFontFamily = FontFamilyKt.FontFamily(v6.l_2.M0(new Font[]{a.a_2.g(R.font.sora_400, FontWeight.Companion.getNormal()), a.a_2.g(R.font.sora_500, FontWeight.Companion.getMedium()), a.a_2.g(R.font.sora_600, FontWeight.Companion.getSemiBold())}));

    public static final FontFamily JetBrainsMonoFontFamily = FontFamilyKt.FontFamily(v6.l_2.M0(new Font[]{a.a_2.g(R.font.jetbrains_mono_400, FontWeight.Companion.getNormal()), a.a_2.g(R.font.jetbrains_mono_500, FontWeight.Companion.getMedium())}));
}
