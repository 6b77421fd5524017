// Forwarder: k8.d0_2 is kotlinx.serialization.json.internal.StringOpsKt (a = printQuoted); hands on to it.
package k8;

import kotlinx.serialization.json.internal.StringOpsKt;

public final class d0_2 {
    private d0_2() {
    }

    public static void a(StringBuilder builder, String value) {
        StringOpsKt.printQuoted(builder, value);
    }
}
