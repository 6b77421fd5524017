/*
 * Written from its caller (it was missing): the bound function reference the build named d.f0_2; kind
 * 12 is the update prompt's Later (NodeVisitor.updatesContent), UpdateManager.dismiss on its manager.
 */
package d;

import app.update.UpdateManager;

public final class f0_2 extends k7.h_2 implements j7.a_2 {
    private final int kind;

    public f0_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 12:
                ((UpdateManager) this.receiver).dismiss();
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("d.f0_2 has no kind " + this.kind);
        }
    }
}
