// Forwarder: io.sentry.config.ListBuilders is kotlin's createListBuilder()/build() (kotlin.collections.CollectionsKt); hands on to them.
package io.sentry.config;

import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;

public final class ListBuilders {
    private ListBuilders() {
    }

    /** createListBuilder(). */
    public static ListBuilder createListBuilder() {
        return (ListBuilder) CollectionsKt.createListBuilder();
    }

    /** build(builder). */
    public static ListBuilder build(ListBuilder builder) {
        return (ListBuilder) CollectionsKt.build(builder);
    }
}
