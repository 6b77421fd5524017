/*
 * A single Function1 whose selector, fixed at construction, picks one of thirty unrelated small
 * actions: Compose defaults, JSON builder settings, StoredAuth copies, path and cookie helpers, a
 * listener broadcast, and SQL work that empties tables or reads outbox and recording rows into row
 * objects. invoke switches on selector and casts the argument to the type that branch expects, so
 * each selector must be paired with the right argument type or the cast fails with
 * ClassCastException. Any Throwable from a branch, checked ones included, leaves through
 * rethrowUnchecked unchanged.
 */
package app.sayit.tasks;

import android.content.Context;
import android.content.res.Resources;
import android.webkit.CookieManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import app.collections.CollectionUtils;
import room.transaction.FlowCollectors;
import kotlinx.serialization.json.JsonBuilder;
import app.lang.Checks;
import app.login.LoginRegistry;
import app.login.RegistryEvent;
import app.prefs.AppSettings;
import app.runtime.ComposeScope;
import app.runtime.CompositionLocals;
import app.sampling.SampleValue;
import app.sql.SqlConnection;
import app.sql.SqlStatement;
import app.outbox.OutboxCaptureRow;
import app.outbox.RecordingRow;
import app.sync.SyncPath;
import app.sync.SyncRequest;
import app.matching.StringUtils;
import app.auth.StoredAuth;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AppActionFunction implements Function1 {
   /**
    * Chooses the branch of invoke; any value outside 0 to 28 runs the default branch, the
    * recording query.
    */
   public final int selector;

   public AppActionFunction(int selector) {
      this.selector = selector;
   }

   /**
    * Runs the branch for selector; every branch returns a value, often Unit.INSTANCE, and none
    * stores anything on this object, so one instance can be invoked repeatedly.
    */
   @Override
   public final Object invoke(Object arg) {
      try {
         switch (this.selector) {
            case 0: {
               ComposeScope scope = (ComposeScope) arg;
               // getClass() on a null scope throws NullPointerException, so this line is the null
               // check.
               scope.getClass();
               Object result;
               // TV (leanback) devices get the no-op value.
               if (!((Context) CompositionLocals.currentValue(scope, AndroidCompositionLocals_androidKt.getLocalContext()))
                       .getPackageManager().hasSystemFeature("android.software.leanback")) {
                  // Reading DefaultsFactory.INSTANCE forces that class to be initialised before
                  // SharedDefaults.DEFAULT is read.
                  DefaultsFactory.INSTANCE.getClass();
                  result = SharedDefaults.DEFAULT;
               } else {
                  result = AppDefaults.noOp;
               }

               return result;
            }
            case 1:
               // Predicate: true for every sample except one whose type is 2.
               return !(((SampleValue) arg).type == 2);
            case 2: {
               JsonBuilder settings = (JsonBuilder) arg;
               Checks.paramNotNull("$this$Json", settings);
               // Sets the kotlinx.serialization Json builder to skip unknown keys and accept
               // lenient input; selector 12 sets only the first of these.
               settings.setIgnoreUnknownKeys(true);
               settings.setLenient(true);
               return Unit.INSTANCE;
            }
            // Cases 3 to 10 each pass only a boolean and an int to copy, leaving the three object
            // arguments null; 3 and 6 pass true with 7, 4, 5, 7 and 8 pass false with 11, and 9
            // and 10 pass false with 12, so selectors in the same group give equal results.
            case 3: {
               StoredAuth auth = (StoredAuth) arg;
               Checks.paramNotNull("it", auth);
               return StoredAuth.copy(auth, null, null, null, true, 7);
            }
            case 4: {
               StoredAuth auth = (StoredAuth) arg;
               Checks.paramNotNull("it", auth);
               return StoredAuth.copy(auth, null, null, null, false, 11);
            }
            case 5: {
               StoredAuth auth = (StoredAuth) arg;
               Checks.paramNotNull("it", auth);
               return StoredAuth.copy(auth, null, null, null, false, 11);
            }
            case 6: {
               StoredAuth auth = (StoredAuth) arg;
               Checks.paramNotNull("it", auth);
               return StoredAuth.copy(auth, null, null, null, true, 7);
            }
            case 7: {
               StoredAuth auth = (StoredAuth) arg;
               Checks.paramNotNull("it", auth);
               return StoredAuth.copy(auth, null, null, null, false, 11);
            }
            case 8: {
               StoredAuth auth = (StoredAuth) arg;
               Checks.paramNotNull("it", auth);
               return StoredAuth.copy(auth, null, null, null, false, 11);
            }
            case 9: {
               StoredAuth auth = (StoredAuth) arg;
               Checks.paramNotNull("it", auth);
               return StoredAuth.copy(auth, null, null, null, false, 12);
            }
            case 10: {
               StoredAuth auth = (StoredAuth) arg;
               Checks.paramNotNull("it", auth);
               return StoredAuth.copy(auth, null, null, null, false, 12);
            }
            case 11:
               // The SyncRequest is only null-checked; the result is always a freshly constructed
               // StoredAuth.
               Checks.paramNotNull("it", (SyncRequest) arg);
               return new StoredAuth();
            case 12: {
               JsonBuilder settings = (JsonBuilder) arg;
               Checks.paramNotNull("$this$Json", settings);
               settings.setIgnoreUnknownKeys(true);
               return Unit.INSTANCE;
            }
            case 13:
               // Always returns true; the Resources argument is only null-checked.
               Checks.paramNotNull("<unused var>", (Resources) arg);
               return Boolean.TRUE;
            case 14: {
               AppSettings settings = (AppSettings) arg;
               return Unit.INSTANCE;
            }
            // Identity: hands back the argument unchanged, null included.
            case 15:
               return arg;
            case 16: {
               File file = (File) arg;
               Checks.paramNotNull("it", file);
               // getCanonicalFile normalises the path, so /a/b/../c becomes /a/c when no links are
               // involved, and may throw IOException; that checked exception reaches the caller
               // unchanged through the catch below.
               String absolutePath = file.getCanonicalFile().getAbsolutePath();
               Checks.resultNotNull("getAbsolutePath(...)", absolutePath);
               return new SyncPath(absolutePath);
            }
            case 17: {
               String url = (String) arg;
               Checks.paramNotNull("it", url);
               // getCookie returns null when the URL has no cookies; that case becomes an empty
               // string so the split still has input.
               String cookie = CookieManager.getInstance().getCookie(url);
               Iterable parts = StringUtils.split(cookie == null ? "" : cookie, new String[]{";"});
               ArrayList names = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(parts, 10));
               // Each part is cut at its first '=' and trimmed, so the cookie string "sid=1;
               // theme=dark" yields sid and theme.
               for (String part : (Iterable<String>) parts) {
                  names.add(StringUtils.trim(StringUtils.substringBefore(part, "=")).toString());
               }

               // Blank names, such as one left by an empty cookie string or a trailing ';', are
               // dropped, so a URL with no cookies gives an empty list; duplicate names are kept
               // in order.
               ArrayList nonEmpty = new ArrayList<>();
               int size = names.size();
               int index = 0;
               while (index < size) {
                  Object name = names.get(index);
                  index++;
                  if (((String) name).length() > 0) {
                     nonEmpty.add(name);
                  }
               }

               return nonEmpty;
            }
            case 18: {
               Map.Entry entry = (Map.Entry) arg;
               Checks.paramNotNull("it", entry);
               Object key = entry.getKey();
               Object value = entry.getValue();
               // Formats the entry as a header line, e.g. Accept and text/html become "Accept:
               // text/html" followed by CR LF; a null key or value is written as the text null.
               return key + ": " + value + "\r\n";
            }
            case 19:
               // Calls every registered listener with the argument, in list order, while holding
               // LoginRegistry.lock.
               synchronized (LoginRegistry.lock) {
                  Object listeners = LoginRegistry.listeners;
                  // The size is read once, so a listener appended by a callback during this pass
                  // is not called until the next broadcast.
                  int size = ((Collection) listeners).size();
                  for (int index = 0; index < size; index++) {
                     ((Function1) ((List) listeners).get(index)).invoke(arg);
                  }
               }

               return Unit.INSTANCE;
            case 20: {
               RegistryEvent event = (RegistryEvent) arg;
               AppActionFunction defaultAction = LoginRegistry.defaultAction;
               return Unit.INSTANCE;
            }
            case 21: {
               SqlConnection connection = (SqlConnection) arg;
               Checks.paramNotNull("_connection", connection);
               // WHERE 1 is true for every row, so this empties session_detail with a single step;
               // cases 22 to 25, 27 and 28 do the same to other tables.
               SqlStatement statement = connection.prepare("DELETE FROM session_detail WHERE 1");
               try {
                  statement.step();
               } finally {
                  // Closing in finally releases the statement even when step throws; the exception
                  // then still reaches the outer catch.
                  statement.close();
               }

               return Unit.INSTANCE;
            }
            case 22: {
               SqlConnection connection = (SqlConnection) arg;
               Checks.paramNotNull("_connection", connection);
               SqlStatement statement = connection.prepare("DELETE FROM session_doc WHERE 1");
               try {
                  statement.step();
               } finally {
                  statement.close();
               }

               return Unit.INSTANCE;
            }
            case 23: {
               SqlConnection connection = (SqlConnection) arg;
               Checks.paramNotNull("_connection", connection);
               SqlStatement statement = connection.prepare("DELETE FROM session_fts WHERE 1");
               try {
                  statement.step();
               } finally {
                  statement.close();
               }

               return Unit.INSTANCE;
            }
            case 24: {
               SqlConnection connection = (SqlConnection) arg;
               Checks.paramNotNull("_connection", connection);
               SqlStatement statement = connection.prepare("DELETE FROM local_state WHERE 1");
               try {
                  statement.step();
               } finally {
                  statement.close();
               }

               return Unit.INSTANCE;
            }
            case 25: {
               SqlConnection connection = (SqlConnection) arg;
               Checks.paramNotNull("_connection", connection);
               SqlStatement statement = connection.prepare("DELETE FROM cache_meta WHERE 1");
               try {
                  statement.step();
               } finally {
                  statement.close();
               }

               return Unit.INSTANCE;
            }
            case 26: {
               SqlConnection connection = (SqlConnection) arg;
               Checks.paramNotNull("_connection", connection);
               // Loads the whole outbox_capture table, lowest seq first, as OutboxCaptureRow
               // objects; an empty table gives an empty list.
               SqlStatement statement = connection.prepare("SELECT * FROM outbox_capture ORDER BY seq");
               ArrayList rows;
               try {
                  // Column positions are looked up by name once before the loop, so the mapping
                  // does not depend on the table's column order.
                  int seqIndex = FlowCollectors.columnIndex(statement, "seq");
                  int clientCaptureIdIndex = FlowCollectors.columnIndex(statement, "clientCaptureId");
                  int channelIndex = FlowCollectors.columnIndex(statement, "channel");
                  int sourceIndex = FlowCollectors.columnIndex(statement, "source");
                  int capturedAtIndex = FlowCollectors.columnIndex(statement, "capturedAt");
                  int timeZoneIndex = FlowCollectors.columnIndex(statement, "timeZone");
                  int previewIndex = FlowCollectors.columnIndex(statement, "preview");
                  int stateIndex = FlowCollectors.columnIndex(statement, "state");
                  int attemptsIndex = FlowCollectors.columnIndex(statement, "attempts");
                  int nextAttemptAtIndex = FlowCollectors.columnIndex(statement, "nextAttemptAt");
                  int lastErrorIndex = FlowCollectors.columnIndex(statement, "lastError");
                  int offlineIndex = FlowCollectors.columnIndex(statement, "offline");
                  int localFailuresIndex = FlowCollectors.columnIndex(statement, "localFailures");
                  int stepIndex = FlowCollectors.columnIndex(statement, "step");
                  int awaitingLoginIndex = FlowCollectors.columnIndex(statement, "awaitingLogin");
                  int contextJsonIndex = FlowCollectors.columnIndex(statement, "contextJson");
                  int preparedJsonIndex = FlowCollectors.columnIndex(statement, "preparedJson");
                  int leaseUntilIndex = FlowCollectors.columnIndex(statement, "leaseUntil");
                  int createdAtIndex = FlowCollectors.columnIndex(statement, "createdAt");
                  int ownerSubIndex = FlowCollectors.columnIndex(statement, "ownerSub");
                  int holdUntilIndex = FlowCollectors.columnIndex(statement, "holdUntil");
                  int appendToIndex = FlowCollectors.columnIndex(statement, "appendTo");
                  rows = new ArrayList<>();
                  while (statement.step()) {
                     long seq = statement.getLong(seqIndex);
                     String clientCaptureId = statement.getText(clientCaptureIdIndex);
                     String channel = statement.getText(channelIndex);
                     String source = statement.getText(sourceIndex);
                     long capturedAt = statement.getLong(capturedAtIndex);
                     String timeZone = statement.getText(timeZoneIndex);
                     String preview = statement.getText(previewIndex);
                     String state = statement.getText(stateIndex);
                     // Integer columns come back as long and are narrowed with a cast, which wraps
                     // values beyond the int range.
                     int attempts = (int) statement.getLong(attemptsIndex);
                     long nextAttemptAt = statement.getLong(nextAttemptAtIndex);
                     // Only lastError, step, contextJson, preparedJson and appendTo are checked
                     // with isNull and may be null in the row; the other text columns are read
                     // directly.
                     String lastError = statement.isNull(lastErrorIndex) ? null : statement.getText(lastErrorIndex);
                     // Booleans are stored as integers: any non-zero value reads as true, zero as
                     // false.
                     boolean offline = (int) statement.getLong(offlineIndex) != 0;
                     int localFailures = (int) statement.getLong(localFailuresIndex);
                     String step;
                     if (statement.isNull(stepIndex)) {
                        step = null;
                     } else {
                        step = statement.getText(stepIndex);
                     }

                     boolean awaitingLogin = (int) statement.getLong(awaitingLoginIndex) != 0;
                     String contextJson = statement.isNull(contextJsonIndex) ? null : statement.getText(contextJsonIndex);
                     String preparedJson = statement.isNull(preparedJsonIndex) ? null : statement.getText(preparedJsonIndex);
                     long leaseUntil = statement.getLong(leaseUntilIndex);
                     long createdAt = statement.getLong(createdAtIndex);
                     String ownerSub = statement.getText(ownerSubIndex);
                     long holdUntil = statement.getLong(holdUntilIndex);
                     String appendTo = statement.isNull(appendToIndex) ? null : statement.getText(appendToIndex);
                     rows.add(new OutboxCaptureRow(seq, clientCaptureId, channel, source, capturedAt, timeZone, preview, state,
                             attempts, nextAttemptAt, lastError, offline, localFailures, step, awaitingLogin, contextJson,
                             preparedJson, leaseUntil, createdAt, ownerSub, holdUntil, appendTo));
                  }
               } finally {
                  // Closed in finally, so a failure mid-loop releases the statement and the partly
                  // built list is dropped.
                  statement.close();
               }

               return rows;
            }
            case 27: {
               SqlConnection connection = (SqlConnection) arg;
               Checks.paramNotNull("_connection", connection);
               SqlStatement statement = connection.prepare("DELETE FROM project WHERE 1");
               try {
                  statement.step();
               } finally {
                  statement.close();
               }

               return Unit.INSTANCE;
            }
            case 28: {
               SqlConnection connection = (SqlConnection) arg;
               Checks.paramNotNull("_connection", connection);
               SqlStatement statement = connection.prepare("DELETE FROM recording WHERE 1");
               try {
                  statement.step();
               } finally {
                  statement.close();
               }

               return Unit.INSTANCE;
            }
            default: {
               SqlConnection connection = (SqlConnection) arg;
               Checks.paramNotNull("_connection", connection);
               // Reached by every selector without its own case; returns recordings whose state is
               // not delivered, ordered by start time and then id so rows sharing a startedAt keep
               // a fixed order.
               SqlStatement statement = connection.prepare("SELECT * FROM recording WHERE state != 'delivered' ORDER BY startedAt, id");
               ArrayList rows;
               try {
                  int idIndex = FlowCollectors.columnIndex(statement, "id");
                  int stateIndex = FlowCollectors.columnIndex(statement, "state");
                  int originIndex = FlowCollectors.columnIndex(statement, "origin");
                  int startedAtIndex = FlowCollectors.columnIndex(statement, "startedAt");
                  int durationMsIndex = FlowCollectors.columnIndex(statement, "durationMs");
                  int interruptedAtIndex = FlowCollectors.columnIndex(statement, "interruptedAt");
                  int silencesJsonIndex = FlowCollectors.columnIndex(statement, "silencesJson");
                  int captureIdIndex = FlowCollectors.columnIndex(statement, "captureId");
                  int ownerSubIndex = FlowCollectors.columnIndex(statement, "ownerSub");
                  int notesJsonIndex = FlowCollectors.columnIndex(statement, "notesJson");
                  rows = new ArrayList<>();
                  while (statement.step()) {
                     String id = statement.getText(idIndex);
                     String state = statement.getText(stateIndex);
                     String origin = statement.getText(originIndex);
                     long startedAt = statement.getLong(startedAtIndex);
                     long durationMs = statement.getLong(durationMsIndex);
                     // interruptedAt is boxed so a NULL column stays null rather than becoming
                     // zero.
                     Long interruptedAt = statement.isNull(interruptedAtIndex) ? null : Long.valueOf(statement.getLong(interruptedAtIndex));
                     String silencesJson = statement.isNull(silencesJsonIndex) ? null : statement.getText(silencesJsonIndex);
                     String captureId = statement.isNull(captureIdIndex) ? null : statement.getText(captureIdIndex);
                     String ownerSub = statement.getText(ownerSubIndex);
                     String notesJson = statement.isNull(notesJsonIndex) ? null : statement.getText(notesJsonIndex);
                     rows.add(new RecordingRow(id, state, origin, startedAt, durationMs, interruptedAt, silencesJson, captureId,
                             ownerSub, notesJson));
                  }
               } finally {
                  statement.close();
               }

               return rows;
            }
         }
      } catch (Throwable thrown) {
         // Every Throwable, checked or not, leaves here unwrapped; the throw only satisfies the
         // compiler, since rethrowUnchecked never returns.
         throw rethrowUnchecked(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast to T is erased and checks nothing at run time, so the original Throwable is
      // thrown as is; T is inferred as RuntimeException at the call site, which spares the caller
      // a throws clause.
      throw (T) thrown;
   }
}
