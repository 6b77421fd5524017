/*
 * Describes one config notice: an id, a level, a Chinese text, an English text and optional
 * from/until bounds. It is a value object with field-by-field equality and a readable toString.
 */
package app.config;

public final class ConfigNotice {
    public final String id;
    public final String level;
    public final String zhText;
    public final String enText;
    /**
     * fromTime and untilTime are boxed, so either bound may be null.
     */
    public final Long fromTime;
    public final Long untilTime;

    public ConfigNotice(String id, String level, String zhText, String enText, Long from, Long until) {
        this.id = id;
        this.level = level;
        this.zhText = zhText;
        this.enText = enText;
        this.fromTime = from;
        this.untilTime = until;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfigNotice)) {
            return false;
        }
        ConfigNotice o = (ConfigNotice) other;
        if (!k7.j_2.a(this.id, o.id)) {
            return false;
        }
        if (!k7.j_2.a(this.level, o.level)) {
            return false;
        }
        if (!k7.j_2.a(this.zhText, o.zhText)) {
            return false;
        }
        if (!k7.j_2.a(this.enText, o.enText)) {
            return false;
        }
        if (!k7.j_2.a(this.fromTime, o.fromTime)) {
            return false;
        }
        if (!k7.j_2.a(this.untilTime, o.untilTime)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // id is dereferenced directly, so hashCode needs a non-null id. A null fromTime or
        // untilTime adds 0 to the chain instead of failing.
        int h = this.id.hashCode() * 31;
        int levelHash = a0.i_2.f(this.level, h, 31);
        int zhHash = a0.i_2.f(this.zhText, levelHash, 31);
        int enHash = a0.i_2.f(this.enText, zhHash, 31);
        int fromHash = (enHash + (this.fromTime == null ? 0 : this.fromTime.hashCode())) * 31;
        return fromHash + (this.untilTime != null ? this.untilTime.hashCode() : 0);
    }

    @Override
    public java.lang.String toString() {
        return "ConfigNotice(id=" + this.id + ", level=" + this.level + ", zh=" + this.zhText + ", en=" + this.enText + ", from=" + this.fromTime + ", until=" + this.untilTime + ")";
    }
}
