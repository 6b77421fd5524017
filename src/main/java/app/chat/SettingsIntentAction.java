/*
 * A zero-argument action that pushes one fixed value into $sink, chosen by $r8$classId. Id 0 sends
 * false and id 1 sends true. Id 2 sends the voice input settings action string, and any other id
 * sends the accessibility settings action string.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsIntentAction implements functions.Callback {
    // Selects which value is passed to the sink.
    public final int $r8$classId;
    public final Function1 $sink;

    public SettingsIntentAction(Function1 action, int classId) {
        this.$r8$classId = classId;
        this.$sink = action;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                this.$sink.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.$sink.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                // This value and the one below are Android settings action names passed as plain
                // strings, so one sink type receives both Boolean and String values across the
                // ids.
                this.$sink.invoke("android.settings.VOICE_INPUT_SETTINGS");
                return Unit.INSTANCE;
            default:
                this.$sink.invoke("android.settings.ACCESSIBILITY_SETTINGS");
                return Unit.INSTANCE;
        }
    }
}
