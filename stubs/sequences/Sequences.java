// Forwarder: sequences.Sequences is kotlin.sequences.SequencesKt; hands on to it.
package sequences;

public final class Sequences {
    private Sequences() {
    }

    public static java.util.List toList(kotlin.sequences.Sequence sequence) {
        return kotlin.sequences.SequencesKt.toList(sequence);
    }

    public static String joinToString(kotlin.sequences.Sequence sequence, CharSequence separator, kotlin.jvm.functions.Function1 transform, int mask) {
        // Only mask bits 1 and 32 are read.
        return kotlin.sequences.SequencesKt.joinToString(sequence, (mask & 1) != 0 ? ", " : separator, "", "", -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
