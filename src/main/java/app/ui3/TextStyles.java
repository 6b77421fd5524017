package app.ui3;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Shared text styles, all built once in the static initializer.
 */
public abstract class TextStyles {
    public static final TextStyle bodyMedium;
    public static final TextStyle button;
    public static final TextStyle caption;
    public static final TextStyle displayLarge;
    public static final TextStyle displayMedium;
    public static final TextStyle headlineLarge;
    public static final TextStyle headlineSmall;
    public static final TextStyle labelLarge;
    public static final TextStyle labelSmall;
    public static final TextStyle titleLarge;

    static {
        int token = Dimens3.ZERO;
        FontWeight weight = FontWeight.Companion.getMedium();
        int i = Updater.defaultFlags;
        k7.j_2.e("weight", weight);
        k7.j_2.e("weight", weight);
        k7.j_2.e("weight", weight);
        // headlineSmall uses accentColor and caption uses subtleColor. headlineLarge,
        // displayLarge, displayMedium, button and labelLarge share onSurfaceMuted.
        long onSurfaceMuted = Updater.mutedColor;
        FontWeight baseWeight = FontWeight.Companion.getNormal();
        k7.j_2.e("weight", baseWeight);
        // weight is passed to titleLarge, displayLarge, bodyMedium and labelSmall. The other
        // styles pass null.
        titleLarge = new TextStyle(Dimens3.Dp16_8, 1.35f, weight, 0.0f, 0L, 56);
        k7.j_2.e("weight", baseWeight);
        headlineSmall = new TextStyle(Dimens3.Dp14_4, 1.65f, (FontWeight) null, 0.0f, Updater.accentColor, 28);
        headlineLarge = new TextStyle(Dimens3.Dp13_44, 1.65f, (FontWeight) null, 0.0f, onSurfaceMuted, 28);
        displayLarge = new TextStyle(Dimens3.Dp12_64, 1.65f, weight, 0.04f, onSurfaceMuted, 8);
        long size;
        // size captures Dimens3.Dp12_48, so labelLarge gets the same first argument as
        // displayMedium.
        displayMedium = new TextStyle(size = Dimens3.Dp12_48, 1.65f, (FontWeight) null, 0.0f, onSurfaceMuted, 20);
        button = new TextStyle(Dimens3.Dp12, 1.65f, (FontWeight) null, 0.0f, onSurfaceMuted, 20);
        labelLarge = new TextStyle(size, 1.65f, (FontWeight) null, 0.0f, onSurfaceMuted, 20);
        bodyMedium = new TextStyle(Dimens3.Dp23_296, 1.45f, weight, 0.0f, 0L, 56);
        k7.j_2.e("weight", baseWeight);
        caption = new TextStyle(Dimens3.Dp15_04, 1.5f, (FontWeight) null, 0.0f, Updater.subtleColor, 28);
        labelSmall = new TextStyle(Dimens3.Dp13_76, 1.4f, weight, 0.0f, 0L, 56);
    }

    /** A group's heading in the permission guide (PermissionGuidePage): the title style. */
    public static final TextStyle heading = titleLarge;

    /*
     * The styles under the names the screens read, each one of the styles above by size and
     * weight: body text the 15 sp caption style, paragraphs and small body the 13.44 and 12.48 sp
     * styles, labels and tokens the medium 13.76 sp style, titles and headings the 16.8 sp title,
     * chips the button style, the speak timer the large medium style.
     */
    public static final TextStyle body = caption;
    public static final TextStyle paragraph = headlineLarge;
    public static final TextStyle bodySmall = displayMedium;
    public static final TextStyle label = labelSmall;
    public static final TextStyle title = titleLarge;
    public static final TextStyle chip = button;
    public static final TextStyle SpeakTime = bodyMedium;
    public static final TextStyle UserBubble = caption;

    /** A token's name in the tokens panel (TokenPanelContent): labelSmall's size and leading in the monospace face. */
    public static final TextStyle token = new TextStyle(Dimens3.Dp13_76, 1.4f, FontWeight.Companion.getNormal(), true, 0.0f, 0L);
}
