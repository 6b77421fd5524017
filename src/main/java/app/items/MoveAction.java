/*
 * Accessibility action that moves by one step through the navigator: mode 0 passes -1 and any
 * other mode +1, together with the message's id.
 */
package app.items;

import app.compose.Block;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MoveAction implements Function0 {
    public final int $$delegatedProperties;
    public final Function2 $navigator;
    public final Block $message;

    public MoveAction(Function2 navigator, Block block, int i) {
        this.$$delegatedProperties = i;
        this.$navigator = navigator;
        this.$message = block;
    }

    @Override
    public final Object invoke() {
        switch (this.$$delegatedProperties) {
            case 0:
                this.$navigator.invoke(this.$message.getId(), -1);
                return Boolean.TRUE;
            default:
                this.$navigator.invoke(this.$message.getId(), 1);
                return Boolean.TRUE;
        }
    }
}
