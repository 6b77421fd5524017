/*
 * Click action that stores true under the guide-done preference key and then runs onNext; both
 * variants do exactly the same.
 */
package app.recording2;

import android.content.SharedPreferences;

public final class MarkGuideDoneAction implements j7.a_2 {
    public final int variant;
    public final app.draft.EntrySettings store;
    public final j7.a_2 onNext;

    public MarkGuideDoneAction(app.draft.EntrySettings store, j7.a_2 onNext, int variant) {
        this.variant = variant;
        this.store = store;
        this.onNext = onNext;
    }

    @Override
    public final Object b() {
        kotlin.Unit unit = u6.b0_2.a;
        switch (this.variant) {
            case 0:
                // apply() updates the in-memory preferences at once and writes to disk
                // asynchronously, so a read made inside onNext already sees true.
                store.prefs.edit().putBoolean("guide-done", true).apply();
                this.onNext.b();
                return unit;
            default:
                store.prefs.edit().putBoolean("guide-done", true).apply();
                this.onNext.b();
                return unit;
        }
    }
}
