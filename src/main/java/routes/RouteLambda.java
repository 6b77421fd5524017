/*
 * Written from its caller (app.items.NotePanelsKt.showNoteDetail, kind 11): the initializer of the
 * note's saved view mode, "raw" (the original parts) when the route asks for the raw view and "doc"
 * (the organized sections) otherwise; the version picker (app.ui2.VersionPicker) switches it. The
 * other build's twin is kind 3 of app.dispatch.DispatchTask (DispatchTaskAppRoles.kt).
 */
package routes;

import app.chat.RecordRoute;

public final class RouteLambda implements j7.a_2 {
    public final int kind;
    public final RecordRoute route;

    public RouteLambda(int kind, RecordRoute route) {
        this.kind = kind;
        this.route = route;
    }

    @Override
    public final Object b() {
        return u0.x_2.t(this.route.raw ? "raw" : "doc");
    }
}
