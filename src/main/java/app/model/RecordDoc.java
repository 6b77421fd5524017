/*
 * Immutable value with three required strings, two optional lists and an optional flag, created
 * during deserialization by a presence-mask constructor. The static serializers array holds lazily
 * built serializers only at indexes 3 and 5, the positions of the two list fields; all other slots
 * are null. Equality, hashing and text form cover all six fields in declaration order.
 */
package app.model;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class RecordDoc {
    public final String title;
    public final String summary;
    public final String kind;
    public final List<RecordEntity> entities;
    public final boolean standalone;
    public final List<DocSection> sections;
    public static final RecordDocCompanion Companion = new RecordDocCompanion();

    public static final Lazy[] serializers;


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RecordDoc)) return false;
        RecordDoc that = (RecordDoc) other;
        if (!Intrinsics.areEqual((Object)title, (Object)that.title)) return false;
        if (!Intrinsics.areEqual((Object)summary, (Object)that.summary)) return false;
        if (!Intrinsics.areEqual((Object)kind, (Object)that.kind)) return false;
        if (!Intrinsics.areEqual(entities, that.entities)) return false;
        if (standalone != that.standalone) return false;
        if (!Intrinsics.areEqual(sections, that.sections)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = title.hashCode();
        result = 31 * result + summary.hashCode();
        result = 31 * result + kind.hashCode();
        result = 31 * result + entities.hashCode();
        result = 31 * result + Boolean.hashCode(this.standalone);
        result = 31 * result + sections.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "RecordDoc(title=" + title + ", summary=" + summary + ", kind=" + kind + ", entities=" + entities + ", standalone=" + standalone + ", sections=" + sections + ")";
    }

    public RecordDoc(int seen, String title, String summary, String kind, List entities, boolean standalone, List sections) {
        // Bits 0-2 (title, summary and kind) must all be set. A mask of exactly 0b111 builds a
        // record with empty entities and sections and standalone false.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, RecordDocSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.title = title;
        this.summary = summary;
        this.kind = kind;
        // The shared EmptyList instance fills whichever list is absent, so an absent list becomes
        // empty rather than null.
        List emptyList = EmptyList.INSTANCE;
        if ((seen & 8) == 0) {
            this.entities = emptyList;
        } else {
            this.entities = entities;
        }
        // Bit 4 covers standalone, and bit 5 covers sections.
        if ((seen & 16) == 0) {
            this.standalone = false;
        } else {
            this.standalone = standalone;
        }
        if ((seen & 32) == 0) {
            this.sections = emptyList;
        } else {
            this.sections = sections;
        }
    }

    static {
        int i = 5;
        Function0 factory = new SerializerFactory(i);
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.PUBLICATION;
        // PUBLICATION mode lets several threads run a factory at once but keeps only the first
        // value stored, so every caller of a slot sees one serializer.
        serializers = new Lazy[]{null, null, null, LazyKt.lazy(lazyMode, factory), null, LazyKt.lazy(lazyMode, new SerializerFactory(6))};
    }
}
