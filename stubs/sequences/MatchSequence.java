// Forwarder: sequences.MatchSequence is kotlin.sequences.Sequence; hands on to it.
package sequences;

public interface MatchSequence<T> extends kotlin.sequences.Sequence<T> {
}
