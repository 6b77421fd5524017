/*
 * The main screen's navigation stack: the routes from the first page to the one shown, kept in a
 * snapshot list so that the screen recomposes when AppViewModel pushes, pops or replaces one.
 * AppViewModel fills entries with at least one route, so top and peek always find one.
 */
package app.work;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.chat.Route;

public final class NavStack {

    public SnapshotStateList<Route> entries = new SnapshotStateList<>();

    /** The route on top, the page the screen shows. */
    public final Route top() {
        return entries.get(entries.size() - 1);
    }

    public final Route peek() {
        return top();
    }
}
