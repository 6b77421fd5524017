/*
 * Runs one deferred step chosen by kind, using a stored target and boolean flag, and returns Unit
 * except for kind 3, which returns an HTTP request body. The steps toggle an editor busy flow, set
 * a back callback's enabled state, invoke an action with the negated flag, complete a pending sync
 * signal or report a connection-pool timeout. The two constructors differ only in parameter order.
 */
package app.adapters;

import android.database.SQLException;

import http.BodyDefaults;
import http.MediaTypeParser;
import http.RequestBodies;

import kotlin.Unit;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferred;

import functions.Action;
import functions.Callback;

import kotlin.jvm.internal.FunctionBase;
import checks.Intrinsics;

import text.TextPattern;

import helpers.Support;

import watchers.SyncState;

import dbpool.ConnectionPool;

import app.recording.ui.EditorViewModel;

public final class DeferredAction
    implements Callback {

    public final Object target;
    public final boolean flag;
    public final int kind;

    public DeferredAction(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object call() {
        kotlin.Unit unit = Unit.INSTANCE;
        boolean flag = this.flag;
        Object target = this.target;
        switch (kind) {
            case 4: {
                EditorViewModel editorViewModel = (EditorViewModel) target;
                editorViewModel.busyFlow.setValue(flag);
                break;
            }

            // Enables or disables the back callback and notifies its listener
            case 0: {
                DelegatingBackCallback callback = (DelegatingBackCallback) target;
                callback.enabled = flag;
                // The listener is optional and is invoked after the flag is stored, so it sees the
                // new value.
                FunctionBase listener = callback.enabledChangedCallback;
                if (listener != null) {
                    ((Callback) listener).call();
                }
                break;
            }

            case 1: {
                ((Action) target).invoke(!flag);
                break;
            }

            case 2: {
                SyncState syncState = (SyncState) target;
                // A false flag does nothing; with true, the pending signal, if any, is completed
                // with Unit.
                if (flag) {
                    CompletableDeferred unitNotification = syncState.pendingSignal();
                    if (unitNotification != null) {
                        ((CompletableDeferred) unitNotification).complete(unit);
                    }
                }
                break;
            }

            // Request body for an upload chunk, empty when there is nothing to send
            case 3: {
                byte[] httpChunk = (byte[]) target;
                // Static field read; the value is unused
                int ignored = BodyDefaults.flags;
                byte[] chunkForUpload;
                // A true flag sends the stored chunk after Intrinsics.checkValue; false sends a
                // zero-length body with the same media type.
                if (flag) {
                    Intrinsics.checkValue(httpChunk);
                    chunkForUpload = httpChunk;
                } else {
                    chunkForUpload = new byte[0];
                }
                TextPattern pattern = MediaTypeParser.pattern;
                return RequestBodies.create(6, Support.mediaTypeOf("application/offset+octet-stream"), chunkForUpload);
            }

            // Connection acquisition timed out
            default: {
                ConnectionPool pool = (ConnectionPool) target;
                // With flag false the first line reads 'Timed out attempting to acquire a writer
                // connection.', followed by the writer pool dump and then the reader pool dump.
                String role = flag ? "reader" : "writer";
                StringBuilder builder = new StringBuilder();
                builder.append("Timed out attempting to acquire a " + role + " connection.");
                builder.append("\n\nWriter pool:\n");
                pool.writers.dump(builder);
                builder.append("Reader pool:");
                builder.append('\n');
                pool.readers.dump(builder);
                String str = builder.toString();
                try {
                    Support.raiseSqlError(5, str);
                    throw null;
                } catch (SQLException ex) {
                    // timeoutAction picks the outcome: 1 rethrows the SQLException, 2 prints its
                    // stack trace and returns Unit, and any other value returns Unit silently.
                    int action = pool.timeoutAction;
                    if (action == 1) {
                        throw ex;
                    } else {
                        if (action == 2) {
                            ex.printStackTrace();
                        }
                    }
                }
                break;
            }
        }
        return unit;
    }

    /**
     * Same as the first constructor with flag and target swapped in the parameter list; both set
     * all three fields.
     */
    public DeferredAction(boolean flag, Object target, int kind) {
        this.flag = flag;
        this.target = target;
        this.kind = kind;
    }
}
