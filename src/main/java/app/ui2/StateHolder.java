/*
 * Groups the mutable state of one interactive text component: observable holders created with
 * fixed initial values, plain fields filled in later, and helpers bound back to this instance.
 * Getters read a holder and cast its value, and the offset setters wrap raw longs in q2.l0_2
 * before storing them.
 */
package app.ui2;

import app.sync3.k2_2;

public final class StateHolder {
    public StateMachine state;
    public final u0.m1_2 snapshot;
    public final k2_2 platform;
    public final io.sentry.internal.debugmeta.c_2 debugMetaRegistry;
    public final u0.e1_2 focusState;
    public final u0.e1_2 scrollState;
    public final u0.e1_2 selection;
    public final u0.e1_2 status;
    public final u0.e1_2 pressed;
    public final u0.e1_2 hovered;
    public final u0.e1_2 shown;
    public final u0.e1_2 animating;
    public boolean firstFrame;
    public final u0.e1_2 enabled;
    public final GestureHandler gestureHandler;
    public final u0.e1_2 dragging;
    public final u0.e1_2 scrolling;
    public j7.c_2 onChange;
    public final ExportFailure onStart;
    public final ExportFailure onEnd;
    public final ExportFailure onCancel;
    public final j3.f_2 gestureDetector;
    public long startTime;
    public final u0.e1_2 startOffset;
    public final u0.e1_2 endOffset;
    public d2.v_2 currentLayout;
    public q2.g_2 annotatedText;
    public v2.b0_2 textStyle;

    public StateHolder(StateMachine state, u0.m1_2 snapshot, k2_2 platform) {
        this.state = state;
        this.snapshot = snapshot;
        this.platform = platform;
        // The registry gets a config built from q2.h_2.a_3 and the zero offset, and its second
        // field reuses that config's b, so both start from the same text.
        io.sentry.internal.debugmeta.c_2 registry = new io.sentry.internal.debugmeta.c_2(11);
        q2.g_2 annotated = q2.h_2.a_3;
        long zeroOffset = q2.l0_2.b;
        v2.v_2 config = new v2.v_2(annotated, zeroOffset, null);
        registry.f = config;
        registry.g = new v2.h_2(annotated, config.b);
        debugMetaRegistry = registry;
        Boolean falseValue = Boolean.FALSE;
        focusState = u0.w_2.s(falseValue);
        scrollState = u0.w_2.s(new c3.f_2(0));
        selection = u0.w_2.s(null);
        status = u0.w_2.s(RecordingStopper.None);
        pressed = u0.w_2.s(falseValue);
        hovered = u0.w_2.s(falseValue);
        shown = u0.w_2.s(falseValue);
        animating = u0.w_2.s(falseValue);
        // firstFrame is a plain field, not an observable holder, so changing it does not notify
        // readers.
        firstFrame = true;
        enabled = u0.w_2.s(Boolean.TRUE);
        gestureHandler = new GestureHandler(platform);
        dragging = u0.w_2.s(falseValue);
        scrolling = u0.w_2.s(falseValue);
        onChange = new ea.e1_2(13);
        // Each ExportFailure is bound to this holder and told apart by the number 1, 2 or 3.
        onStart = new ExportFailure(this, 1);
        onEnd = new ExportFailure(this, 2);
        onCancel = new ExportFailure(this, 3);
        gestureDetector = n1.l_2.g();
        startTime = n1.p_2.g;
        startOffset = u0.w_2.s(new q2.l0_2(zeroOffset));
        endOffset = u0.w_2.s(new q2.l0_2(zeroOffset));
    }

    public final RecordingStopper getStatus() {
        return (RecordingStopper) status.getValue();
    }

    /**
     * Reads focusState, which starts false, not the enabled holder that starts true.
     */
    public final boolean isEnabled() {
        return (Boolean) focusState.getValue();
    }

    // Returns the layout only while it is still attached
    public final d2.v_2 getActiveLayout() {
        d2.v_2 h = currentLayout;
        if (h != null && h.L()) {
            return h;
        }
        return null;
    }

    /**
     * Returns null until a SelectionState is stored, since the holder starts with null.
     */
    public final SelectionState getSelectionState() {
        return (SelectionState) selection.getValue();
    }

    /**
     * Wraps the raw long in q2.l0_2, the same type the constructor seeds both offset holders with.
     */
    public final void setEndOffset(long l) {
        q2.l0_2 offset = new q2.l0_2(l);
        endOffset.setValue(offset);
    }

    public final void setStartOffset(long l) {
        q2.l0_2 offset = new q2.l0_2(l);
        startOffset.setValue(offset);
    }
}
