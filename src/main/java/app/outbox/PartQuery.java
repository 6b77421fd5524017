/*
 * Two unrelated functions share one j method and a set of loosely typed fields. The constructor
 * taking a String and a List sets variant 0, which runs that SQL with bound arguments and maps the
 * first result row to an OutboxCaptureRow, or to null when there is none. The constructor taking
 * three d2.y0_2 values sets variant 1, which places them in a layout scope, all vertically
 * centred. Exceptions from either branch leave through rethrow unchanged.
 */
package app.outbox;

import java.util.Iterator;
import java.util.List;

public final class PartQuery implements j7.c_2 {
    public final int variant;
    /**
     * In variant 0 these hold the SQL text, the single text argument and the list of further text
     * arguments. In variant 1 they hold the start, end and middle children.
     */
    public final Object first;
    /**
     * Bound twice as a query argument in variant 0. In variant 1 it is the constraints value from
     * which c3.a_2.h gives the span used for horizontal placement.
     */
    public final long longValue;
    /**
     * The second placeholder in variant 0, and the height the children are centred in for variant
     * 1.
     */
    public final int intValue;
    public final Object second;
    public final Object third;

    public PartQuery(int intValue, long longValue, String first, String second, List third) {
        this.variant = 0;
        this.first = first;
        this.longValue = longValue;
        this.intValue = intValue;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object j(Object p) {
        try {
            switch (this.variant) {
                case 0: {
                    String sql = (String) this.first;
                    long longArgument = this.longValue;
                    int intArgument = this.intValue;
                    String textArgument = (String) this.second;
                    List textArguments = (List) this.third;
                    b5.a_2 connection = (b5.a_2) p;
                    k7.j_2.e("_connection", connection);
                    b5.c_2 statement = connection.G0(sql);
                    Object result;
                    try {
                        // The long fills both placeholders 1 and 3, the int fills 2 and the single
                        // string fills 4, so the SQL text must be written for that layout.
                        statement.i(1, longArgument);
                        statement.i(2, intArgument);
                        statement.i(3, longArgument);
                        statement.Z(4, textArgument);
                        // remaining placeholders start at index 5
                        Iterator iterator = textArguments.iterator();
                        int index = 5;
                        // A list of two strings fills placeholders 5 and 6, and an empty list
                        // binds nothing past 4.
                        while (iterator.hasNext()) {
                            statement.Z(index, (String) iterator.next());
                            index++;
                        }
                        int seqIndex = x4.f_2.j(statement, "seq");
                        int clientCaptureIdIndex = x4.f_2.j(statement, "clientCaptureId");
                        int channelIndex = x4.f_2.j(statement, "channel");
                        int sourceIndex = x4.f_2.j(statement, "source");
                        int capturedAtIndex = x4.f_2.j(statement, "capturedAt");
                        int timeZoneIndex = x4.f_2.j(statement, "timeZone");
                        int previewIndex = x4.f_2.j(statement, "preview");
                        int stateIndex = x4.f_2.j(statement, "state");
                        int attemptsIndex = x4.f_2.j(statement, "attempts");
                        int nextAttemptAtIndex = x4.f_2.j(statement, "nextAttemptAt");
                        int lastErrorIndex = x4.f_2.j(statement, "lastError");
                        int lastErrorIdIndex = x4.f_2.j(statement, "lastErrorId");
                        int offlineIndex = x4.f_2.j(statement, "offline");
                        int localFailuresIndex = x4.f_2.j(statement, "localFailures");
                        int stepIndex = x4.f_2.j(statement, "step");
                        int awaitingLoginIndex = x4.f_2.j(statement, "awaitingLogin");
                        int contextJsonIndex = x4.f_2.j(statement, "contextJson");
                        int preparedJsonIndex = x4.f_2.j(statement, "preparedJson");
                        int leaseUntilIndex = x4.f_2.j(statement, "leaseUntil");
                        int createdAtIndex = x4.f_2.j(statement, "createdAt");
                        int ownerSubIndex = x4.f_2.j(statement, "ownerSub");
                        int environmentIdIndex = x4.f_2.j(statement, "environmentId");
                        int holdUntilIndex = x4.f_2.j(statement, "holdUntil");
                        int appendToIndex = x4.f_2.j(statement, "appendTo");
                        // Only the first row is read. Further rows are ignored, and when there is
                        // no row the result stays null.
                        boolean found = statement.w0();
                        String appendTo = null;
                        result = null;
                        if (found) {
                            long seq = statement.getLong(seqIndex);
                            String clientCaptureId = statement.p(clientCaptureIdIndex);
                            String channel = statement.p(channelIndex);
                            String source = statement.p(sourceIndex);
                            long capturedAt = statement.getLong(capturedAtIndex);
                            String timeZone = statement.p(timeZoneIndex);
                            String preview = statement.p(previewIndex);
                            String state = statement.p(stateIndex);
                            int attempts = (int) statement.getLong(attemptsIndex);
                            long nextAttemptAt = statement.getLong(nextAttemptAtIndex);
                            String lastError = statement.isNull(lastErrorIndex) ? null : statement.p(lastErrorIndex);
                            String lastErrorId = statement.isNull(lastErrorIdIndex) ? null : statement.p(lastErrorIdIndex);
                            // offline and awaitingLogin are stored as integers, so any non-zero
                            // value reads as true, while attempts and localFailures are narrowed
                            // to int.
                            boolean offline = (int) statement.getLong(offlineIndex) != 0;
                            int localFailures = (int) statement.getLong(localFailuresIndex);
                            String step = statement.isNull(stepIndex) ? null : statement.p(stepIndex);
                            boolean awaitingLogin = (int) statement.getLong(awaitingLoginIndex) != 0;
                            String contextJson = statement.isNull(contextJsonIndex) ? null : statement.p(contextJsonIndex);
                            String preparedJson = statement.isNull(preparedJsonIndex) ? null : statement.p(preparedJsonIndex);
                            long leaseUntil = statement.getLong(leaseUntilIndex);
                            long createdAt = statement.getLong(createdAtIndex);
                            String ownerSub = statement.p(ownerSubIndex);
                            String environmentId = statement.isNull(environmentIdIndex) ? null : statement.p(environmentIdIndex);
                            long holdUntil = statement.getLong(holdUntilIndex);
                            if (!statement.isNull(appendToIndex)) {
                                appendTo = statement.p(appendToIndex);
                                result = appendTo;
                            }
                            result = new OutboxCaptureRow(seq, clientCaptureId, channel, source, capturedAt, timeZone,
                                    preview, state, attempts, nextAttemptAt, lastError, lastErrorId, offline,
                                    localFailures, step, awaitingLogin, contextJson, preparedJson, leaseUntil,
                                    createdAt, ownerSub, environmentId, holdUntil, appendTo);
                        }
                    } finally {
                        statement.close();
                    }
                    return result;
                }
                default: {
                    d2.y0_2 start = (d2.y0_2) this.first;
                    d2.y0_2 end = (d2.y0_2) this.second;
                    d2.y0_2 middle = (d2.y0_2) this.third;
                    d2.x0_2 scope = (d2.x0_2) p;
                    k7.j_2.e("$this$layout", scope);
                    int startHeight = start.f;
                    int height = this.intValue;
                    // Start sits at x 0, and every child gets y = (height - f) / 2. With height 48
                    // and an f of 21 that gives 13, so integer division leaves the odd pixel
                    // below.
                    d2.x0_2.j(scope, start, 0, (height - startHeight) / 2);
                    long constraints = this.longValue;
                    // End is aligned flush to the far edge at the span minus its e. Middle gets
                    // half of the leftover span, so a span of 300 and an e of 100 put it at x 100.
                    d2.x0_2.j(scope, end, c3.a_2.h(constraints) - end.e, (height - end.f) / 2);
                    d2.x0_2.j(scope, middle, (c3.a_2.h(constraints) - middle.e) / 2, (height - middle.f) / 2);
                    return u6.b0_2.a;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Variant 1 constructor: first, second and third take the start, end and middle children, and
     * intValue takes the height.
     */
    public PartQuery(d2.y0_2 first, int intValue, d2.y0_2 second, long longValue, d2.y0_2 third) {
        this.variant = 1;
        this.first = first;
        this.intValue = intValue;
        this.second = second;
        this.longValue = longValue;
        this.third = third;
    }

    // Rethrows checked exceptions from close() without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the throwable passes through with no cast. Callers write throw
        // rethrow(...) only so the compiler sees the branch end.
        throw (T) thrown;
    }
}
