/*
 * Written from its caller (it was missing): the click the build named sb.t_2, of which the locked
 * notice (io.sentry.config.AppUtils lockedNotice) creates kind 12, its Unlock button: it asks the
 * app lock (SayItApp.lock, a BiometricLock whose cache is the locked flag) for the system's unlock
 * prompt on the activity; a passed prompt clears the flag and the page shows again. The update
 * prompt (NodeVisitor.updatesContent) creates kinds 6 (Update now) and 7 (Allow installing).
 */
package sb;

import app.chat.AppViewModel;

public final class t_2 implements j7.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public t_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 6: {
                // The update prompt's Update now and Try again: the update runs in the prompt's scope.
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.first;
                v7.y_2.x(scope, null, null, new app.update.UpdateCheckJob((app.update.UpdateManager) this.second, null, 1), 3);
                return u6.b0_2.a;
            }
            case 7: {
                // The update prompt's Allow installing: the system page that lets this app install apps.
                android.content.Context context = (android.content.Context) this.second;
                context.startActivity(new android.content.Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                        android.net.Uri.parse("package:" + context.getPackageName())).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
                return u6.b0_2.a;
            }
            case 12: {
                j4.p_2 activity = (j4.p_2) this.first;
                AppViewModel viewModel = (AppViewModel) this.second;
                // Without an activity (the page is not in a FragmentActivity) there is no prompt.
                // The cleared flag alone brings the page back, so the prompt's callback has no more to do.
                if (activity != null) {
                    viewModel.getApp().getLock().authenticate(activity, new j7.a_2() {
                        @Override
                        public Object b() {
                            return u6.b0_2.a;
                        }
                    });
                }
                return u6.b0_2.a;
            }
            default:
                throw new IllegalArgumentException("sb.t_2 has no kind " + this.kind);
        }
    }
}
