/*
 * The copy buttons' text source that the code and address rows (BindingCodeContent) name
 * app.ui2.CopyAction, written from its callers: kind 10 gives the Telegram link code's code, kind 14 the
 * calendar feed's address; the copy button puts the text on the clipboard.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;

import app.model.TelegramLinkCode;

public final class CopyAction implements lambdas.Callback {
    private final MutableState holder;
    private final int kind;

    public CopyAction(MutableState holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Object value = holder.getValue();
        switch (kind) {
            case 10:
                return ((TelegramLinkCode) value).code;
            case 14:
                return value;
            default:
                throw new IllegalArgumentException("CopyAction has no kind " + kind);
        }
    }
}
