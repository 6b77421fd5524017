/*
 * Builds one font family at class load from the bundled sora_400 and sora_500 font resources,
 * paired with u2.t_2.i and u2.t_2.j respectively.
 */
package app.ui3;

import xyz.obvinex.sayit.R;

/** The Sora font family in regular and medium weights. */
public abstract class FontFamilies {
    public static final u2.m_2 soraFontFamily;

    static {
        u2.z_2[] entryArr = new u2.z_2[2];
        entryArr[0] = io.sentry.config.a_2.c(R.font.sora_400, u2.t_2.i);
        entryArr[1] = io.sentry.config.a_2.c(R.font.sora_500, u2.t_2.j);
        soraFontFamily = new u2.m_2(v6.l_2.X(entryArr));
    }
}
