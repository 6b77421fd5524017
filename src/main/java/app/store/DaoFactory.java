/*
 * Builds a data-access object over the held database, picking its type by an index fixed at
 * construction; each call to b() makes a fresh instance.
 */
package app.store;

import xyz.obvinex.sayit.core.db.SayItDatabase_Impl;

public final class DaoFactory implements j7.a_2 {
    public final SayItDatabase_Impl database;
    public final int index;

    public DaoFactory(SayItDatabase_Impl database, int index) {
        this.index = index;
        this.database = database;
    }

    @Override
    public final Object b() {
        // Indexes 0 through 9 map to one class each; any other value, including negatives, falls
        // to OutboxRepository, so index 7 gives SyncContainer and index 42 gives OutboxRepository.
        switch (this.index) {
            case 0:
                return new SessionPartDao(this.database);
            case 1:
                return new RecordingDatabase(this.database);
            case 2:
                return new CaptureDaoHolder(this.database);
            case 3:
                return new SequenceDaoHolder(this.database);
            case 4:
                return new ProjectRepository(this.database);
            case 5:
                return new SessionDocDao(this.database);
            case 6:
                return new SessionFtsDao(this.database);
            case 7:
                return new SyncContainer(this.database);
            case 8:
                return new SessionHolder(this.database);
            case 9:
                return new SequenceDaoHolderThree(this.database);
            default:
                return new OutboxRepository(this.database);
        }
    }
}
