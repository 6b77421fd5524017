/*
 * Inserts rows through a DAO's insert adapter on the connection a runner hands in: first is the DAO,
 * second the row or the list, and the kind fixed at construction picks the DAO. Returns Unit.
 */
package app.outbox;

import java.util.List;

// The DAOs' insert lambdas (kinds 7 to 14 of the app's merged lambda group).
public final class RowInsertAction implements j7.c_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public RowInsertAction(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object j(Object arg) {
        switch (kind) {
            case 7: {
                // Cases 7 to 14 share one pattern: arg is the connection, and the insertAdapter of
                // the store in first writes what second holds, using F for a single row and E for
                // a List.
                b5.a_2 _connection = (b5.a_2) arg;
                k7.j_2.e("_connection", _connection);
                ((DatabaseInserters) first).inserter.F(_connection, (SessionDetailRow) second);
                return u6.b0_2.a;
            }
            case 8: {
                b5.a_2 _connection = (b5.a_2) arg;
                k7.j_2.e("_connection", _connection);
                ((SessionDocDao) first).helper.E(_connection, (List) second);
                return u6.b0_2.a;
            }
            case 9: {
                b5.a_2 _connection = (b5.a_2) arg;
                k7.j_2.e("_connection", _connection);
                ((SessionFtsDao) first).ftsQueries.F(_connection, (SessionFtsRow) second);
                return u6.b0_2.a;
            }
            case 10: {
                b5.a_2 _connection = (b5.a_2) arg;
                k7.j_2.e("_connection", _connection);
                ((SessionTableDao) first).queries.F(_connection, (LocalStateRow) second);
                return u6.b0_2.a;
            }
            case 11: {
                b5.a_2 _connection = (b5.a_2) arg;
                k7.j_2.e("_connection", _connection);
                ((SessionStore) first).buffer.F(_connection, (CacheMetaRow) second);
                return u6.b0_2.a;
            }
            case 12: {
                b5.a_2 _connection = (b5.a_2) arg;
                k7.j_2.e("_connection", _connection);
                ((OutboxDao) first).captureUpserter.E(_connection, (List) second);
                return u6.b0_2.a;
            }
            case 13: {
                b5.a_2 _connection = (b5.a_2) arg;
                k7.j_2.e("_connection", _connection);
                ((ProjectRepository) first).statementCache.E(_connection, (List) second);
                return u6.b0_2.a;
            }
            default:
            case 14: {
                b5.a_2 _connection = (b5.a_2) arg;
                k7.j_2.e("_connection", _connection);
                ((OutboxStores) first).store.F(_connection, (UploadFileRow) second);
                return u6.b0_2.a;
            }
        }
    }
}
