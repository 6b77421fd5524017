/*
 * Data for one toast: creation timestamp, message, tone, author, label, optional expiry, and a
 * visibleState built new for each instance.
 */
package app.ui3;

public final class ToastMessage {
    public final long timestamp;
    public final String message;
    public final StatusTone tone;
    public final t5.u_2 author;
    public final String label;
    public final Long expiresAt;
    public final w.e0_2 visibleState;

    /**
     * The parameter names differ from the fields: displayName fills author, title fills label, and
     * duration fills expiresAt.
     */
    public ToastMessage(
            long timestamp,
            String message,
            StatusTone tone,
            t5.u_2 displayName,
            String title,
            Long duration) {
        super();
        k7.j_2.e("message", message);
        k7.j_2.e("tone", tone);
        this.timestamp = timestamp;
        this.message = message;
        this.tone = tone;
        this.author = displayName;
        this.label = title;
        this.expiresAt = duration;
        this.visibleState = new w.e0_2(Boolean.FALSE);
        this.visibleState.c.setValue(Boolean.TRUE);
    }
}
