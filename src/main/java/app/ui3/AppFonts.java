package app.ui3;

import xyz.obvinex.sayit.R;

public abstract class AppFonts {
    /**
     * Sora has three font resources (400, 500, 600); JetBrains Mono has only 400 and 500.
     */
    public static final u2.l_2 SoraFontFamily = new u2.l_2(v6.l_2.M0(new u2.x_2[]{a.a_2.g(R.font.sora_400, u2.s_2.i), a.a_2.g(R.font.sora_500, u2.s_2.j), a.a_2.g(R.font.sora_600, u2.s_2.k)}));

    public static final u2.l_2 JetBrainsMonoFontFamily = new u2.l_2(v6.l_2.M0(new u2.x_2[]{a.a_2.g(R.font.jetbrains_mono_400, u2.s_2.i), a.a_2.g(R.font.jetbrains_mono_500, u2.s_2.j)}));
}
