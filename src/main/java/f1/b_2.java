/*
 * An app lambda group that R8 placed in the library package f1, written from the callers in the
 * knot: each kind is a click with two captured values. 13 hands a note line to the list's refine
 * callback (TodoUiKt.noteList); 19 starts the export of all notes (the settings' export button):
 * the create-document launcher gets the archive's file name. The kinds app/settings and
 * app/permission create (16, 22 to 24) are not written here.
 */
package f1;

import androidx.activity.compose.ManagedActivityResultLauncher;

import xyz.obvinex.sayit.SayItApp;

public final class b_2 implements j7.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public b_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 13:
                ((j7.c_2) this.first).invoke(this.second);
                break;
            default:
                ((ManagedActivityResultLauncher) this.first).launch(((SayItApp) this.second).getCore().getExportArchive().zipFileName(null));
                break;
        }
        return u6.b0_2.a;
    }
}
