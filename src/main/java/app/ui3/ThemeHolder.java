/*
 * One static composition local for the theme, created with TokenProvider(14) as its default
 * factory.
 */
package app.ui3;

import app.upload.TokenProvider;

public abstract class ThemeHolder {
  public static final androidx.compose.runtime.ProvidableCompositionLocal theme = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(new TokenProvider(14));
}
