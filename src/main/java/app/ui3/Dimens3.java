/*
 * Shared dimension constants for the ui3 screens. Each long value comes from io.sentry.config.a_2:
 * fractional values go through z and whole ones through A. A field's name records the argument it
 * was built from, with an underscore in place of the decimal point.
 */
package app.ui3;

public abstract class Dimens3 {

    /**
     * ZERO is an int, unlike the long values below.
     */
    public static final int ZERO = 0;

    public static final long Dp44_8 = io.sentry.config.a_2.z(44.8);

    public static final long Dp30_4 = io.sentry.config.a_2.z(30.4);

    public static final long Dp16_32 = io.sentry.config.a_2.z(16.32);

    public static final long Dp20_48 = io.sentry.config.a_2.z(20.48);

    public static final long Dp16_8 = io.sentry.config.a_2.z(16.8);

    public static final long Dp15_04 = io.sentry.config.a_2.z(15.04);

    public static final long Dp14_4 = io.sentry.config.a_2.z(14.4);

    public static final long Dp13_76 = io.sentry.config.a_2.z(13.76);

    public static final long Dp13_44 = io.sentry.config.a_2.z(13.44);

    public static final long Dp12_48 = io.sentry.config.a_2.z(12.48);

    /**
     * Built from the same 13.44 as Dp13_44 but kept as a separate field; secondary below reads
     * Dp13_44, not this one.
     */
    public static final long Dp13_44B = io.sentry.config.a_2.z(13.44);

    public static final long Dp38_4 = io.sentry.config.a_2.z(38.4);

    public static final long Dp29_12 = io.sentry.config.a_2.z(29.12);

    public static final long Dp23_296 = io.sentry.config.a_2.z(23.296);

    public static final long Dp18_352 = io.sentry.config.a_2.z(18.352);

    public static final long Dp14_976 = io.sentry.config.a_2.z(14.976);

    public static final long Dp12_64 = io.sentry.config.a_2.z(12.64);

    public static final long Dp28 = io.sentry.config.a_2.A(28);

    public static final long Dp16 = io.sentry.config.a_2.A(16);

    public static final long Dp12 = io.sentry.config.a_2.A(12);

    /* The text sizes under the names the screens read, each one of the sizes above. */
    public static final long body = Dp15_04;
    /**
     * inputFontSize and body share Dp15_04, so changing that constant changes both.
     */
    public static final long inputFontSize = Dp15_04;
    public static final long title = Dp16_8;
    public static final long secondary = Dp13_44;
    public static final long chipSize = Dp12_48;
    public static final long buttonTextSize = Dp14_4;
    public static final long speakTimeSize = Dp23_296;
}
