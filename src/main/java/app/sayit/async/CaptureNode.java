/*
 * Modifier node that keeps a ReadyState handle, made by the ViewFactory from the host view, in
 * step with a position taken from positionSource. N gives f2.g_2.s a provider that runs
 * updateOffset. updateOffset combines the source position with the offset read from the stored
 * coordinates, attaches the handle on the first valid result, pushes the offset to it and reports
 * size changes to sizeCallback. B0 also starts a coroutine next to a channel that each draw
 * signals, and C0 disposes the handle.
 */
package app.sayit.async;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import android.view.View;

import app.ui3.KeyboardActionLambda;

import androidx.compose.ui.node.SemanticsModifierNode;
import f2.n1_2;

// 9205357640488583168L is the packed "unspecified" offset
public final class CaptureNode extends g1.o_2 implements f2.r_2, f2.q_2, SemanticsModifierNode, n1_2
{
    public KeyboardActionLambda positionSource;
    public t0.v0_2 sizeCallback;
    public ViewFactory factory;

    public View view;
    public Density density;
    public ReadyState handle;
    public long offset;
    public State offsetState;
    public final MutableState valueState;
    public kotlinx.coroutines.channels.Channel dragJob;
    public c3.l_2 lastSize;

    public CaptureNode(final KeyboardActionLambda $positionSource, final t0.v0_2 $sizeCallback, final ViewFactory $factory) {
        this.positionSource = $positionSource;
        this.sizeCallback = $sizeCallback;
        this.factory = $factory;
        // neverEqualPolicy makes each setValue in Y count as a change, even when the same
        // coordinates object is stored again, so readers of valueState are notified every time.
        final Object policy = androidx.compose.runtime.SnapshotStateKt.neverEqualPolicy();
        this.valueState = new MutableState(null, policy);
        // offset starts out unspecified and goes back to that value whenever updateOffset finds
        // either position unspecified.
        this.offset = 9205357640488583168L;
    }

    @Override
    public final void B0() {
        this.N();
        // dragJob is assigned before the coroutine is launched. UNDISPATCHED start runs the block
        // at once inside this call, up to its first suspension.
        this.dragJob = t5.f_2.d(0, 7, null);
        final kotlinx.coroutines.CoroutineScope scope = this.x0();
        final a0.h1_2 block = new a0.h1_2(this, null, 18);
        v7.y_2.x(scope, null, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, block, 1);
    }

    @Override
    public final void C0() {
        // Disposes the handle and forgets it. A later updateOffset with valid positions attaches a
        // fresh handle.
        final ReadyState handle = this.handle;
        if (handle != null) {
            ((ReadyStateImpl) handle).dispose();
        }
        this.handle = null;
    }

    @Override
    public final void Y(final f2.j1_2 j1_2) {
        this.valueState.setValue(j1_2);
    }

    @Override
    public final void F(final f2.n0_2 n0_2) {
        n0_2.a();
        final kotlinx.coroutines.channels.SendChannel dragJob = this.dragJob;
        if (dragJob != null) {
            // Each draw sends Unit to the channel created in B0. Before B0 has run the channel is
            // null, so nothing is sent.
            x7.v_2.l(dragJob, u6.b0_2.a);
        }
    }

    public final long readOffset() {
        // offsetState is built lazily on first read from ValueProvider case 2. That case reads the
        // coordinates held in valueState.
        if (this.offsetState == null) {
            this.offsetState = u0.w_2.o(new ValueProvider(this, 2));
        }
        final State offsetState = this.offsetState;
        if (offsetState != null) {
            return ((m1.b_2) offsetState.getValue()).a;
        }
        return 9205357640488583168L;
    }

    public final void updateOffset() {
        Density density = this.density;
        if (density == null) {
            density = f2.g_2.w(this).B;
            this.density = density;
        }

        final long packedValue = ((m1.b_2) this.positionSource.j(density)).a;
        // The mask clears the sign bit of both packed halves before comparing. Both the source
        // position and the coordinate offset must be specified for the handle to be updated.
        if (((packedValue & 0x7fffffff7fffffffL) != 9205357640488583168L) && ((0x7fffffff7fffffffL & this.readOffset()) != 9205357640488583168L)) {
            // The stored offset is recomputed on every call from m1.b_2.e of the coordinate offset
            // and the source position.
            this.offset = m1.b_2.e(this.readOffset(), packedValue);
            // The handle is created only on the first specified result and is then updated in
            // place.
            if (this.handle == null) {
                this.attachView();
            }
            final ReadyState handle = this.handle;
            if (handle != null) {
                handle.update(this.offset, 9205357640488583168L);
            }
            this.reportSize();
            return;
        }
        // When either position is unspecified, the offset is reset and any handle is disposed.
        this.offset = 9205357640488583168L;
        final ReadyState handle2 = this.handle;
        if (handle2 != null) {
            ((ReadyStateImpl) handle2).dispose();
        }
    }

    public final void reportSize() {
        final ReadyState handle = this.handle;
        if (handle != null) {
            final Density density = this.density;
            if (density != null) {
                final ReadyStateImpl readyState = (ReadyStateImpl) handle;
                final long currentSize = readyState.currentSize();
                final c3.l_2 lastSize = this.lastSize;
                // sizeCallback runs on the first report and whenever currentSize differs from the
                // size last reported. Repeated layouts at the same size do not notify it.
                if (lastSize == null || currentSize != lastSize.a) {
                    final t0.v0_2 sizeCallback = this.sizeCallback;
                    // The handle's size passes through b9.g_2.P and density.C before being wrapped
                    // in c3.h_2.
                    final long dpSize = density.C(b9.g_2.P(readyState.currentSize()));
                    sizeCallback.j(new c3.h_2(dpSize));
                    final long newSize = readyState.currentSize();
                    this.lastSize = new c3.l_2(newSize);
                }
                return;
            }
        }
    }

    public final void attachView() {
        final ReadyState handle = this.handle;
        // Any earlier handle is disposed first, so making a new one does not leave the old one
        // active.
        if (handle != null) {
            ((ReadyStateImpl) handle).dispose();
        }
        // The view and density are looked up from this node once and then cached, so later
        // attaches reuse them.
        View view = this.view;
        if (view == null) {
            view = f2.g_2.y(this);
        }
        this.view = view;
        Density density = this.density;
        if (density == null) {
            density = f2.g_2.w(this).B;
        }
        this.density = density;
        this.handle = this.factory.create(view, density);
        // Reports the size right away, so sizeCallback sees the new handle's size without waiting
        // for the next offset update.
        this.reportSize();
    }

    @Override
    public final void K(final SemanticsPropertyReceiver j_2) {
        // Semantics readers get the offset through ValueProvider case 1, which reads the node's
        // field when it is called rather than copying it here.
        j_2.d(CaptureSemantics.positionKey, new ValueProvider(this, 1));
    }

    @Override
    public final void N() {
        f2.g_2.s(this, new ValueProvider(this, 0));
    }
}
