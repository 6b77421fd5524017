/*
 * Supplies the concrete DAO getters and the fixed table, callback and mapping data that the
 * SayItDatabase base type asks for. Every DAO sits behind a final q_2 field made once per database
 * instance. Each getter returns that field's getValue() cast to its declared type, so repeated
 * calls go through the same holder. The d, e, f, l and n overrides return constant shapes: no
 * auto-migration specs, the table list with its full-text shadow table, a SayItDatabaseCallback,
 * an empty set and a map keyed by DAO type.
 */
package xyz.obvinex.sayit.core.db;

import app.outbox.DaoFactory;
import app.outbox.DatabaseInserters;
import app.outbox.OutboxDao;
import app.outbox.OutboxStores;
import app.outbox.ProjectRepository;
import app.outbox.SayItDatabaseCallback;
import app.outbox.SessionDao;
import app.outbox.SessionDocDao;
import app.outbox.SessionFtsDao;
import app.outbox.SessionRepository;
import app.outbox.SessionStore;
import app.outbox.SessionTableDao;
import app.outbox.WriteOpDao;

import g4.g_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import k7.u_2;

import app.ui.callbacks.h_2;

import u6.a_2;
import u6.q_2;

import v6.r_2;

@SuppressWarnings("unchecked")
public final class SayItDatabase_Impl extends SayItDatabase {
    /**
     * The integer passed to DaoFactory differs for each field and must stay paired with the cast
     * in the matching getter; a mismatch surfaces only as a ClassCastException when that getter
     * runs.
     */
    public final q_2 _sessionDao = a_2.d(new DaoFactory(this, 0));
    public final q_2 _sessionPartDao = a_2.d(new DaoFactory(this, 3));
    public final q_2 _sessionDetailDao = a_2.d(new DaoFactory(this, 5));
    public final q_2 _projectDao = a_2.d(new DaoFactory(this, 6));
    public final q_2 _writeOpDao = a_2.d(new DaoFactory(this, 7));
    public final q_2 _sessionSearchFtsDao = a_2.d(new DaoFactory(this, 4));
    public final q_2 _recordingSessionDao = a_2.d(new DaoFactory(this, 8));
    public final q_2 _localStateDao = a_2.d(new DaoFactory(this, 10));
    public final q_2 _pendingOpsDao = a_2.d(new DaoFactory(this, 9));
    public final q_2 _cacheMetaDao = a_2.d(new DaoFactory(this, 1));
    public final q_2 _uploadFileDao = a_2.d(new DaoFactory(this, 2));

    @Override
    public final List d(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public final h_2 e() {
        // The view map stays empty. The trailing arguments name fifteen tables, including
        // session_fts but not session_fts_content, which appears only as the shadow map's value.
        final LinkedHashMap<String, String> shadowTablesMap = new LinkedHashMap<String, String>();
        final LinkedHashMap<String, Set<String>> viewTables = new LinkedHashMap<String, Set<String>>();
        // The full-text table is backed by its content table.
        shadowTablesMap.put("session_fts", "session_fts_content");
        return new h_2(this, shadowTablesMap, viewTables, "session", "session_project", "session_part", "session_detail", "project", "session_doc", "session_fts", "write_op", "cache_meta", "local_state", "outbox_capture", "outbox_part", "recording", "recording_segment", "upload_file");
    }

    @Override
    public final g_2 f() {
        // A new callback is created on each call and given this database.
        return new SayItDatabaseCallback(this);
    }

    @Override
    public final Set l() {
        // Always a new, empty set.
        return new LinkedHashSet<>();
    }

    @Override
    public final LinkedHashMap n() {
        // All eleven DAO types returned by the getters map to the same r_2.e value. Keys come from
        // u_2.a on each class, and the LinkedHashMap keeps this insertion order.
        final LinkedHashMap _typeConvertersMap = new LinkedHashMap<>();
        _typeConvertersMap.put(u_2.a(SessionDao.class), r_2.e);
        _typeConvertersMap.put(u_2.a(DatabaseInserters.class), r_2.e);
        _typeConvertersMap.put(u_2.a(SessionDocDao.class), r_2.e);
        _typeConvertersMap.put(u_2.a(SessionFtsDao.class), r_2.e);
        _typeConvertersMap.put(u_2.a(WriteOpDao.class), r_2.e);
        _typeConvertersMap.put(u_2.a(ProjectRepository.class), r_2.e);
        _typeConvertersMap.put(u_2.a(SessionStore.class), r_2.e);
        _typeConvertersMap.put(u_2.a(OutboxDao.class), r_2.e);
        _typeConvertersMap.put(u_2.a(SessionTableDao.class), r_2.e);
        _typeConvertersMap.put(u_2.a(SessionRepository.class), r_2.e);
        _typeConvertersMap.put(u_2.a(OutboxStores.class), r_2.e);
        return _typeConvertersMap;
    }

    @Override
    public final SessionDao getSessionDao() {
        // The holder is a final field, so every call on one SayItDatabase_Impl reads the same q_2,
        // and the cast must match the type that DaoFactory index produces.
        return (SessionDao) _sessionDao.getValue();
    }

    @Override
    public final DatabaseInserters getSessionPartDao() {
        return (DatabaseInserters) _sessionPartDao.getValue();
    }

    @Override
    public final SessionDocDao getSessionDetailDao() {
        return (SessionDocDao) _sessionDetailDao.getValue();
    }

    @Override
    public final SessionFtsDao getProjectDao() {
        return (SessionFtsDao) _projectDao.getValue();
    }

    @Override
    public final WriteOpDao getWriteOpDao() {
        return (WriteOpDao) _writeOpDao.getValue();
    }

    @Override
    public final ProjectRepository getSessionSearchFtsDao() {
        return (ProjectRepository) _sessionSearchFtsDao.getValue();
    }

    @Override
    public final SessionStore getRecordingSessionDao() {
        return (SessionStore) _recordingSessionDao.getValue();
    }

    @Override
    public final OutboxDao getLocalStateDao() {
        return (OutboxDao) _localStateDao.getValue();
    }

    @Override
    public final SessionTableDao getPendingOpsDao() {
        return (SessionTableDao) _pendingOpsDao.getValue();
    }

    @Override
    public final SessionRepository getCacheMetaDao() {
        return (SessionRepository) _cacheMetaDao.getValue();
    }

    @Override
    public final OutboxStores getUploadFileDao() {
        return (OutboxStores) _uploadFileDao.getValue();
    }
}
