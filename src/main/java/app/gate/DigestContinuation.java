/*
 * Carries the paused state of RuleEngine.digest: two strings, a coroutine Mutex and two ints are
 * kept across each pause, next to the resume value and the step label. q re-enters digest with
 * null for both string arguments and this object, so on this path the strings are not supplied as
 * arguments.
 */
package app.gate;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

public final class DigestContinuation extends a7.c_2 {
    public String firstString;
    public String secondString;
    public kotlinx.coroutines.sync.Mutex savedLock;
    public int savedInt;
    public int otherInt;
    public Object result;
    public int label;
    public final RuleEngine owner;

    public DigestContinuation(RuleEngine owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) throws RuleDigestException, IOException, NoSuchAlgorithmException {
        this.result = result;
        // Marks the call as resumed from suspension.
        label |= Integer.MIN_VALUE;
        return owner.digest(null, null, this);
    }
}
