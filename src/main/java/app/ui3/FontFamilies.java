/*
 * Builds one font family at class load from the bundled sora_400 and sora_500 font resources,
 * paired with the normal and medium weights respectively.
 */
package app.ui3;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;
import xyz.obvinex.sayit.R;

/** The Sora font family in regular and medium weights. */
public abstract class FontFamilies {
    public static final FontFamily soraFontFamily;

    static {
        Font[] entryArr = new Font[2];
        entryArr[0] = io.sentry.config.a_2.c(R.font.sora_400, FontWeight.Companion.getNormal());
        entryArr[1] = io.sentry.config.a_2.c(R.font.sora_500, FontWeight.Companion.getMedium());
        soraFontFamily = FontFamilyKt.FontFamily(v6.l_2.X(entryArr));
    }
}
