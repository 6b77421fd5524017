// Forwarder: x1.a_2 is the companion of androidx.compose.ui.input.key.Key (its key constants and equals); hands on to it.
package x1;

import androidx.compose.ui.input.key.Key_androidKt;

public abstract class a_2 {
    /** Key.K (native key code 39). */
    public static final long i = Key_androidKt.Key(39);
    /** Key.N (native key code 42). */
    public static final long j = Key_androidKt.Key(42);
    /** Key.Slash (native key code 76). */
    public static final long o = Key_androidKt.Key(76);

    /** Key.equals-impl0: two keys are equal when their packed values are. */
    public static boolean a(long first, long second) {
        return first == second;
    }
}
