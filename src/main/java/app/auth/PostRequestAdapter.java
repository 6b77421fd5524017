/*
 * Adapts a URL string into a POST-specific SessionManager call, with kind choosing which call.
 */
package app.auth;

import j7.Function1;
import k7.Intrinsics;

public final class PostRequestAdapter implements Function1 {
    public final int kind;
    public final SessionManager service;

    public PostRequestAdapter(SessionManager sessionManager, int kind) {
        this.kind = kind;
        this.service = sessionManager;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 asks dpopProofs.createProof for a POST proof with a null third argument; every
        // other kind goes to dpopHeaders. An argument that is not a String fails with
        // ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                String proofUrl = (String) obj;
                Intrinsics.e("url", proofUrl);
                return this.service.getDpopProofs().createProof("POST", proofUrl, null);
            default:
                String headerUrl = (String) obj;
                Intrinsics.e("url", headerUrl);
                return this.service.dpopHeaders("POST", headerUrl);
        }
    }
}
