// Forwarder: s7.r_2 is kotlin.text.StringsKt (StringNumberConversionsJVMKt); hands on to it.
package s7;

public final class r_2 {
    private r_2() {
    }

    public static Double b0(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }

    public static Double f0(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }
}
