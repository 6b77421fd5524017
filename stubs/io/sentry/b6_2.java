// Forwarder: io.sentry.b6_2 is io.sentry.SentryOptions.BeforeSendCallback; execute hands on to a.
package io.sentry;

public interface b6_2 extends SentryOptions.BeforeSendCallback {
    /** execute(event, hint): the event to send, or null to drop it. */
    SentryEvent a(SentryEvent event, Hint hint);

    @Override
    default SentryEvent execute(SentryEvent event, Hint hint) {
        return a(event, hint);
    }
}
