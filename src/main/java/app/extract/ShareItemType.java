/*
 * Kind of a shared or captured part. In JSON each kind is its lower-case name;
 * ShareItemTypeSerializerProvider builds that serializer, once, the first time the companion is asked for it.
 */
package app.extract;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.KSerializer;

public enum ShareItemType {
    Text, Image, Audio, Video, Link, File;

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    private static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ShareItemTypeSerializerProvider());

    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer) cachedSerializer.getValue();
        }
    }
}
