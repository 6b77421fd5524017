/*
 * Gathers unrelated single-argument blocks in one class and dispatches on kind. Kinds 0 and 1 read
 * write_op for the owner held in text. Kind 2 copies an OutboxCaptureRow back to waiting for that
 * owner, and kind 4 merges a string into text. Kinds 3 and 5 to 24 apply text and further settings
 * to a receiver, and any larger kind reports text under a fresh id. text is thus an owner, a
 * starting string, a label or a message depending on kind, and j's input must have the type that
 * kind casts to, or the cast throws.
 */
package app.outbox;

import app.diag.ErrorReporter;
import app.notes.reorganize.Messages;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import n2.x_2;

public final class QueryBlock implements j7.c_2 {
    public final int kind;
    public final String text;

    public QueryBlock(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object j(Object o) {
        try {
            switch (kind) {
                case 2: {
                    String ownerSub = this.text;
                    OutboxCaptureRow row = (OutboxCaptureRow) o;
                    k7.j_2.e("it", row);
                    // Produces a copy with state "waiting" and this owner; the final int tells
                    // copy which of the passed values to use and which fields to keep from
                    // the row.
                    return OutboxCaptureRow.copy(row, null, null, "waiting", 0, 0L, null, null, false, 0, null, false, ownerSub, 0L,
                            16367487);
                }
                case 3: {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) o;
                    k7.j_2.e("$this$semantics", receiver);
                    x_2.c(receiver, this.text);
                    x_2.d(receiver, 0);
                    return u6.b0_2.a;
                }
                case 4: {
                    String current = this.text;
                    String s = (String) o;
                    k7.j_2.e("it", s);
                    // When x0 holds for s, the longer string wins, and a tie goes to s; otherwise
                    // s is appended. Example: current "ab" and s "cd" give "abcd" when x0 is
                    // false, and "cd" when it is true.
                    if (s7.l_2.x0(s)) {
                        if (s.length() >= current.length()) {
                            current = s;
                        }
                    } else {
                        current = current + s;
                    }
                    return current;
                }
                // These kinds apply only text to the receiver; the cases below differ just in the
                // extra call that follows.
                case 5:
                case 6:
                case 7:
                case 8:
                case 11:
                case 12:
                case 20:
                case 22:
                case 23: {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) o;
                    k7.j_2.e("$this$semantics", receiver);
                    x_2.c(receiver, this.text);
                    return u6.b0_2.a;
                }
                case 10: {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) o;
                    k7.j_2.e("$this$semantics", receiver);
                    x_2.c(receiver, this.text);
                    x_2.f(receiver, 0);
                    return u6.b0_2.a;
                }
                case 13:
                case 14:
                case 17: {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) o;
                    k7.j_2.e("$this$semantics", receiver);
                    x_2.e(receiver, this.text);
                    return u6.b0_2.a;
                }
                case 15:
                case 16: {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) o;
                    k7.j_2.e("$this$semantics", receiver);
                    x_2.c(receiver, this.text);
                    x_2.f(receiver, 6);
                    return u6.b0_2.a;
                }
                case 18:
                case 19: {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) o;
                    k7.j_2.e("$this$semantics", receiver);
                    x_2.c(receiver, this.text);
                    x_2.b(receiver);
                    return u6.b0_2.a;
                }
                // Same steps as kind 3.
                case 21: {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) o;
                    k7.j_2.e("$this$semantics", receiver);
                    x_2.c(receiver, this.text);
                    x_2.d(receiver, 0);
                    return u6.b0_2.a;
                }
                // Unlike the other receiver cases, this one runs no check on the receiver before
                // using it.
                case 24: {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) o;
                    x_2.c(receiver, this.text);
                    x_2.f(receiver, 5);
                    return u6.b0_2.a;
                }
                // Covers kinds 25 and above. The input string is checked but never used, and the
                // result is the new id under which text was reported.
                default: {
                    k7.j_2.e("it", (String) o);
                    String id = Messages.generateId();
                    ErrorReporter.logger.log(id, this.text, null, null);
                    return id;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
