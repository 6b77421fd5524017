/*
 * Written from its callers (app.items.NotePanelsKt): the load state before a part's file is asked
 * for and while it downloads; one shared instance.
 */
package data;

public final class SessionIdle extends SessionState {
    public static final SessionIdle INSTANCE = new SessionIdle();

    private SessionIdle() {
    }

    public final String toString() {
        return "Idle";
    }
}
