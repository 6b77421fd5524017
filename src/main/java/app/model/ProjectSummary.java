/*
 * Immutable summary of a project: id, label, kind, an optional description and category, aliases,
 * a pinned flag, three int counters and two long timestamps, with value-based equals, hashCode and
 * toString. Direct construction rejects a null id, label, kind or aliases. The decoding
 * constructor takes a presence bitmask, requires id and label, and fills each missing field with
 * its default, such as kind "thing" or an empty alias list. copy$default builds a changed copy in
 * which only some fields can be replaced. childSerializers supplies the lazily built serializer
 * for the aliases list.
 */
package app.model;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProjectSummary {
  @NotNull
  public static final ProjectSummaryCompanion Companion = new ProjectSummaryCompanion();
  @NotNull
  public final String id;
  @NotNull
  public final String label;
  @NotNull
  public final String kind;
  @Nullable
  public final String description;
  @NotNull
  public final List<String> aliases;
  @Nullable
  public final String category;
  public final boolean pinned;
  public final int sessions;
  public final int atoms;
  public final int openItems;
  public final long firstAt;
  public final long lastAt;
  /**
   * Indexed by descriptor element. Only slot 4 (aliases) holds a serializer; every other slot is
   * null.
   */
  public static final Lazy[] childSerializers;

  @NotNull
  @Override
  public String toString() {
    return "ProjectSummary(id=" + this.id + ", label=" + this.label + ", kind=" + this.kind + ", description=" + this.description + ", aliases=" + this.aliases + ", category=" + this.category + ", pinned=" + this.pinned + ", sessions=" + this.sessions + ", atoms=" + this.atoms + ", openItems=" + this.openItems + ", firstAt=" + this.firstAt + ", lastAt=" + this.lastAt + ")";
  }

  @Override
  public int hashCode() {
    int result = this.id.hashCode();
    result = result * 31 + this.label.hashCode();
    result = result * 31 + this.kind.hashCode();
    // Nullable fields add 0 when null, so the fold over all twelve fields never dereferences null.
    result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
    result = result * 31 + this.aliases.hashCode();
    result = result * 31 + (this.category == null ? 0 : this.category.hashCode());
    result = result * 31 + Boolean.hashCode(this.pinned);
    result = result * 31 + Integer.hashCode(this.sessions);
    result = result * 31 + Integer.hashCode(this.atoms);
    result = result * 31 + Integer.hashCode(this.openItems);
    result = result * 31 + Long.hashCode(this.firstAt);
    result = result * 31 + Long.hashCode(this.lastAt);
    return result;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ProjectSummary)) {
      return false;
    } else {
      ProjectSummary that = (ProjectSummary)other;
      if (!Intrinsics.areEqual(this.id, that.id)) {
        return false;
      } else if (!Intrinsics.areEqual(this.label, that.label)) {
        return false;
      } else if (!Intrinsics.areEqual(this.kind, that.kind)) {
        return false;
      } else if (!Intrinsics.areEqual(this.description, that.description)) {
        return false;
      } else if (!Intrinsics.areEqual(this.aliases, that.aliases)) {
        return false;
      } else if (!Intrinsics.areEqual(this.category, that.category)) {
        return false;
      } else if (this.pinned != that.pinned) {
        return false;
      } else if (this.sessions != that.sessions) {
        return false;
      } else if (this.atoms != that.atoms) {
        return false;
      } else if (this.openItems != that.openItems) {
        return false;
      } else if (this.firstAt != that.firstAt) {
        return false;
      } else {
        return this.lastAt == that.lastAt;
      }
    }
  }

  /** The name the line (EntityInserter.NoteInputBar) reads a project's label by. */
  @NotNull
  public final String getName() {
    return this.label;
  }

  public ProjectSummary(@NotNull String id, @NotNull String label, @NotNull String kind, @Nullable String description, @NotNull List aliases, @Nullable String category, boolean pinned, int sessions, int atoms, int openItems, long firstAt, long lastAt) {
    super();
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(label, "label");
    Intrinsics.checkNotNullParameter(kind, "kind");
    Intrinsics.checkNotNullParameter(aliases, "aliases");
    this.id = id;
    this.label = label;
    this.kind = kind;
    this.description = description;
    this.aliases = aliases;
    this.category = category;
    this.pinned = pinned;
    this.sessions = sessions;
    this.atoms = atoms;
    this.openItems = openItems;
    this.firstAt = firstAt;
    this.lastAt = lastAt;
  }

  // Each set bit of mask keeps the original's value for that field.
  @NotNull
  public static ProjectSummary copy$default(ProjectSummary summary, String label, String kind, String description, List aliases, String category, boolean pinned, int openItems, int mask) {
    String id = summary.id;
    if ((mask & 2) != 0) {
      label = summary.label;
    }

    if ((mask & 4) != 0) {
      kind = summary.kind;
    }

    if ((mask & 8) != 0) {
      description = summary.description;
    }

    if ((mask & 16) != 0) {
      aliases = summary.aliases;
    }

    if ((mask & 32) != 0) {
      category = summary.category;
    }

    if ((mask & 64) != 0) {
      pinned = summary.pinned;
    }

    // No mask bit is checked for sessions, atoms, firstAt or lastAt (bits 128, 256, 1024, 2048),
    // so these and id are always copied from summary.
    int sessions = summary.sessions;
    int atoms = summary.atoms;
    if ((mask & 512) != 0) {
      openItems = summary.openItems;
    }

    long firstAt = summary.firstAt;
    long lastAt = summary.lastAt;
    // The checks run after the mask is applied. A null passed for a field whose bit is set is
    // therefore replaced, but a null kept where the bit is clear fails here.
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(label, "label");
    Intrinsics.checkNotNullParameter(kind, "kind");
    Intrinsics.checkNotNullParameter(aliases, "aliases");
    return new ProjectSummary(id, label, kind, description, aliases, category, pinned, sessions, atoms, openItems, firstAt, lastAt);
  }

  // seen0 has a bit set for each field present in the decoded input.
  public ProjectSummary(int seen0, String id, String label, String kind, String description, List aliases, String category, boolean pinned, int sessions, int atoms, int openItems, long firstAt, long lastAt) {
    // id (bit 1) and label (bit 2) are required, and 3 = 1 | 2. For seen0 = 5 (id and kind
    // present), 5 & 3 = 1, so label is reported missing.
    if (3 != (seen0 & 3)) {
      PluginExceptionsKt.throwMissingFieldException(seen0, 3, ProjectSummarySerializer.INSTANCE.getDescriptor());
      // Unreachable, since the call always throws; the throw keeps the final fields from looking
      // unassigned on this path.
      throw null;
    } else {
      this.id = id;
      this.label = label;
      if ((seen0 & 4) == 0) {
        // When kind is absent it falls back to "thing".
        this.kind = "thing";
      } else {
        this.kind = kind;
      }

      if ((seen0 & 8) == 0) {
        this.description = null;
      } else {
        this.description = description;
      }

      if ((seen0 & 16) == 0) {
        // Missing aliases become Kotlin's shared empty list, not null.
        this.aliases = EmptyList.INSTANCE;
      } else {
        this.aliases = aliases;
      }

      if ((seen0 & 32) == 0) {
        this.category = null;
      } else {
        this.category = category;
      }

      if ((seen0 & 64) == 0) {
        this.pinned = false;
      } else {
        this.pinned = pinned;
      }

      // Bits 128 through 2048 cover sessions, atoms, openItems, firstAt and lastAt, and each
      // defaults to zero when absent.
      if ((seen0 & 128) == 0) {
        this.sessions = 0;
      } else {
        this.sessions = sessions;
      }

      if ((seen0 & 256) == 0) {
        this.atoms = 0;
      } else {
        this.atoms = atoms;
      }

      if ((seen0 & 512) == 0) {
        this.openItems = 0;
      } else {
        this.openItems = openItems;
      }

      if ((seen0 & 1024) == 0) {
        this.firstAt = 0L;
      } else {
        this.firstAt = firstAt;
      }

      if ((seen0 & 2048) == 0) {
        this.lastAt = 0L;
      } else {
        this.lastAt = lastAt;
      }
    }
  }

  static {
    StringListSerializerFactory factory = new StringListSerializerFactory();
    // PUBLICATION mode lets several threads build the aliases serializer at once, but only one
    // result is published to all of them.
    childSerializers = new Lazy[]{null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory), null, null, null, null, null, null, null};
  }
}
