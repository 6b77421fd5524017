/*
 * Callback that writes one fixed value into a single state holder, chosen by mode. Modes 0 and the
 * default write TRUE, 2, 3, 4 and 9 write FALSE, 5 and 7 write null, and 8 writes an empty string.
 * Modes 1 and 6 go through NotePanelsKt.setFlag with false and true. The written value must suit
 * the state's type: mode 8 fits a String state and 5 or 7 a nullable one, such as the tapped index
 * that EditSectionContent clears with mode 5.
 */
package app.items;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements j7.a_2 {
    public final int $$delegatedProperties;
    public final MutableState $confirm;

    public ResetStateAction(MutableState mutableState2, int i) {
        this.$$delegatedProperties = i;
        this.$confirm = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.$$delegatedProperties) {
            case 0:
                this.$confirm.setValue(Boolean.TRUE);
                break;
            case 1:
                NotePanelsKt.setFlag(this.$confirm, false);
                break;
            case 2:
                this.$confirm.setValue(Boolean.FALSE);
                break;
            case 3:
                this.$confirm.setValue(Boolean.FALSE);
                break;
            case 4:
                this.$confirm.setValue(Boolean.FALSE);
                break;
            case 5:
                this.$confirm.setValue(null);
                break;
            case 6:
                NotePanelsKt.setFlag(this.$confirm, true);
                break;
            case 7:
                this.$confirm.setValue(null);
                break;
            case 8:
                this.$confirm.setValue("");
                break;
            case 9:
                this.$confirm.setValue(Boolean.FALSE);
                break;
            default:
                this.$confirm.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
