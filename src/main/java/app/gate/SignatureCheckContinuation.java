/*
 * Keeps the paused state of RuleUpdater.refresh: a flag, a coroutine Mutex, two DigestResults, two
 * ints and a long are kept across each pause, next to the resume value and label. q re-enters
 * refresh with false as the flag argument and this object.
 */
package app.gate;

public final class SignatureCheckContinuation extends a7.c_2 {
    public boolean savedFlag;
    public kotlinx.coroutines.sync.Mutex savedLock;
    public DigestResult firstDigest;
    public DigestResult secondDigest;
    public int savedInt;
    public int otherInt;
    public long savedLong;
    public Object result;
    public int label;
    public final RuleUpdater owner;

    public SignatureCheckContinuation(RuleUpdater owner, a7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // Marks the call as resumed from suspension.
        label |= Integer.MIN_VALUE;
        return owner.refresh(false, this);
    }
}
