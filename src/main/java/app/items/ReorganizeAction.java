/*
 * Section menu actions, chosen by mode, that each act on one section id through the view model.
 * Modes 0, 4 and 5 change the note's layout through AppViewModel.applyLayout. Modes 6, 8 and the
 * default file the note (none: the move menu's "Not in a project"; accept and reject: a filing
 * suggestion's Yes and No) through AppViewModel.refile, and 1, 2, 3 and 7 launch a background task with a status text.
 * Any mode above 8 takes the default branch and rejects the suggestion.
 */
package app.items;

import app.chat.AppViewModel;
import app.chat.ReorganizeStreamTask;
import app.chat.ReorganizeTask;
import model.ModeLayout;
import model.RestoreLayout;
import model.RecomposeLayout;
import app.config2.SessionSummary;
import app.notes.reorganize.Localizer;
import app.remote.None;
import app.remote.Accept;
import app.remote.Reject;
import app.sync.CaptureSyncCoroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ReorganizeAction implements j7.a_2 {
    public final int $$delegatedProperties;
    public final AppViewModel $repository;
    public final SessionSummary $sectionId;

    public ReorganizeAction(AppViewModel f, SessionSummary sectionId, int i) {
        this.$$delegatedProperties = i;
        this.$repository = f;
        this.$sectionId = sectionId;
    }

    @Override
    public final Object invoke() {
        switch (this.$$delegatedProperties) {
            // Mode 0 sets a ModeLayout built from "simple"; mode 5 does the same with
            // "auto".
            case 0:
                String id = this.$sectionId.id;
                ModeLayout a = new ModeLayout("simple");
                AppViewModel.applyLayout(this.$repository, id, a);
                break;
            case 1:
                String id2 = this.$sectionId.id;
                AppViewModel repository = this.$repository;
                // getClass throws on a null view model and the id check throws on a null section
                // id, both before the task starts.
                repository.getClass();
                Intrinsics.checkNotNullParameter("id", id2);
                String msg = Localizer.pick("在重新整理", "Reorganizing");
                // Modes 1 and 7 behave alike: a ReorganizeTask launched with a null second
                // argument.
                repository.launchTask(msg, null, new ReorganizeTask(repository, id2, null, 1));
                break;
            case 2:
                String id3 = this.$sectionId.id;
                AppViewModel repository2 = this.$repository;
                repository2.getClass();
                Intrinsics.checkNotNullParameter("id", id3);
                String msg2 = Localizer.pick("正在重新整理，你改过的地方会照你的来", "Reorganizing; your edits will be kept");
                // Unlike mode 1, this passes "reorganize" as the second argument and runs the
                // stream task, and its English status text says the user's edits will be kept.
                repository2.launchTask(msg2, "reorganize", new ReorganizeStreamTask(repository2, id3, null, null, 1));
                break;
            case 3:
                String id4 = this.$sectionId.id;
                String d = Localizer.pick("在换排法", "Rearranging");
                AppViewModel repository3 = this.$repository;
                repository3.getClass();
                Intrinsics.checkNotNullParameter("id", id4);
                // Mode 3 passes "layout" as the second argument and runs CaptureSyncCoroutine with
                // RecomposeLayout.INSTANCE.
                repository3.launchTask(d, "layout", new CaptureSyncCoroutine(repository3, id4, RecomposeLayout.INSTANCE, null, 12));
                break;
            case 4:
                String id5 = this.$sectionId.id;
                // Mode 4 uses the shared RestoreLayout instance instead of a named mode.
                RestoreLayout a1 = RestoreLayout.INSTANCE;
                AppViewModel.applyLayout(this.$repository, id5, a1);
                break;
            case 5:
                String id6 = this.$sectionId.id;
                ModeLayout auto = new ModeLayout("auto");
                AppViewModel.applyLayout(this.$repository, id6, auto);
                break;
            case 6:
                String id7 = this.$sectionId.id;
                None mode = None.INSTANCE;
                // The submit-only modes pass null as the third argument.
                this.$repository.refile(id7, mode, null);
                break;
            case 7:
                String id8 = this.$sectionId.id;
                AppViewModel repositoryF = this.$repository;
                repositoryF.getClass();
                Intrinsics.checkNotNullParameter("id", id8);
                String message = Localizer.pick("在重新整理", "Reorganizing");
                repositoryF.launchTask(message, null, new ReorganizeTask(repositoryF, id8, null, 1));
                break;
            case 8:
                String id9 = this.$sectionId.id;
                Accept accept = Accept.INSTANCE;
                this.$repository.refile(id9, accept, null);
                break;
            default:
                String id10 = this.$sectionId.id;
                Reject reject = Reject.INSTANCE;
                this.$repository.refile(id10, reject, null);
                break;
        }
        return Unit.INSTANCE;
    }
}
