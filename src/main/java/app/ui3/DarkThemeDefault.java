package app.ui3;

/**
 * The starting value of ListItemKt.DarkThemeLocal (moved out of app.config2.ValueFactory, kind 24):
 * no dark group background until a screen provides one.
 */
public final class DarkThemeDefault implements j7.a_2 {
    @Override
    public final Object b() {
            return Boolean.FALSE;
    }
}
