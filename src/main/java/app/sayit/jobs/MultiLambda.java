/*
 * Bundles many small callbacks behind one class: each instance holds one captured object and an
 * integer id, and j runs the branch that id selects, casting both the capture and the argument to
 * the types that branch expects. Branches that only act return u6.b0_2.a, while others return a
 * computed value such as a clamped delta, a label string or a releaser object. Nothing is shared
 * between instances, so each branch reads or changes only its own capture and argument.
 * Kinds 22 and 23 (the semantics of a project tile and of an idea row, which RecordScreensKt and
 * TodoUiKt create under the short name a0.a0_2) and the default (29, the platform sign-in page's
 * WebView released, io.sentry.config.AppScreens.platformLoginScreen) stay here; the app kinds that nothing creates stand
 * in MultiLambdaAppRoles.java and those R8 merged in from libraries in MultiLambdaLibraryRoles.java
 * (both out of the build).
 */
package app.sayit.jobs;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import app.model.ProjectSummary;
import app.notes.reorganize.Idea;
import app.notes.reorganize.Localizer;
import android.webkit.WebView;
import app.dispatch.ResourceReleaser;

// Shared one-argument function object; the id chosen at construction selects which body runs.
public final class MultiLambda implements j7.c_2 {
    /**
     * Held as Object and cast inside j, so a capture whose type does not match the branch for id
     * fails there with a ClassCastException.
     */
    public final Object capture;
    /**
     * Fixed at construction and read on every j call; any value without its own case, including
     * 29, runs the default WebView[] branch.
     */
    public final int id;

    public MultiLambda(int id, Object capture) {
        this.id = id;
        this.capture = capture;
    }

    public MultiLambda(int id, Object capture, Object extra) {
        this.id = id;
        this.capture = capture;
    }

    @Override
    public final Object j(Object arg) {
        int i = 0;
        int which = this.id;
        Object target = this.capture;
        switch (which) {
            case 22:
                ProjectSummary chatSession = (ProjectSummary) target;
                SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) arg;
                k7.j_2.e("$this$semantics", semanticsScope);
                String title = chatSession.label;
                int count = chatSession.sessions;
                // Both the Chinese and the English text go to Localizer.pick. For name "Work" with
                // 3 notes, the English form reads "Work, 3 notes".
                n2.x_2.c(semanticsScope, Localizer.pick(title + "，" + count + " 条", chatSession.label + ", " + count + " notes"));
                return u6.b0_2.a;
            case 23:
                Idea idea = (Idea) target;
                SemanticsPropertyReceiver ideaSemantics = (SemanticsPropertyReceiver) arg;
                k7.j_2.e("$this$semantics", ideaSemantics);
                String type = idea.type;
                k7.j_2.e("type", type);
                // Only "question" and "dilemma" have their own labels, and every other type,
                // including an empty one, is labelled as a thought.
                String label = type.equals("question") ? Localizer.pick("疑问", "Question") : type.equals("dilemma") ? Localizer.pick("两难", "Dilemma") : Localizer.pick("想法", "Thought");
                n2.x_2.c(ideaSemantics, label + "：" + idea.text);
                return u6.b0_2.a;
            default:
                WebView[] webViews = (WebView[]) target;
                k7.j_2.e("$this$DisposableEffect", (androidx.compose.runtime.DisposableEffectScope) arg);
                // Same releaser pattern as id 24, but with id 8 and the captured WebView array.
                return new ResourceReleaser(8, webViews);
        }
    }
}
