// Forwarder: schema.FtsTableInfo is androidx.room.util.FtsTableInfo; holds the real one and hands equals/hashCode/toString on to it.
package schema;

import java.util.Set;

public final class FtsTableInfo {
    public final androidx.room.util.FtsTableInfo real;

    public FtsTableInfo(androidx.room.util.FtsTableInfo real) {
        this.real = real;
    }

    /**
     * The schema's one FTS table: R8 folded its name and CREATE statement (the one the open
     * delegate's createAllTables runs) into this constructor.
     */
    public FtsTableInfo(Set<String> columns) {
        this("session_fts", columns,
                "CREATE VIRTUAL TABLE IF NOT EXISTS `session_fts` USING FTS4(`ownerSub` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `plain` TEXT NOT NULL, notindexed=`ownerSub`, notindexed=`sessionId`, notindexed=`plain`)");
    }

    public FtsTableInfo(String name, Set<String> columns, String createSql) {
        this.real = new androidx.room.util.FtsTableInfo(name, columns, createSql);
    }

    public FtsTableInfo(String name, Set<String> columns, Set<String> options) {
        this.real = new androidx.room.util.FtsTableInfo(name, columns, options);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FtsTableInfo && real.equals(((FtsTableInfo) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
