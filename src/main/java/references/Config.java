/*
 * The function references of the speak screen's content (app.sayit.tasks.SwitchLambda2 case 9),
 * which the build merged into one class with a kind: 6 is GuideViewModel::accept and 7 is
 * GuideViewModel::cancel, the two actions of the guide's permission card.
 */
package references;

import app.recording2.GuideViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class Config extends FunctionReferenceImpl implements j7.a_2 {
    public final int kind;

    /** The flags after the signature are not used here; kind picks the referenced method. */
    public Config(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        GuideViewModel viewModel = (GuideViewModel) this.receiver;
        if (kind == 7) {
            viewModel.cancel();
        } else {
            viewModel.accept();
        }
        return Unit.INSTANCE;
    }
}
