/*
 * Holds a case index and two captured values; j switches on the index and casts state, extra and
 * its argument to the types that case needs, so a mismatched index and values fail with a
 * ClassCastException when j runs. Every case returns u6.b0_2.a.
 */
package app.ui3;

import java.util.concurrent.CancellationException;

/**
 * The cases of the ActionLambda group that ExportContext creates, moved here verbatim: kind 7 is
 * the completion handler that finishes the recomposer's shutdown, kinds 16 and 17 draw a cached
 * border path. Any other index runs kind 17.
 */
public final class ExportContextLambda implements j7.c_2 {
    public final int caseIndex;
    public final Object state;
    public final Object extra;

    public ExportContextLambda(int caseIndex, Object state, Object extra) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.extra = extra;
    }

    @Override
    public final Object j(Object value) {
        switch (caseIndex) {
            case 7: {
                u0.q1_2 composer = (u0.q1_2) state;
                // extra may be null, and value, the completion's own throwable, may be null too.
                Throwable throwable = (Throwable) extra;

                Throwable th = (Throwable) value;
                // composer.d and composer.t are both written under composer.b, so code holding the
                // same lock sees the stored throwable and the ShutDown state together.
                synchronized (composer.b) {
                    if (throwable != null) {
                        if (th != null) {
                            // A CancellationException is dropped, so only another failure reaches
                            // u6.a_2.a with the captured throwable; when extra is null, value is
                            // ignored and d becomes null.
                            if (th instanceof CancellationException) {
                                th = null;
                            }

                            if (th != null) {
                                u6.a_2.a(throwable, th);
                            }
                        }
                    } else {
                        throwable = null;
                    }
                    composer.d = throwable;
                    kotlinx.coroutines.flow.MutableStateFlow stateFlow = composer.t;
                    u0.n1_2 state1 = u0.n1_2.ShutDown;
                    stateFlow.k(null, state1);
                }

                return u6.b0_2.a;
            }

            case 16: {
                n1.g_2 brush = (n1.g_2) state;
                n1.l_2 p = (n1.l_2) extra;

                f2.n0_2 n = (f2.n0_2) value;
                n.a();
                p1.d_2.I(n, brush, p, 0.0F, null, 60);
                return u6.b0_2.a;
            }

            // kind 17
            default: {
                n1.z_2 source = (n1.z_2) state;
                n1.l_2 p = (n1.l_2) extra;

                f2.n0_2 n = (f2.n0_2) value;
                n.a();
                // Cases 16 and 17 differ only in the brush handed to p1.d_2.I: case 16 passes its
                // own, this one passes source.e.
                p1.d_2.I(n, source.e, p, 0.0F, null, 60);
                return u6.b0_2.a;
            }

        }
    }
}
