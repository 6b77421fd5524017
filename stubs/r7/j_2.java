// Forwarder: r7.j_2 is kotlin.sequences.SequencesKt; hands on to it.
package r7;

public final class j_2 {
    private j_2() {
    }

    public static java.util.List toList(kotlin.sequences.Sequence sequence) {
        return kotlin.sequences.SequencesKt.toList(sequence);
    }

    public static Iterable T(kotlin.sequences.Sequence sequence) {
        return kotlin.sequences.SequencesKt.asIterable(sequence);
    }

    /** joinToString; every caller joins the matches of a regex (s7.h_2), so the transform takes one. */
    public static String S(kotlin.sequences.Sequence sequence, CharSequence separator, kotlin.jvm.functions.Function1<? super s7.h_2, ? extends CharSequence> transform, int mask) {
        return kotlin.sequences.SequencesKt.joinToString(sequence, (mask & 1) != 0 ? ", " : separator, "", "", -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static String w0(kotlin.sequences.Sequence sequence, CharSequence separator, kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.sequences.SequencesKt.joinToString(sequence, (mask & 1) != 0 ? ", " : separator, "", "", -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
