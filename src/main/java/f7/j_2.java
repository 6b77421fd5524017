package f7;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;

/** The merged sequence classes under this build's name; see lazy.LazySequence. */
public final class j_2 extends lazy.LazySequence {
    public j_2(int kind, Function1<? super MatchResult, ?> transformer, Sequence sequence) {
        super(kind, transformer, sequence);
    }
}
