/*
 * An app lambda group that R8 placed in the library package a0, written from the callers in the
 * knot: each kind is a click with three captured values. 6 starts the project export (the
 * create-document launcher gets the archive's file name for the project), 8 picks a project in the
 * merge picker (closes the picker and holds the project as the merge target), 29 opens the feedback
 * page for an error id; 13 (app.permission.PermissionPageContent) and the NotesScreenKt kinds are
 * not written here.
 */
package a0;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;

import app.access.FeedbackLauncher;
import app.export.SessionExporter;
import app.model.ProjectSummary;

public final class l_2 implements j7.a_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public l_2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6:
                ((ManagedActivityResultLauncher) this.first).launch(((SessionExporter) this.second).zipFileName((ProjectSummary) this.third));
                break;
            case 8:
                ((MutableState) this.second).setValue(Boolean.FALSE);
                ((MutableState) this.third).setValue(this.first);
                break;
            default:
                FeedbackLauncher.openFeedback((Context) this.first, (String) this.second, (String) this.third);
                break;
        }
        return u6.b0_2.a;
    }
}
