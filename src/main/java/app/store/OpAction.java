/*
 * Implements one Function1 whose invoke branches on opKind, an int fixed at construction, and
 * applies the single stored string value to the argument in the way that branch needs. Kinds 0 and
 * 1 read the write_op table through a SQLiteConnection: 0 returns the lowest-seq row for the owner
 * in value as a WriteOpRow or null, and 1 returns that owner's row count. Kinds 2 to 4 return
 * altered copies of an OutboxCaptureRow, and kind 26 merges two strings. Every other kind sets
 * accessibility semantics on a SemanticsPropertyReceiver and returns Unit. The argument's required
 * type therefore depends entirely on opKind, and passing the wrong type fails at the cast.
 */
package app.store;

import app.matching.StringUtils;
import app.notes.reorganize.Localizer;
import app.sayit.tasks.StringBuilders;
import b5.SQLiteConnection;
import b5.SQLiteStatement;
import j7.Function1;
import k7.Intrinsics;
import n2.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import room.transaction.FlowCollectors;
import u6.Unit;

public final class OpAction implements Function1 {
    /**
     * Selects the branch of invoke. Values 0 to 26 have their own case, and anything else,
     * including negatives, falls to the default branch.
     */
    public final int opKind;
    /**
     * The one input every branch uses: an owner key bound into SQL, text placed into a copied row,
     * a semantics label or state, or the prefix in kind 26. Kinds 6, 7, 21 and 25 check it for
     * null before use, while the other semantics kinds pass it on as is.
     */
    public final String value;

    /**
     * Takes the string before the kind, which is the reverse of the field order, so callers must
     * not swap the arguments.
     */
    public OpAction(String value, int i) {
        this.opKind = i;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        Object row;
        String label;
        switch (this.opKind) {
            case 0:
                // The check runs before prepare, so a null connection is reported under the name
                // "_connection" before any SQL is touched.
                Intrinsics.checkNotNullParameter("_connection", (SQLiteConnection) obj);
                // ORDER BY seq with LIMIT 1 picks, from this owner's rows, the one with the
                // smallest seq.
                SQLiteStatement sqlStatementPrepare = ((SQLiteConnection) obj).prepare("SELECT * FROM write_op WHERE ownerSub = ? ORDER BY seq LIMIT 1");
                try {
                    sqlStatementPrepare.bindText(1, this.value);
                    // Each column position is looked up by name before step, so the WriteOpRow
                    // built below does not depend on the table's column order.
                    int iColumnIndex = FlowCollectors.columnIndex(sqlStatementPrepare, "seq");
                    int iColumnIndex2 = FlowCollectors.columnIndex(sqlStatementPrepare, "ownerSub");
                    int iColumnIndex3 = FlowCollectors.columnIndex(sqlStatementPrepare, "kind");
                    int iColumnIndex4 = FlowCollectors.columnIndex(sqlStatementPrepare, "targetId");
                    int iColumnIndex5 = FlowCollectors.columnIndex(sqlStatementPrepare, "payloadJson");
                    int iColumnIndex6 = FlowCollectors.columnIndex(sqlStatementPrepare, "idempotencyKey");
                    int iColumnIndex7 = FlowCollectors.columnIndex(sqlStatementPrepare, "attempts");
                    int iColumnIndex8 = FlowCollectors.columnIndex(sqlStatementPrepare, "nextAttemptAt");
                    int iColumnIndex9 = FlowCollectors.columnIndex(sqlStatementPrepare, "createdAt");
                    if (sqlStatementPrepare.step()) {
                        // attempts is read as a long and narrowed with a plain int cast, so only
                        // its low 32 bits reach WriteOpRow.attempts.
                        row = new WriteOpRow(sqlStatementPrepare.getLong(iColumnIndex), sqlStatementPrepare.getText(iColumnIndex2), sqlStatementPrepare.getText(iColumnIndex3), sqlStatementPrepare.getText(iColumnIndex4), sqlStatementPrepare.getText(iColumnIndex5), sqlStatementPrepare.getText(iColumnIndex6), (int) sqlStatementPrepare.getLong(iColumnIndex7), sqlStatementPrepare.getLong(iColumnIndex8), sqlStatementPrepare.getLong(iColumnIndex9));
                    } else {
                        // When the owner has no rows, step returns false and the result is null
                        // rather than an exception.
                        row = null;
                    }
                    return row;
                } finally {
                    // Closing in finally releases the statement on the normal return and also when
                    // bind, step or a getter throws.
                    sqlStatementPrepare.close();
                }
            case 1:
                Intrinsics.checkNotNullParameter("_connection", (SQLiteConnection) obj);
                SQLiteStatement sqlStatementPrepare2 = ((SQLiteConnection) obj).prepare("SELECT COUNT(*) FROM write_op WHERE ownerSub = ?");
                try {
                    sqlStatementPrepare2.bindText(1, this.value);
                    // COUNT(*) yields one row even for an owner with no rows, so the 0 fallback
                    // applies only if step returns false.
                    return Integer.valueOf(sqlStatementPrepare2.step() ? (int) sqlStatementPrepare2.getLong(0) : 0);
                } finally {
                    sqlStatementPrepare2.close();
                }
            case 2:
                Intrinsics.checkNotNullParameter("it", (OutboxCaptureRow) obj);
                // Builds the result with copy$default, passing "waiting" as the status argument
                // and value in a later argument slot than kinds 3 and 4 use, together with its own
                // mask.
                return OutboxCaptureRow.copy$default((OutboxCaptureRow) obj, null, null, "waiting", 0, 0L, null, false, 0, null, false, this.value, 0L, 3989375);
            case 3:
                Intrinsics.checkNotNullParameter("it", (OutboxCaptureRow) obj);
                // Passes "rejected" and a message made of value followed by the suffix
                // Localizer.pick chooses between a Chinese and an English sentence. For value "Too
                // long" and the English choice, the message is "Too long. Delete it and save the
                // parts separately."
                return OutboxCaptureRow.copy$default((OutboxCaptureRow) obj, null, null, "rejected", 0, 0L, this.value.concat(Localizer.pick("，删掉后分开记。", ". Delete it and save the parts separately.")), false, 0, null, false, null, 0L, 4191103);
            case 4:
                Intrinsics.checkNotNullParameter("it", (OutboxCaptureRow) obj);
                // Uses the same "rejected" status as kind 3, but passes value unchanged as the
                // message and uses a different mask.
                return OutboxCaptureRow.copy$default((OutboxCaptureRow) obj, null, null, "rejected", 0, 0L, this.value, false, 0, null, false, null, 0L, 4055935);
            case 5:
                Intrinsics.checkNotNullParameter("$this$semantics", (SemanticsPropertyReceiver) obj);
                // The label is set first and live region mode 0 second, on the same receiver.
                // Kinds 11 and 23 repeat this pair.
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, this.value);
                SemanticsPropertiesKt.setLiveRegion((SemanticsPropertyReceiver) obj, 0);
                return Unit.INSTANCE;
            case 6:
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter("$this$semantics", semanticsPropertyReceiver);
                // Role 0 is set even when value is null; in that case only the content description
                // is skipped. Kind 7 follows the same steps.
                SemanticsPropertiesKt.setRole(semanticsPropertyReceiver, 0);
                label = this.value;
                if (label != null) {
                    SemanticsPropertiesKt.setContentDescription(semanticsPropertyReceiver, label);
                }
                return Unit.INSTANCE;
            case 7:
                SemanticsPropertyReceiver semanticsPropertyReceiver2 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter("$this$semantics", semanticsPropertyReceiver2);
                SemanticsPropertiesKt.setRole(semanticsPropertyReceiver2, 0);
                label = this.value;
                if (label != null) {
                    SemanticsPropertiesKt.setContentDescription(semanticsPropertyReceiver2, label);
                }
                return Unit.INSTANCE;
            // Kinds 8, 9, 10, 12, 14, 16 and 24 only set the content description from value. Their
            // bodies are identical.
            case 8:
                Intrinsics.checkNotNullParameter("$this$semantics", (SemanticsPropertyReceiver) obj);
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, this.value);
                return Unit.INSTANCE;
            case 9:
                Intrinsics.checkNotNullParameter("$this$semantics", (SemanticsPropertyReceiver) obj);
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, this.value);
                return Unit.INSTANCE;
            case 10:
                Intrinsics.checkNotNullParameter("$this$semantics", (SemanticsPropertyReceiver) obj);
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, this.value);
                return Unit.INSTANCE;
            case 11:
                Intrinsics.checkNotNullParameter("$this$semantics", (SemanticsPropertyReceiver) obj);
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, this.value);
                SemanticsPropertiesKt.setLiveRegion((SemanticsPropertyReceiver) obj, 0);
                return Unit.INSTANCE;
            case 12:
                Intrinsics.checkNotNullParameter("$this$semantics", (SemanticsPropertyReceiver) obj);
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, this.value);
                return Unit.INSTANCE;
            case 13:
                Intrinsics.checkNotNullParameter("$this$semantics", (SemanticsPropertyReceiver) obj);
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, this.value);
                // Role 5 is set after the description, the same pair the default branch sets.
                SemanticsPropertiesKt.setRole((SemanticsPropertyReceiver) obj, 5);
                return Unit.INSTANCE;
            case 14:
                Intrinsics.checkNotNullParameter("$this$semantics", (SemanticsPropertyReceiver) obj);
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, this.value);
                return Unit.INSTANCE;
            case 15:
                SemanticsPropertyReceiver semanticsPropertyReceiver3 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter("$this$semantics", semanticsPropertyReceiver3);
                SemanticsPropertiesKt.setContentDescription(semanticsPropertyReceiver3, this.value);
                SemanticsPropertiesKt.setRole(semanticsPropertyReceiver3, 0);
                return Unit.INSTANCE;
            case 16:
                Intrinsics.checkNotNullParameter("$this$semantics", (SemanticsPropertyReceiver) obj);
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, this.value);
                return Unit.INSTANCE;
            case 17:
                Intrinsics.checkNotNullParameter("$this$semantics", (SemanticsPropertyReceiver) obj);
                // Sets the state description rather than the content description. Kinds 19, 20 and
                // 22 do the same.
                SemanticsPropertiesKt.setStateDescription((SemanticsPropertyReceiver) obj, this.value);
                return Unit.INSTANCE;
            case 18:
                SemanticsPropertyReceiver semanticsPropertyReceiver4 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter("$this$semantics", semanticsPropertyReceiver4);
                SemanticsPropertiesKt.setContentDescription(semanticsPropertyReceiver4, this.value);
                // Uses role 6 here, unlike the 0 and 5 set in the other branches.
                SemanticsPropertiesKt.setRole(semanticsPropertyReceiver4, 6);
                return Unit.INSTANCE;
            case 19:
                Intrinsics.checkNotNullParameter("$this$semantics", (SemanticsPropertyReceiver) obj);
                SemanticsPropertiesKt.setStateDescription((SemanticsPropertyReceiver) obj, this.value);
                return Unit.INSTANCE;
            case 20:
                Intrinsics.checkNotNullParameter("$this$semantics", (SemanticsPropertyReceiver) obj);
                SemanticsPropertiesKt.setStateDescription((SemanticsPropertyReceiver) obj, this.value);
                return Unit.INSTANCE;
            case 21:
                SemanticsPropertyReceiver semanticsPropertyReceiver5 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter("$this$semantics", semanticsPropertyReceiver5);
                // No role is set, and the description is applied only when value is non-null. Kind
                // 25 repeats this.
                label = this.value;
                if (label != null) {
                    SemanticsPropertiesKt.setContentDescription(semanticsPropertyReceiver5, label);
                }
                return Unit.INSTANCE;
            case 22:
                Intrinsics.checkNotNullParameter("$this$semantics", (SemanticsPropertyReceiver) obj);
                SemanticsPropertiesKt.setStateDescription((SemanticsPropertyReceiver) obj, this.value);
                return Unit.INSTANCE;
            case 23:
                Intrinsics.checkNotNullParameter("$this$semantics", (SemanticsPropertyReceiver) obj);
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, this.value);
                SemanticsPropertiesKt.setLiveRegion((SemanticsPropertyReceiver) obj, 0);
                return Unit.INSTANCE;
            case 24:
                Intrinsics.checkNotNullParameter("$this$semantics", (SemanticsPropertyReceiver) obj);
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, this.value);
                return Unit.INSTANCE;
            case 25:
                SemanticsPropertyReceiver semanticsPropertyReceiver6 = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter("$this$semantics", semanticsPropertyReceiver6);
                label = this.value;
                if (label != null) {
                    SemanticsPropertiesKt.setContentDescription(semanticsPropertyReceiver6, label);
                }
                return Unit.INSTANCE;
            case 26:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter("it", str);
                // When str is blank, the longer of str and value is returned, and a tie goes to
                // str. For example, str "   " and value "ab" return str, while str " " and value
                // "ab" return "ab".
                if (StringUtils.isBlankString(str)) {
                    return str.length() >= this.value.length() ? str : this.value;
                }
                // A non-blank str is passed to StringBuilders.joinText after value, with value as
                // the first argument.
                return StringBuilders.joinText(this.value, str);
            default:
                // Any opKind without its own case lands here; unlike the other semantics branches,
                // there is no null check on the receiver.
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, this.value);
                SemanticsPropertiesKt.setRole((SemanticsPropertyReceiver) obj, 5);
                return Unit.INSTANCE;
        }
    }
}
