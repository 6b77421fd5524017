/*
 * The kinds of app.sayit.jobs.DispatchLambda that R8 merged in from libraries (1, Compose
 * foundation's fling with its orientation; 2, a scroll delta hand-off; 5, a layout node's
 * placement), moved here verbatim; the real libraries do this work. The screens that create
 * kinds 1, 2 and 5 pass other values (a drag state, a tone, a note session), which these cases'
 * casts do not take. This file stays out of the build (README).
 * Other kinds hand on to DispatchLambda, which holds the default (the login WebView).
 */
/*
 * Runs one of twenty-one small callbacks through the single method j, picked by the kind fixed at
 * construction. Each case casts first, second and the argument of j to the types it expects. The
 * cases cover fling and scroll handling, text drawing
 * and styling, recording and outbox updates, a settings write, view-model creation and building a
 * login WebView. Instances share no state, but several cases change the objects they were given,
 * so a later call can see earlier effects. Callers must pair each kind with a first and second of
 * exactly the types its case casts to, or j throws ClassCastException.
 */
package app.sayit.jobs;

import android.webkit.CookieManager;
import android.webkit.WebView;

import app.auth.StoredAuth;
import app.auth.StoredSession;
import app.auth.UserProfile;
import app.chat.AppViewModel;
import app.chat.RecordRoute;
import app.config2.ChatSession;
import app.media.PlainPageWebClient;
import app.net.PlatformAccount;
import app.notes.reorganize.Idea;
import app.remote.ProjectPatch;
import work.UpdateTask;

// Merged lambda bodies; `kind` picks the one that runs, `first` and `second` hold its captures.
public final class DispatchLambdaLibraryRoles implements j7.c_2 {
    /**
     * Selects the case in dispatch; any value outside 0 to 6 and 15 to 28 falls through to the default WebView
     * case.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Values are stored as given and checked only when j runs and the matching case casts them.
     */
    public DispatchLambdaLibraryRoles(int kind, Object first, Object second) { this.kind = kind; this.first = first; this.second = second; }
    /** The kinds with one capture leave second null. */
    public DispatchLambdaLibraryRoles(int kind, Object first) { this(kind, first, null); }
    @Override
    public final Object j(Object arg) { return dispatch(arg); }
    /**
     * Every case ends in a return, so no case falls into the next; most return u6.b0_2.a, others
     * return a copied record, a new object, a view model, a WebView or an empty string.
     */
    private Object dispatch(Object arg) {
        switch (kind) {
            case 1: {
                // The orientation held in second decides the third argument to m1.b_2.a:
                // Horizontal passes 1, any other value passes 2, and first.a receives the result
                // along with 1.
                long flingVelocity = ((a0.v_2) arg).a;
                ((a0.i2) first).a(1, ((a0.k2_2) second).d == a0.k1_2.Horizontal ? m1.b_2.a(flingVelocity, 0.0f, 1) : m1.b_2.a(flingVelocity, 0.0f, 2));
                return u6.b0_2.a;
            }
            case 2: {
                ((Long) arg).longValue();
                // The pending value e is read and zeroed before it is forwarded, so each amount is
                // delivered once; a second call with nothing added in between forwards 0.0. The
                // Long argument is unboxed only, so a null arg throws.
                float v = ((a0.b3_2) first).e;
                ((a0.b3_2) first).e = 0.0f;
                ((j7.c_2) second).j(Float.valueOf(v));
                return u6.b0_2.a;
            }
            case 5: {
                d2.x0_2 this_ = (d2.x0_2) arg;
                // The flag w on first chooses between x0_2.j and x0_2.g; both get the same
                // arguments, with first's s and t each passed through this_.P.
                if (((d0.z0_2) first).w) {
                    d2.x0_2.j(this_, (d2.y0_2) second, this_.P(((d0.z0_2) first).s), this_.P(((d0.z0_2) first).t));
                } else {
                    d2.x0_2.g(this_, (d2.y0_2) second, this_.P(((d0.z0_2) first).s), this_.P(((d0.z0_2) first).t));
                }
                return u6.b0_2.a;
            }
            default:
                return new DispatchLambda(kind, first, second).j(arg);
        }
    }
}
