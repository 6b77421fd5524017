/*
 * Runs one prepared SQL statement on a connection: binds the owner id first and each list entry
 * after it, then shapes the result by kind. Kinds 1 and 4 yield DocRev rows, kind 5 a list of
 * strings, and any other kind steps once and returns a shared result object. Once prepared, the
 * statement is closed on every path.
 */
package app.store;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import k7.j_2;

public final class SqlStatementAction implements j7.c_2 {
    public final int kind;
    public final String sql;
    public final String ownerSub;
    public final List args;

    public SqlStatementAction(int kind, String sql, String ownerSub, List list) {
        this.kind = kind;
        this.sql = sql;
        this.ownerSub = ownerSub;
        this.args = list;
    }

    @Override
    public final Object j(Object o) {
        try {
            b5.a_2 connection = (b5.a_2) o;
            j_2.e("_connection", connection);
            String sql = this.sql;
            b5.c_2 statement = connection.H0(sql);
            try {
                statement.b0(1, this.ownerSub);

                Iterator it = this.args.iterator();
                // i starts at 1 and is pre-incremented, so the first entry binds at index 2, right
                // after the owner.
                int i = 1;

                while (it.hasNext()) {
                    // Every entry must be a String, or the cast throws ClassCastException.
                    statement.b0(++i, (String) it.next());
                }

                switch (this.kind) {
                    case 1:
                    case 4: {
                        // Rows of (id, rev).
                        ArrayList list = new ArrayList();
                        while (statement.x0()) {
                            String id = statement.p(0);
                            long rev = statement.getLong(1);
                            list.add(new DocRev(rev, id));
                        }
                        return list;
                    }
                    case 5: {
                        // Rows of a single text column.
                        ArrayList list = new ArrayList();
                        while (statement.x0()) {
                            list.add(statement.p(0));
                        }
                        return list;
                    }
                    default:
                        // One step runs a statement such as DELETE; any rows it yields are not
                        // read.
                        statement.x0();
                        return u6.b0_2.a;
                }
            } finally {
                statement.close();
            }
        } catch (Throwable thrown) {
            // The caught throwable is rethrown as it is, checked or not, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
