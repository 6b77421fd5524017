package app.store;

import java.util.ArrayList;

import k7.j_2;

/**
 * Callback that takes a database connection and passes it with the held item list to one of
 * SessionPartDao's three adapters via D, then returns a fixed shared result object.
 */
public final class DeleteRunner implements j7.c_2 {
    public final ArrayList items;
    public final int kind;
    public final SessionPartDao dao;

    public DeleteRunner(SessionPartDao dao, ArrayList items, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.items = items;
    }

    @Override
    public final Object j(Object o) {
        int kind = this.kind;
        // The argument must be a connection object; anything else fails with a ClassCastException
        // here.
        b5.a_2 connection = (b5.a_2) o;
        String parameterName = "_connection";

        // Kind 0 uses partDao, kind 1 projectDao, and every other value sessionDao.
        switch (kind) {
            case 0:
                j_2.e(parameterName, connection);
                MultiEntityInsertAdapter partDao = this.dao.partDao;
                partDao.D(connection, this.items);
                break;
            case 1:
                j_2.e(parameterName, connection);
                MultiEntityInsertAdapter projectDao = this.dao.projectDao;
                projectDao.D(connection, this.items);
                break;
            default:
                j_2.e("_connection", connection);
                MultiEntityInsertAdapter sessionDao = this.dao.sessionDao;
                sessionDao.D(connection, this.items);
                break;
        }

        return u6.b0_2.a;
    }
}
