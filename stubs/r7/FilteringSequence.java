// Forwarder: r7.FilteringSequence is kotlin.sequences.FilteringSequence (final): it holds a real one and hands on to it.
package r7;

public final class FilteringSequence implements kotlin.sequences.Sequence<String> {
    private final kotlin.sequences.Sequence<String> sequence;

    public FilteringSequence(kotlin.sequences.Sequence sequence, boolean sendWhen, kotlin.jvm.functions.Function1<String, Boolean> predicate) {
        this.sequence = new kotlin.sequences.FilteringSequence<String>(sequence, sendWhen, predicate);
    }

    @Override
    public java.util.Iterator<String> iterator() {
        return sequence.iterator();
    }
}
