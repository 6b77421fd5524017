/*
 * Declares the database's DAO accessors, which SayItDatabase_Impl implements, and the chain of
 * one-step schema migrations.
 */
package xyz.obvinex.sayit.core.db;

import app.outbox.DatabaseInserters;
import app.outbox.DocumentQueries;
import app.outbox.EventQueries;
import app.outbox.OutboxDao;
import app.outbox.OutboxQueries;
import app.outbox.OutboxStores;
import app.outbox.ProjectRepository;
import app.outbox.SchemaMigration;
import app.outbox.SearchQueries;
import app.outbox.SessionDao;
import app.outbox.SessionDocDao;
import app.outbox.SessionDocQueries;
import app.outbox.SessionFtsDao;
import app.outbox.SessionQueries;
import app.outbox.SessionRepository;
import app.outbox.SessionStore;
import app.outbox.SessionTableDao;
import app.outbox.SyncStateQueries;
import app.outbox.UploadFileQueries;
import app.outbox.WriteOpDao;

import app.ui.callbacks.v_2;

public abstract class SayItDatabase extends v_2 {

    /**
     * Go by the return type, not the getter name, to know which DAO comes back; for example,
     * getProjectDao returns a SessionFtsDao.
     */
    public abstract SessionDao getSessionDao();
    public abstract WriteOpDao getWriteOpDao();
    public abstract DatabaseInserters getSessionPartDao();
    public abstract SessionDocDao getSessionDetailDao();
    public abstract SessionFtsDao getProjectDao();
    public abstract ProjectRepository getSessionSearchFtsDao();
    public abstract SessionTableDao getPendingOpsDao();
    public abstract SessionRepository getCacheMetaDao();
    public abstract SessionStore getRecordingSessionDao();
    public abstract OutboxDao getLocalStateDao();
    public abstract OutboxStores getUploadFileDao();

    /** The DAOs under the names the Kotlin repositories call, typed by the suspend interfaces they implement. */
    public SessionQueries sessionDao() {
        return getSessionDao();
    }

    public SessionDocQueries sessionDocDao() {
        return getSessionDetailDao();
    }

    public SearchQueries searchDao() {
        return getProjectDao();
    }

    public DocumentQueries documentDao() {
        return getSessionSearchFtsDao();
    }

    public EventQueries eventDao() {
        return getSessionPartDao();
    }

    public SyncStateQueries syncStateDao() {
        return getRecordingSessionDao();
    }

    public UploadFileQueries uploadSessionDao() {
        return getUploadFileDao();
    }

    public OutboxQueries outboxDao() {
        return getLocalStateDao();
    }

    /**
     * Each step moves one version forward, and together they cover 1 to 9 without gaps. The third
     * argument counts up from 0 alongside them and is different for every step.
     */
    public static final SchemaMigration MIGRATION_1_2 = new SchemaMigration(1, 2, 0);
    public static final SchemaMigration MIGRATION_2_3 = new SchemaMigration(2, 3, 1);
    public static final SchemaMigration MIGRATION_3_4 = new SchemaMigration(3, 4, 2);
    public static final SchemaMigration MIGRATION_4_5 = new SchemaMigration(4, 5, 3);
    public static final SchemaMigration MIGRATION_5_6 = new SchemaMigration(5, 6, 4);
    public static final SchemaMigration MIGRATION_6_7 = new SchemaMigration(6, 7, 5);
    public static final SchemaMigration MIGRATION_7_8 = new SchemaMigration(7, 8, 6);
    public static final SchemaMigration MIGRATION_8_9 = new SchemaMigration(8, 9, 7);
}
