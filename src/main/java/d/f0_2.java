/*
 * Written from its caller (it was missing): the bound function reference the build named d.f0_2; kind
 * 5 is the settings' Sign in (app.sayit.jobs.ComposeLambda2 kind 4), LoginController.start; 12 is
 * the update prompt's Later (NodeVisitor.updatesContent), UpdateManager.dismiss on its manager;
 * 8, 9 and 10 are the platform sign-in page's finish, switchMode and retryQr on its view model
 * (io.sentry.config.AppScreens.platformLoginScreen; finish is the check the view model names
 * startCheck); 13, 14 and 15 are the line's camera button and attach menu (app.ui.SheetContent kind
 * 1, which names this class app.refs.BoundMethodReference): MediaPicker.takePhoto, pickMedia and
 * pickFiles.
 */
package d;

import app.access.LoginController;
import app.access.MediaPicker;
import app.update.UpdateManager;
import platform.PlatformViewModel;

public class f0_2 extends k7.h_2 implements j7.a_2 {
    private final int kind;

    public f0_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 5:
                ((LoginController) this.receiver).start();
                return kotlin.Unit.INSTANCE;
            case 8:
                ((PlatformViewModel) this.receiver).startCheck();
                return kotlin.Unit.INSTANCE;
            case 9:
                ((PlatformViewModel) this.receiver).switchMode();
                return kotlin.Unit.INSTANCE;
            case 10:
                ((PlatformViewModel) this.receiver).retryQr();
                return kotlin.Unit.INSTANCE;
            case 12:
                ((UpdateManager) this.receiver).dismiss();
                return kotlin.Unit.INSTANCE;
            case 13:
                ((MediaPicker) this.receiver).takePhoto();
                return kotlin.Unit.INSTANCE;
            case 14:
                ((MediaPicker) this.receiver).pickMedia();
                return kotlin.Unit.INSTANCE;
            case 15:
                ((MediaPicker) this.receiver).pickFiles();
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("d.f0_2 has no kind " + this.kind);
        }
    }
}
