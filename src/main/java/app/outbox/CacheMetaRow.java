/*
 * Value object for one cached owner and key entry, compared and hashed over all four fields.
 */
package app.outbox;

import app.sayit.jobs.Markup;

/** A cached value for one owner and key, with the time it was synced. */
public final class CacheMetaRow
{
public final String key;
public final String ownerSub;
public final long syncedAt;
public final String value;

public CacheMetaRow(final long syncedAt, final String ownerSub, final String key, final String value) {
    // Only ownerSub and key are passed to k7.j_2.e; value is not, so it may be null, and equals
    // and hashCode both allow for that.
    k7.j_2.e("ownerSub", ownerSub);
    k7.j_2.e("key", key);
    this.ownerSub = ownerSub;
    this.key = key;
    this.value = value;
    this.syncedAt = syncedAt;
}

@Override
public final boolean equals(final Object o) {
    if (this == o)
        return true;
    if (!(o instanceof CacheMetaRow))
        return false;
    final CacheMetaRow cacheMetaRow = (CacheMetaRow)o;
    return k7.j_2.a(this.ownerSub, cacheMetaRow.ownerSub) && k7.j_2.a(this.key, cacheMetaRow.key) && k7.j_2.a(this.value, cacheMetaRow.value) && this.syncedAt == cacheMetaRow.syncedAt;
}

@Override
public final int hashCode() {
    // Folds ownerSub, then key, value and syncedAt, with multiplier 31; a null value adds 0, so
    // equal rows hash alike.
    final int f = Markup.f(this.key, this.ownerSub.hashCode() * 31, 31);
    final String value = this.value;
    return Long.hashCode(this.syncedAt) + (f + ((value == null) ? 0 : value.hashCode())) * 31;
}

@Override
public final String toString() {
    return Markup.r("CacheMetaRow(ownerSub=", this.ownerSub, ", key=", this.key, ", value=") + this.value + ", syncedAt=" + this.syncedAt + ")";
}
}
