// App code: an R8 group of the app's Runnable lambdas that the build placed in a library package;
// kind picks the lambda. Only the kinds that built callers create are here.
package androidx.lifecycle;

import app.launch.Trigger;
import app.sayit.async.LaunchIntents;
import xyz.obvinex.sayit.prep.entry.VolumeKeyService;

public final class h0_2 implements Runnable {
    public final int kind;
    public final Object target;

    public h0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 28: {
                // A double press of volume down opens the speak screen.
                VolumeKeyService service = (VolumeKeyService) target;
                try {
                    service.startActivity(LaunchIntents.speakIntent(service, Trigger.Screen, false));
                } catch (Exception e) {
                    // Launch failures are ignored, as the tiles do.
                }
                return;
            }
            default:
                throw new IllegalStateException("h0_2 kind " + kind);
        }
    }
}
