/*
 * Picks one of three behaviours in j from kind, using the stored target and active flag. Kind 0
 * wraps the incoming SettingCategory in an ItemModelAlt and hands it to the AppViewModel. Kind 1
 * writes a localized Play, Loading or Stop label into the incoming n2.k_2 value based on the
 * AudioPlayer's state. Any other kind sets keep-screen-on on the target View from active and
 * returns a ResourceReleaser built over that view. The two-argument constructor always yields kind
 * 0.
 * The keep-screen-on branch, which no file creates, stands in ActionLambdaAppRoles.java (out of the
 * build); kind 1 is NotePanelsKt.showAudioPart's Play/Loading/Stop label.
 */
package app.ui2;

import android.view.View;

import app.chat.AppViewModel;
import app.chat.ItemModelAlt;
import app.chat.SettingCategory;
import app.dispatch.ResourceReleaser;
import app.notes.reorganize.Localizer;
import app.items.AudioPlayer;

public final class ActionLambda implements j7.c_2 {
    public final int kind;
    public final Object target;
    public final boolean active;

    public ActionLambda(Object target, boolean active, int kind) {
        this.kind = kind;
        this.target = target;
        this.active = active;
    }

    @Override
    public final Object j(Object o) {
        switch (kind) {
            case 0: {
                AppViewModel model = (AppViewModel) target;
                SettingCategory category = (SettingCategory) o;
                k7.j_2.e("t", category);
                // active true replaces the top entry through replaceTop, and active false pushes a
                // new one through pushEntry.
                if (active) {
                    model.replaceTop(new ItemModelAlt(category));
                } else {
                    model.pushEntry(new ItemModelAlt(category));
                }
                return u6.b0_2.a;
            }
            case 1: {
                AudioPlayer player = (AudioPlayer) target;
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) o;
                k7.j_2.e("$this$semantics", semantics);
                String label;
                String fallback;
                // Playing is checked first, so a playing player shows Stop even when active is
                // true; active only separates Loading from Play when nothing is playing.
                if (player.isPlaying()) {
                    label = "停";
                    fallback = "Stop";
                } else if (active) {
                    label = "正在取";
                    fallback = "Loading";
                } else {
                    label = "播放";
                    fallback = "Play";
                }
                n2.x_2.c(semantics, Localizer.localized(label, fallback));
                return u6.b0_2.a;
            }
        }
        return u6.b0_2.a;
    }

    public ActionLambda(boolean active, AppViewModel target) {
        kind = 0;
        this.active = active;
        this.target = target;
    }
}
