/*
 * Bundles small operations behind one Function1 so each can be passed as a plain lambda: the
 * constructor fixes a variant and a long, and invoke picks the operation by variant and applies it
 * to its single argument together with that long. Variants 0 to 5 each run one SQL statement on
 * outbox_part, outbox_capture or write_op through the given SQLiteConnection, and each prepares
 * and closes its own statement. Variants 6, 8 and 9 draw onto a draw context or paint scope, 7
 * sets cursor selection semantics, and any other variant compares a toast's timestamp. Instances
 * share no state, and no state is kept between calls.
 */
package app.store;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.tasks.DrawOp;
import app.ui2.HandleType;
import app.ui3.Dimens2;
import app.ui3.ToastMessage;
import draw.DrawContext;
import geometry.SizeUtils;
import graphics.Bounds;
import graphics.DrawBlock;
import io.sentry.config.BoundsFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import paint.PaintScope;
import paint.StrokeStyle;
import room.transaction.FlowCollectors;
import runtime.Checks;
import selection.SelectionAnchor;
import selection.SelectionInfo;
import selection.SelectionProperties;
import semantics.SemanticsBuilder;

import java.util.ArrayList;
import java.util.List;

public final class OutboxTransaction implements Function1 {
   /**
    * Chooses the branch in invoke; values 0 to 9 each have their own case, and every other value
    * falls to the toast timestamp check.
    */
   public final int variant;
   /**
    * Its meaning follows the variant: the capture sequence for 0, 2 and 3, a time for 1, the lease
    * cutoff for 4, a write_op seq for 5, a color for 6, 8 and 9, a cursor position for 7, and a
    * timestamp otherwise.
    */
   public final long value;

   public OutboxTransaction(int variant, long value) {
      this.variant = variant;
      this.value = value;
   }

   /**
    * Returns every outbox_part row of one capture in ascending ord as OutboxPartRow objects, or an
    * empty list when the capture has none; the finally block closes the statement even if binding
    * or reading throws.
    */
   private static final List readParts(long captureSeq, SQLiteConnection connection) {
      Checks.requireParam("_connection", connection);
      SQLiteStatement statement = connection.prepare("SELECT * FROM outbox_part WHERE captureSeq = ? ORDER BY ord");
      ArrayList rows;

      try {
         statement.bindLong(1, captureSeq);
         // Indices are looked up by name once before the loop, so the result does not depend on
         // the column order that SELECT * yields.
         int captureSeqIndex = FlowCollectors.columnIndex(statement, "captureSeq");
         int ordIndex = FlowCollectors.columnIndex(statement, "ord");
         int kindIndex = FlowCollectors.columnIndex(statement, "kind");
         int originIndex = FlowCollectors.columnIndex(statement, "origin");
         int textIndex = FlowCollectors.columnIndex(statement, "text");
         int urlIndex = FlowCollectors.columnIndex(statement, "url");
         int filePathIndex = FlowCollectors.columnIndex(statement, "filePath");
         int fileNameIndex = FlowCollectors.columnIndex(statement, "fileName");
         int mimeTypeIndex = FlowCollectors.columnIndex(statement, "mimeType");
         int posterPathIndex = FlowCollectors.columnIndex(statement, "posterPath");
         int posterNameIndex = FlowCollectors.columnIndex(statement, "posterName");
         int durationMsIndex = FlowCollectors.columnIndex(statement, "durationMs");
         int slicesJsonIndex = FlowCollectors.columnIndex(statement, "slicesJson");
         rows = new ArrayList();

         while(statement.step()) {
            long seq = statement.getLong(captureSeqIndex);
            // ord is read as a long and narrowed to int.
            int ord = (int)statement.getLong(ordIndex);
            // kind and origin are read without a null test, so they are treated as always present;
            // every column below is checked with isNull first and mapped to Java null.
            String kind = statement.getText(kindIndex);
            String origin = statement.getText(originIndex);
            String text = statement.isNull(textIndex) ? null : statement.getText(textIndex);
            String url = statement.isNull(urlIndex) ? null : statement.getText(urlIndex);
            String filePath = statement.isNull(filePathIndex) ? null : statement.getText(filePathIndex);
            String fileName = statement.isNull(fileNameIndex) ? null : statement.getText(fileNameIndex);
            String mimeType = statement.isNull(mimeTypeIndex) ? null : statement.getText(mimeTypeIndex);
            String posterPath = statement.isNull(posterPathIndex) ? null : statement.getText(posterPathIndex);
            String posterName = statement.isNull(posterNameIndex) ? null : statement.getText(posterNameIndex);
            // Boxing to Long keeps a missing duration (null) apart from a duration of zero.
            Long durationMs = statement.isNull(durationMsIndex) ? null : Long.valueOf(statement.getLong(durationMsIndex));
            String slicesJson = statement.isNull(slicesJsonIndex) ? null : statement.getText(slicesJsonIndex);
            rows.add(new OutboxPartRow(seq, ord, kind, origin, text, url, filePath, fileName, mimeType, posterPath, posterName, durationMs, slicesJson));
         }
      } finally {
         statement.close();
      }

      return rows;
   }

   /**
    * Returns the earliest nextAttemptAt strictly after time among waiting captures; for example,
    * with 100, 250 and 400 stored and time 250, the answer is 400.
    */
   private static final Long nextAttemptAfter(long time, SQLiteConnection connection) {
      Checks.requireParam("_connection", connection);
      SQLiteStatement statement = connection.prepare("SELECT MIN(nextAttemptAt) FROM outbox_capture WHERE state = 'waiting' AND nextAttemptAt > ?");

      try {
         statement.bindLong(1, time);
         // MIN with no GROUP BY yields one row even when nothing matches, and that row holds NULL,
         // so the isNull test is what turns "no later attempt" into a null result.
         return statement.step() && !statement.isNull(0) ? Long.valueOf(statement.getLong(0)) : null;
      } finally {
         statement.close();
      }
   }

   /**
    * Rewrites each ord of the capture as -ord - 1, so 0 becomes -1 and 3 becomes -4; the extra -1
    * is what moves ord 0 out of the non-negative range, and distinct ordinals stay distinct.
    */
   private static final Unit negateOrdinals(long captureSeq, SQLiteConnection connection) {
      Checks.requireParam("_connection", connection);
      SQLiteStatement statement = connection.prepare("UPDATE outbox_part SET ord = -ord - 1 WHERE captureSeq = ?");

      try {
         statement.bindLong(1, captureSeq);
         statement.step();
      } finally {
         statement.close();
      }

      return Unit.INSTANCE;
   }

   /**
    * Turns each negative ord n into -n, so -1 becomes 1 and -4 becomes 4; the ord < 0 filter
    * leaves rows whose ord is zero or positive untouched.
    */
   private static final Unit restoreOrdinals(long captureSeq, SQLiteConnection connection) {
      Checks.requireParam("_connection", connection);
      SQLiteStatement statement = connection.prepare("UPDATE outbox_part SET ord = -ord WHERE captureSeq = ? AND ord < 0");

      try {
         statement.bindLong(1, captureSeq);
         statement.step();
      } finally {
         statement.close();
      }

      return Unit.INSTANCE;
   }

   /**
    * Puts captures in the preparing or uploading state back to waiting, clearing step and setting
    * leaseUntil to 0, and returns how many rows the UPDATE changed.
    */
   private static final Integer releaseLeases(long leaseCutoff, SQLiteConnection connection) {
      Checks.requireParam("_connection", connection);
      SQLiteStatement statement = connection.prepare("UPDATE outbox_capture SET state = 'waiting', step = NULL, leaseUntil = 0 WHERE state IN ('preparing', 'uploading') AND (? = 1 OR leaseUntil < ?)");
      // With 1 bound to the first parameter, the test ? = 1 holds for each row, so the reset
      // covers every preparing or uploading capture.
      long force = 1;
      int changed;

      try {
         statement.bindLong(1, force);
         statement.bindLong(2, leaseCutoff);
         statement.step();
         // The change count is read right after step, before anything else runs on the connection,
         // so it reflects this UPDATE.
         changed = FlowCollectors.changes(connection);
      } finally {
         statement.close();
      }

      return changed;
   }

   /**
    * Removes the write_op row with the given seq; when no row matches, the statement changes
    * nothing.
    */
   private static final Unit deleteWriteOp(long seq, SQLiteConnection connection) {
      Checks.requireParam("_connection", connection);
      SQLiteStatement statement = connection.prepare("DELETE FROM write_op WHERE seq = ?");

      try {
         statement.bindLong(1, seq);
         statement.step();
      } finally {
         statement.close();
      }

      return Unit.INSTANCE;
   }

   /**
    * Draws a circle in the given color on the scope; unlike drawRing, it passes no stroke style.
    */
   private static final Unit drawDot(long color, PaintScope scope) {
      Checks.requireParam("$this$Canvas", scope);
      PaintScope.drawCircle(scope, color, 0.0F, 0L, 0.0F, (StrokeStyle)null, 126);
      return Unit.INSTANCE;
   }

   /**
    * Draws a circle outline whose stroke fits inside the scope's width.
    */
   private static final Unit drawRing(long color, PaintScope scope) {
      Checks.requireParam("$this$Canvas", scope);
      float strokeWidth = scope.toPx(Dimens2.size1);
      // The radius leaves half a stroke on each side, since a stroke is centred on its path: a 48
      // px width with a 4 px stroke gives radius 22, so the stroke spans 20 to 24 px from the
      // centre and its outer edge meets the bounds.
      float radius = (SizeUtils.width(scope.getSize()) - strokeWidth) / 2;
      StrokeStyle stroke = new StrokeStyle(strokeWidth, 0.0F, 0, 0, 30);
      PaintScope.drawCircle(scope, color, radius, 0L, 0.0F, stroke, 108);
      return Unit.INSTANCE;
   }

   /**
    * Marks the node as a selection cursor at the given position, anchored in the middle.
    */
   private static final Unit markCursor(long position, SemanticsBuilder builder) {
      builder.set(SelectionProperties.SELECTION, new SelectionInfo(HandleType.Cursor, position, SelectionAnchor.Middle, true));
      return Unit.INSTANCE;
   }

   /**
    * Predicate that is true only for a toast whose timestamp exactly equals the stored value.
    */
   private static final boolean matchesTimestamp(long timestamp, ToastMessage toast) {
      Checks.requireParam("it", toast);
      return toast.timestamp == timestamp;
   }

   /**
    * Casts the argument to the type its branch needs, so passing the wrong type for the variant
    * throws ClassCastException.
    */
   public final Object invoke(Object argument) {
      switch (this.variant) {
         case 0:
            return readParts(this.value, (SQLiteConnection)argument);
         case 1:
            return nextAttemptAfter(this.value, (SQLiteConnection)argument);
         case 2:
            return negateOrdinals(this.value, (SQLiteConnection)argument);
         case 3:
            return restoreOrdinals(this.value, (SQLiteConnection)argument);
         case 4:
            return releaseLeases(this.value, (SQLiteConnection)argument);
         case 5:
            return deleteWriteOp(this.value, (SQLiteConnection)argument);
         case 6: {
            DrawContext drawContext = (DrawContext)argument;
            // half of the width, which is stored in the upper 32 bits of the packed size
            float halfWidth = Float.intBitsToFloat((int)(drawContext.params.getSize() >> 32)) / 2.0F;
            // Bounds are built from the context and the half width computed above; for example, a
            // width of 100 gives a half width of 50.
            Bounds bounds = BoundsFactory.create(drawContext, halfWidth);
            DrawBlock block = new DrawBlock(5, this.value);
            // The DrawOp combines the half width, the bounds and a block carrying the stored
            // value, and whatever draw returns becomes the result of invoke.
            return drawContext.draw(new DrawOp(halfWidth, bounds, block));
         }
         case 7:
            return markCursor(this.value, (SemanticsBuilder)argument);
         case 8:
            return drawDot(this.value, (PaintScope)argument);
         case 9:
            return drawRing(this.value, (PaintScope)argument);
         default:
            return matchesTimestamp(this.value, (ToastMessage)argument);
      }
   }
}
