/*
 * Runs one write of a fixed OutboxCaptureRow through the repository on whatever SQLiteConnection
 * invoke receives. Variant 0 inserts with repository.listCache and returns the long that call
 * yields, and any other variant updates with repository.updateAdapter and returns Unit.
 */
package app.store;

import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import runtime.Checks;

public final class PartWriteTransaction implements Function1 {
   public final int variant;
   public final OutboxRepository repository;
   public final OutboxCaptureRow row;

   public PartWriteTransaction(OutboxRepository repository, OutboxCaptureRow row, int variant) {
      this.variant = variant;
      this.repository = repository;
      this.row = row;
   }

   /**
    * The long result of execute is passed back unchanged and is boxed when invoke returns it.
    */
   private static final long insertRow(OutboxCaptureRow row, OutboxRepository repository, SQLiteConnection connection) {
      Checks.requireParam("_connection", connection);
      return repository.listCache.execute(connection, row);
   }

   private static final Unit updateRow(OutboxCaptureRow row, OutboxRepository repository, SQLiteConnection connection) {
      Checks.requireParam("_connection", connection);
      repository.updateAdapter.execute(connection, row);
      return Unit.INSTANCE;
   }

   public final Object invoke(Object argument) {
      return this.variant != 0 ? updateRow(this.row, this.repository, (SQLiteConnection)argument) : insertRow(this.row, this.repository, (SQLiteConnection)argument);
   }
}
