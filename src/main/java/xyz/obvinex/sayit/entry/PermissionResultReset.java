/*
 * The microphone permission result of IntakeActivity (case 18 of app.dispatch.MultiTypeCallback,
 * moved here): whatever the answer, the activity may ask again.
 */
package xyz.obvinex.sayit.entry;

import androidx.activity.result.ActivityResultCallback;

public final class PermissionResultReset implements ActivityResultCallback<Boolean> {
    public final Object target;

    public PermissionResultReset(Object target) {
        this.target = target;
    }

    @Override
    public void onActivityResult(Boolean o) {
                IntakeActivity a = (IntakeActivity) target;
                a.suppressed = false;
    }
}
