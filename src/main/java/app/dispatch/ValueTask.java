/*
 * Produces a value on demand for one of six kinds, each combining target with the boolean flag.
 * Kinds 2 and 3 return a request body, and the others mostly return b0_2.a after updating state.
 * The two constructors differ only in argument order and set the same three fields.
 */
package app.dispatch;

import android.database.SQLException;

import app.remote.ApiClient;

import app.chat.AppViewModel;

import u6.b0_2;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;

/** Value producer whose body is selected by {@code kind}; each branch works on {@code target}. */
public final class ValueTask implements j7.a_2 {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public ValueTask(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }
    @Override
    public final Object b() {
        switch (kind) {
            case 0: {
                ValueBackCallback callback = (ValueBackCallback) target;
                // flag is stored before c runs, so the handler sees the new value; c must also
                // implement j7.a_2 for the cast to succeed.
                callback.a = flag;
                k7.h_2 onBackInvokedCallback = callback.c;
                if (onBackInvokedCallback != null) {
                    ((j7.a_2) onBackInvokedCallback).b();
                }
                return b0_2.a;
            }
            case 1: {
                r0.b_2 vm = (r0.b_2) target;
                // Only a true flag emits b0_2.a into the flow from i; false leaves it untouched.
                if (flag) {
                    MutableSharedFlow flow = vm.i();
                    if (flow != null) {
                        ((MutableSharedFlow) flow).tryEmit(b0_2.a);
                    }
                }
                return b0_2.a;
            }
            case 2: {
                // A false flag sends an empty body whatever target holds.
                byte[] body = flag ? (byte[]) target : new byte[0];
                return q8.b_2.c(6, q8.c_2.e("application/offset+octet-stream"), body);
            }
            case 3: {
                ApiClient api = (ApiClient) target;
                kotlinx.serialization.json.JsonObjectBuilder builder = new kotlinx.serialization.json.JsonObjectBuilder();
                b9.g_2.L(builder, "analytics", flag);
                return api.buildJsonBody(builder.build());
            }
            case 4: {
                // A true flag reports a reader timeout. The message lists the writer pool's state
                // before the reader pool's, each written by d.
                String mode = flag ? "reader" : "writer";
                StringBuilder sb = new StringBuilder();
                sb.append("Timed out attempting to acquire a " + mode + " connection.");
                sb.append("\n\nWriter pool:\n");
                u4.e_2 h = (u4.e_2) target;
                h.f.d(sb);
                sb.append("Reader pool:");
                sb.append('\n');
                h.e.d(sb);
                final String message = sb.toString();
                try {
                    x1.c_2.N(5, message);
                    throw null;
                } catch (SQLException e) {
                    // h.k decides how an SQLException is handled: 1 rethrows it, 2 prints the
                    // stack trace, and any other value returns b0_2.a silently.
                    int i = h.k;
                    if (i == 1) throw e;
                    if (i == 2) e.printStackTrace();
                    return b0_2.a;
                }
            }
            default: {
                AppViewModel vm = (AppViewModel) target;
                vm.searchingState.setValue(flag);
                return b0_2.a;
            }
        }
    }

    public ValueTask(boolean flag, Object target, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }
}
