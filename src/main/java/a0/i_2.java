package a0;

/**
 * Outlined string concatenations that the screens share.
 */
public final class i_2 {
    private i_2() {}

    public static String x(String prefix, Object value) {
        return prefix + value;
    }

    public static String y(String prefix, Object value) {
        return prefix + value;
    }

    public static String y(String first, String second, String third) {
        return first + second + third;
    }

    public static String l(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
