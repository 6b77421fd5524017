/*
 * Combines two actions behind one b call that returns the shared result value once both have run,
 * whatever tag holds.
 */
package app.chat;

/**
 * Runs two actions one after the other.
 */
public final class PairedAction implements j7.a_2 {
    public final int tag;
    public final j7.a_2 first;
    public final j7.a_2 second;

    public PairedAction(j7.a_2 first, j7.a_2 second, int tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object b() {
        // Both branches make the same two calls in the same order, so tag does not change
        // behavior; an exception from first stops second from running.
        switch (this.tag) {
            case 0:
                {
                    this.first.b();
                    this.second.b();
                    break;
                }
            default:
                {
                    this.first.b();
                    this.second.b();
                    break;
                }
        }
        return u6.b0_2.a;
    }
}
