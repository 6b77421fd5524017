/*
 * The semantics of one snackbar message (MessageListKt.messageItem; build A merged it into
 * app.ui.callbacks.DispatchingLambda as kind 7): a live region, so the message is read out when it
 * appears - assertive for an error, polite for every other tone, as the other build's status
 * semantics (ExportContextAppRoles kind 2) mark an error status.
 */
package app.ui3;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class MessageLiveRegion implements j7.c_2 {
    public final StatusLevel tone;

    public MessageLiveRegion(StatusLevel tone) {
        this.tone = tone;
    }

    @Override
    public final Object j(Object receiver) {
        // 1 is LiveRegionMode.Assertive and 0 Polite, in the order n2.SemanticsPropertiesKt maps them.
        n2.SemanticsPropertiesKt.setLiveRegion((SemanticsPropertyReceiver) receiver, this.tone == StatusLevel.Error ? 1 : 0);
        return kotlin.Unit.INSTANCE;
    }
}
