/*
 * Object passed into SessionManager.startTrial, with cached and session fields for values kept
 * across re-entries. When q receives a value it stores it in result, marks label's top bit and
 * calls startTrial again with itself.
 */
package app.auth;

import app.remote.EnvironmentDescriptor;

public final class UserInfoContinuation extends a7.c_2 {
    public EnvironmentDescriptor cached;
    public GuestCredential session;
    public Object result;
    public int label;
    public final SessionManager owner;

    public UserInfoContinuation(final SessionManager credentials, final a7.c_2 completion) {
        super(completion);
        owner = credentials;
    }

    @Override
    public final Object q(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.startTrial(this);
    }
}
