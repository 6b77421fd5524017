/*
 * Two shared ShadowStyle presets, built once when the class is loaded.
 */
package app.ui3;

public abstract class TextDefaults {
    public static final ShadowStyle titleStyle = new ShadowStyle(0.0F, 12, 28, 0.0F, n1.l_2.d(3087007744L));
    public static final ShadowStyle bodyStyle = new ShadowStyle(0.0F, 0.0F, 8, 0.0F, n1.l_2.d(3434800893L));
}
