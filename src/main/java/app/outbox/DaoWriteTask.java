/*
 * Inserts a held list of rows through one of three query sets on a SessionDao, using the
 * connection handed to j, with kind choosing the set.
 */
package app.outbox;

import java.util.ArrayList;
import k7.j_2;

public final class DaoWriteTask implements j7.c_2 {
    public final int kind;
    public final SessionDao dao;
    /**
     * Held by reference, so the list's contents at the moment j runs are what get inserted.
     */
    public final ArrayList items;

    public DaoWriteTask(SessionDao sessionDao, ArrayList arrayList, int i) {
        this.kind = i;
        this.dao = sessionDao;
        this.items = arrayList;
    }

    @Override
    public final Object j(Object _connection) {
        switch (this.kind) {
            case 0:
                b5.a_2 _connection2 = (b5.a_2) _connection;
                j_2.e("_connection", _connection2);
                this.dao.partQueries.insertAll(_connection2, this.items);
                return u6.b0_2.a;
            case 1:
                b5.a_2 _connection3 = (b5.a_2) _connection;
                j_2.e("_connection", _connection3);
                this.dao.projectQueries.insertAll(_connection3, this.items);
                return u6.b0_2.a;
            // Any kind other than 0 and 1 goes to jsonQueries.
            default:
                b5.a_2 _connection4 = (b5.a_2) _connection;
                j_2.e("_connection", _connection4);
                this.dao.jsonQueries.insertAll(_connection4, this.items);
                return u6.b0_2.a;
        }
    }
}
