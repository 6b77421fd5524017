/*
 * Callback with two behaviours selected by kind, which is fixed by the constructor used. The
 * four-argument constructor makes a notification-toggle handler, the five-argument one a
 * labeled-group renderer. The Object fields hold different things for each kind and are cast back
 * inside h.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.sayit.picker.PermissionKind;
import app.access.PermissionRequester;

import app.sayit.jobs.CoroutineTask;

import app.ui3.LabeledGroup;

import xyz.obvinex.sayit.SayItApp;

public final class SettingsActions implements j7.e_2 {
    public final int kind;
    /**
     * Holds the coroutine scope for kind 0 and the label for kind 1; requesterOrModifier and
     * appOrContent are shared between the two kinds in the same way.
     */
    public final Object scopeOrLabel;
    public final Object requesterOrModifier;
    public final boolean flag;
    public final Object appOrContent;

    public SettingsActions(String label, Modifier modifier, boolean flag, ComposableLambda content, int marker) {
        this.kind = 1;
        this.scopeOrLabel = label;
        this.requesterOrModifier = modifier;
        this.flag = flag;
        this.appOrContent = content;
    }

    // Kind 0 handles a notification toggle, kind 1 draws a labeled group.
    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scopeOrLabel;
                    PermissionRequester permissions = (PermissionRequester) this.requesterOrModifier;
                    SayItApp sayItApp = (SayItApp) this.appOrContent;
                    j7.c_2 action = (j7.c_2) obj;
                    boolean enable = (Boolean) obj2;
                    // The settings task is launched without waiting for it, before any permission
                    // request is made.
                    v7.y_2.x(coroutineScope, null, null, new CoroutineTask(sayItApp, action, null, 25), 3);
                    // The notification permission is requested only when the toggle turns on while
                    // flag is false; turning the toggle off never asks.
                    if (enable && !this.flag) {
                        permissions.requestPermission(PermissionKind.Notifications);
                    }
                    return u6.b0_2.a;
                }
            default:
                {
                    String label = (String) this.scopeOrLabel;
                    Modifier modifier = (Modifier) this.requesterOrModifier;
                    ComposableLambda content = (ComposableLambda) this.appOrContent;
                    Composer composer = (Composer) obj;
                    int changed = u0.x_2.B(3073);
                    LabeledGroup.group(label, modifier, this.flag, content, composer, changed);
                    return u6.b0_2.a;
                }
        }
    }

    public SettingsActions(kotlinx.coroutines.CoroutineScope coroutineScope, boolean flag, PermissionRequester launcher, SayItApp sayItApp) {
        this.kind = 0;
        this.scopeOrLabel = coroutineScope;
        this.flag = flag;
        this.requesterOrModifier = launcher;
        this.appOrContent = sayItApp;
    }
}
