/*
 * Puts an outbox row back to waiting for a new sign-in: case 22 of app.sayit.jobs.DispatchLambda,
 * moved here from that group (first is the OutboxRepository, second the detail text).
 */
package app.capture;

import app.outbox.OutboxCaptureRow;

public final class LoginWaitUpdater implements j7.c_2 {
    public final Object first;
    public final Object second;

    public LoginWaitUpdater(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object j(Object arg) {
                // Returns a copy of arg with status "waiting", a time taken from first.clock and
                // the detail text from second; the other arguments and 16466303 are passed as
                // written.
                OutboxCaptureRow it = (OutboxCaptureRow) arg;
                String detail = (String) second;
                k7.j_2.e("it", it);
                return OutboxCaptureRow.copy(
                        it,
                        null,
                        null,
                        "waiting",
                        0,
                        // now + 6 h
                        ((Number) ((OutboxRepository) first).clock.b()).longValue() + 21600000L,
                        detail,
                        null,
                        false,
                        0,
                        null,
                        true,
                        null,
                        0L,
                        16466303);
    }
}
