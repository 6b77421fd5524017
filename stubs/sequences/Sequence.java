// Forwarder: sequences.Sequence is kotlin.sequences.Sequence; hands on to it.
package sequences;

public interface Sequence<T> extends kotlin.sequences.Sequence<T> {
}
