/*
 * Holds the paused state of RuleEngine.bundle: the pack, manifest and pack record kept across a
 * pause, the value it resumes with, and the step label. q records that value and re-enters bundle
 * with this object as its only argument, so the checked I/O and digest errors of bundle surface
 * from q.
 */
package app.gate;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

public final class BundleContinuation extends a7.c_2 {
    public RawPack savedPack;
    public RulesManifest savedManifest;
    public app.packs.PackRecord savedEntry;
    public Object result;
    public int label;
    public final RuleEngine owner;

    public BundleContinuation(RuleEngine owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) throws IOException, NoSuchAlgorithmException {
        this.result = result;
        // Marks the call as resumed from suspension.
        label |= Integer.MIN_VALUE;
        return owner.bundle(this);
    }
}
