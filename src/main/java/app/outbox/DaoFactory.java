/*
 * Builds a data-access object around one shared database, with kind choosing the type. Every call
 * to b creates a fresh instance rather than reusing one.
 */
package app.outbox;

import xyz.obvinex.sayit.core.db.SayItDatabase_Impl;

public final class DaoFactory implements j7.a_2 {
    /**
     * Values 0 to 9 map to the listed types. Any other value, negative included, produces an
     * OutboxDao.
     */
    public final int kind;
    public final SayItDatabase_Impl database;

    public DaoFactory(SayItDatabase_Impl sayItDatabase_Impl, int i) {
        this.kind = i;
        this.database = sayItDatabase_Impl;
    }

    @Override
    public final Object b() {
        // The result is typed Object, so callers must cast it to the type that matches the kind
        // given to this factory.
        switch (this.kind) {
            case 0:
                return new SessionDao(this.database);
            case 1:
                return new SessionRepository(this.database);
            case 2:
                return new OutboxStores(this.database);
            case 3:
                return new DatabaseInserters(this.database);
            case 4:
                return new ProjectRepository(this.database);
            case 5:
                return new SessionDocDao(this.database);
            case 6:
                return new SessionFtsDao(this.database);
            case 7:
                return new WriteOpDao(this.database);
            case 8:
                return new SessionStore(this.database);
            case 9:
                return new SessionTableDao(this.database);
            default:
                return new OutboxDao(this.database);
        }
    }
}
