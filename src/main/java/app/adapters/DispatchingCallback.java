package app.adapters;

import app.notes.reorganize.Localizer;

import app.recording2.GuideViewModel;

import results.ResultCallback;

import xyz.obvinex.sayit.entry.SpeakActivity;

/**
 * One object serves several callback interfaces. kind picks the branch and target holds the object
 * that branch casts to, so pairing a kind with a target of another type fails with
 * ClassCastException when the callback fires.
 */
public final class DispatchingCallback
        implements
        ResultCallback {

    public final Object target;
    public final int kind;

    public DispatchingCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every kind takes the microphone permission branch (SpeakActivity creates kind 19); the kinds
     * no file creates and the roles R8 merged in from libraries stand in
     * DispatchingCallbackLibraryRoles.java (out of the build).
     */
    @Override
    public void onResult(Object value) {
        switch (kind) {
            // Microphone permission result
            default: {
                SpeakActivity activity = (SpeakActivity) target;
                boolean granted = (Boolean) value;
                GuideViewModel requester = activity.speakController;
                // Without a controller the result is dropped: no recording is requested and no
                // message is shown.
                if (requester != null) {
                    if (granted) {
                        requester.requestRecordPermission(activity.resolveTrigger());
                    } else {
                        requester.submitText(Localizer.pick("没有麦克风权限，没能录音。", "No microphone permission, so nothing was recorded."));
                    }
                }
                break;
            }
        }
    }
}
