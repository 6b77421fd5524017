/*
 * Immutable record of one message: its time, text, optional title, severity, source, tag and
 * duration, plus a w.d0_2 holder created in the constructor.
 */
package app.ui3;

public final class MessageState {
    public final long timestamp;
    public final String message;
    public final String title;
    public final StatusLevel severity;
    public final t5.u_2 source;
    public final String tag;
    public final Long durationMs;
    public final androidx.compose.animation.core.MutableTransitionState state;

    public MessageState(long j, String s, String s1, StatusLevel statuslevel, t5.u_2 scopehelper, String s2, Long long1) {
        k7.j_2.e("message", s);
        this.timestamp = j;
        this.message = s;
        this.title = s1;
        this.severity = statuslevel;
        this.source = scopehelper;
        this.tag = s2;
        this.durationMs = long1;
        Boolean boolean1 = Boolean.FALSE;
        androidx.compose.animation.core.MutableTransitionState stateHolder = new androidx.compose.animation.core.MutableTransitionState(boolean1);
        // Starts at false, then the value is set to true
        Boolean i = Boolean.TRUE;
        // The TRUE write happens before state is assigned, so code reading state after
        // construction finds TRUE, never the initial FALSE.
        stateHolder.setTargetState(i);
        this.state = stateHolder;
    }
}
