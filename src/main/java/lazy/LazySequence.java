package lazy;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;

import java.util.Iterator;

/**
 * Sequence classes that the build merged into one, picked by kind (f7.j_2 in the other build). Kind 2
 * is the mapping sequence: each element of sequence goes through transformer (the library's map). The
 * code builds it over the matches of a regex.
 */
public class LazySequence implements sequences.MatchSequence {
    public final int kind;
    public final Function1 transformer;
    public final Sequence sequence;

    public LazySequence(int kind, Function1<? super MatchResult, ?> transformer, Sequence sequence) {
        this.kind = kind;
        this.transformer = transformer;
        this.sequence = sequence;
    }

    @Override
    public Iterator iterator() {
        return SequencesKt.map(sequence, transformer).iterator();
    }
}
