/*
 * Runs one of two callbacks through the single j method, chosen by the kind given at construction,
 * with first, second and third holding that callback's captured objects. Kind 0 reads a key event.
 * For a ctrl shortcut or either of two mode keys, it calls l1.p_2.b on the focus handle and
 * returns TRUE, otherwise FALSE. Any other kind treats its argument as a Throwable, clears two
 * fields of a holder and steps down a shared packed counter.
 */
package app.recording.ui;

import android.view.KeyEvent;

import java.util.concurrent.atomic.AtomicInteger;

import xyz.obvinex.sayit.SayItApp;

public final class ActionHandler implements j7.c_2 {
    /**
     * Selects the branch in j: 0 for key handling, any other value for the counter path.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionHandler(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object j(Object argument) {
        Object result;
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                KeyEvent keyEvent = ((x1.b_2) argument).a;
                l1.p_2 focusHandle = (l1.p_2) third;
                EditorViewModel editorViewModel = (EditorViewModel) second;
                k7.j_2.e("$v$c$androidx-compose-ui-input-key-KeyEvent$-e$0", keyEvent);
                // Only events for which x1.c_2.C gives 2 are considered; all others fall through
                // to FALSE.
                if (x1.c_2.C(keyEvent) == 2) {
                    // The ctrl shortcut is checked first, so it applies even while recording or in
                    // an error state, unlike the mode keys below.
                    if (keyEvent.isCtrlPressed() && x1.a_2.a(m7.a_2.K(keyEvent.getKeyCode()), x1.a_2.i)) {
                        // A throw from l1.p_2.b is passed to u6.a_2.b and the key still counts as
                        // handled.
                        try {
                            l1.p_2.b(focusHandle);
                        } catch (Throwable th) {
                            u6.a_2.b(th);
                        }
                        result = Boolean.TRUE;
                    } else if (((SayItApp) first).getSettings().isEnabled() && !((Boolean) editorViewModel.recording.getValue()).booleanValue() && !((Boolean) editorViewModel.error.getValue()).booleanValue()) {
                        long key = m7.a_2.K(keyEvent.getKeyCode());
                        if (x1.a_2.a(key, x1.a_2.j)) {
                            editorViewModel.setMode(ActionKind.Note);
                            try {
                                l1.p_2.b(focusHandle);
                            } catch (Throwable th2) {
                                u6.a_2.b(th2);
                            }
                            result = Boolean.TRUE;
                        } else if (x1.a_2.a(key, x1.a_2.o)) {
                            editorViewModel.setMode(ActionKind.Find);
                            try {
                                l1.p_2.b(focusHandle);
                            } catch (Throwable th3) {
                                u6.a_2.b(th3);
                            }
                            result = Boolean.TRUE;
                        } else {
                            result = Boolean.FALSE;
                        }
                    } else {
                        result = Boolean.FALSE;
                    }
                } else {
                    result = Boolean.FALSE;
                }
                return result;
            default:
                Throwable cause = (Throwable) argument;
                u0.e_2 holder = (u0.e_2) first;
                holder.a = null;
                holder.b = null;
                AtomicInteger counter = ((u0.f_2) second).h;
                int index = ((k7.r_2) third).e;
                // Example: with index 3 and a counter of (3 << 27) + 5, the loop stores (3 << 27)
                // + 4; if bits 27 to 30 hold any other value, the same value is written back and
                // the loop ends with no change.
                int current;
                // Decrements the counter only while its top bits still hold this index
                do {
                    current = counter.get();
                } while (!counter.compareAndSet(current, (current >>> 27 & 15) == index ? current - 1 : current));
                return u6.b0_2.a;
        }
    }
}
