/*
 * Runs one parameterised SQL statement against a connection for a single owner and a list of
 * document ids, with kind selecting how the result is read back. The caller supplies finished
 * statement text, and j prepares it on the connection. It binds the owner first and every id after
 * it. It then either steps once and returns a fixed marker, or collects rows into DocRev records,
 * DocItems records or plain strings. Each run opens and closes its own statement, so the same
 * instance can be run again.
 */
package app.outbox;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import k7.j_2;

public final class DocQuery implements j7.c_2 {
    /**
     * Selects the branch in j. Kinds 1 and 5 read DocRev rows, kind 2 reads DocItems rows and kind
     * 6 reads a single text column. Kinds 0, 3, 4, 7, 8 and 9, and every other value, run the
     * statement without reading rows.
     */
    public final int kind;
    /**
     * Statement text. It must hold exactly one placeholder for the owner followed by one per entry
     * of ids, in that order, or the bindings made in j will not line up.
     */
    public final String sql;
    public final String ownerSub;
    /**
     * Raw list whose elements are cast to String while binding. A non-String element throws
     * ClassCastException partway through binding, before the statement is run.
     */
    public final List ids;

    public DocQuery(int i, String str, String str2, List list) {
        this.kind = i;
        this.sql = str;
        this.ownerSub = str2;
        this.ids = list;
    }

    @Override
    public final Object j(Object _connection) {
        // Every branch repeats the same prepare-and-bind prefix and differs only in what happens
        // after binding, so a change to the binding rule has to be made in all eleven branches.
        switch (this.kind) {
            case 0:
                String ownerSub = this.ownerSub;
                List ids = this.ids;
                b5.a_2 _connection2 = (b5.a_2) _connection;
                j_2.e("_connection", _connection2);
                // The statement is prepared before the try, so a failure here leaves nothing to
                // close. Once it exists, the finally block closes it on both return and exception.
                b5.c_2 _stmt = _connection2.G0(this.sql);
                try {
                    // Position 1 is always the owner and ids start at position 2. With ids [a, b,
                    // c] the bindings are owner at 1, a at 2, b at 3 and c at 4. An empty list
                    // binds only position 1.
                    _stmt.Z(1, ownerSub);
                    int _argIndex = 2;
                    Iterator it2 = ids.iterator();
                    while (it2.hasNext()) {
                        String _item = (String) it2.next();
                        _stmt.Z(_argIndex, _item);
                        _argIndex++;
                    }
                    // Called once and its return value ignored, so only the statement's effect
                    // matters and no row is read.
                    _stmt.w0();
                    return u6.b0_2.a;
                } finally {
                    _stmt.close();
                }
            case 1:
                String ownerSub2 = this.ownerSub;
                List ids2 = this.ids;
                b5.a_2 _connection3 = (b5.a_2) _connection;
                j_2.e("_connection", _connection3);
                b5.c_2 _stmt2 = _connection3.G0(this.sql);
                try {
                    _stmt2.Z(1, ownerSub2);
                    int _argIndex2 = 2;
                    Iterator it3 = ids2.iterator();
                    while (it3.hasNext()) {
                        String _item2 = (String) it3.next();
                        _stmt2.Z(_argIndex2, _item2);
                        _argIndex2++;
                    }
                    ArrayList _result = new ArrayList();
                    // Each true return gives one more row. Column 0 is read as the id and column 1
                    // as a long, matching the "SELECT id, rev" text built by
                    // SessionDocDao.getDocRevs.
                    while (_stmt2.w0()) {
                        String id = _stmt2.p(0);
                        long rev = _stmt2.getLong(1);
                        // DocRev takes the revision first and the id second, the reverse of the
                        // column order.
                        _result.add(new DocRev(rev, id));
                    }
                    // When no row matches, an empty list is returned, never null.
                    return _result;
                } finally {
                    _stmt2.close();
                }
            case 2:
                String ownerSub3 = this.ownerSub;
                List ids3 = this.ids;
                b5.a_2 _connection4 = (b5.a_2) _connection;
                j_2.e("_connection", _connection4);
                b5.c_2 _stmt3 = _connection4.G0(this.sql);
                try {
                    _stmt3.Z(1, ownerSub3);
                    int _argIndex3 = 2;
                    Iterator it4 = ids3.iterator();
                    while (it4.hasNext()) {
                        String _item3 = (String) it4.next();
                        _stmt3.Z(_argIndex3, _item3);
                        _argIndex3++;
                    }
                    ArrayList _result2 = new ArrayList();
                    while (_stmt3.w0()) {
                        String id2 = _stmt3.p(0);
                        // Column 1 is tested for NULL first so a missing value becomes a Java null
                        // instead of going through the text read. DocItems accepts a null
                        // itemsJson.
                        String itemsJson = _stmt3.isNull(1) ? null : _stmt3.p(1);
                        _result2.add(new DocItems(id2, itemsJson));
                    }
                    return _result2;
                } finally {
                    _stmt3.close();
                }
            case 3:
                String ownerSub4 = this.ownerSub;
                List ids4 = this.ids;
                b5.a_2 _connection5 = (b5.a_2) _connection;
                j_2.e("_connection", _connection5);
                b5.c_2 _stmt4 = _connection5.G0(this.sql);
                try {
                    _stmt4.Z(1, ownerSub4);
                    int _argIndex4 = 2;
                    Iterator it5 = ids4.iterator();
                    while (it5.hasNext()) {
                        String _item4 = (String) it5.next();
                        _stmt4.Z(_argIndex4, _item4);
                        _argIndex4++;
                    }
                    // Same as kind 0: one step, with the result discarded.
                    _stmt4.w0();
                    return u6.b0_2.a;
                } finally {
                    _stmt4.close();
                }
            case 4:
                String ownerSub5 = this.ownerSub;
                List ids5 = this.ids;
                b5.a_2 _connection6 = (b5.a_2) _connection;
                j_2.e("_connection", _connection6);
                b5.c_2 _stmt5 = _connection6.G0(this.sql);
                try {
                    _stmt5.Z(1, ownerSub5);
                    int _argIndex5 = 2;
                    Iterator it6 = ids5.iterator();
                    while (it6.hasNext()) {
                        String _item5 = (String) it6.next();
                        _stmt5.Z(_argIndex5, _item5);
                        _argIndex5++;
                    }
                    _stmt5.w0();
                    return u6.b0_2.a;
                } finally {
                    _stmt5.close();
                }
            case 5:
                String ownerSub6 = this.ownerSub;
                List ids6 = this.ids;
                b5.a_2 _connection7 = (b5.a_2) _connection;
                j_2.e("_connection", _connection7);
                b5.c_2 _stmt6 = _connection7.G0(this.sql);
                try {
                    _stmt6.Z(1, ownerSub6);
                    int _argIndex6 = 2;
                    Iterator it7 = ids6.iterator();
                    while (it7.hasNext()) {
                        String _item6 = (String) it7.next();
                        _stmt6.Z(_argIndex6, _item6);
                        _argIndex6++;
                    }
                    ArrayList _result3 = new ArrayList();
                    // Same row mapping as kind 1, producing DocRev values from columns 0 and 1.
                    while (_stmt6.w0()) {
                        String id3 = _stmt6.p(0);
                        long rev2 = _stmt6.getLong(1);
                        _result3.add(new DocRev(rev2, id3));
                    }
                    return _result3;
                } finally {
                    _stmt6.close();
                }
            case 6:
                String ownerSub7 = this.ownerSub;
                List ids7 = this.ids;
                b5.a_2 _connection8 = (b5.a_2) _connection;
                j_2.e("_connection", _connection8);
                b5.c_2 _stmt7 = _connection8.G0(this.sql);
                try {
                    _stmt7.Z(1, ownerSub7);
                    int _argIndex7 = 2;
                    Iterator it8 = ids7.iterator();
                    while (it8.hasNext()) {
                        String _item7 = (String) it8.next();
                        _stmt7.Z(_argIndex7, _item7);
                        _argIndex7++;
                    }
                    ArrayList _result4 = new ArrayList();
                    // Only column 0 is read, so any further selected columns are ignored. The
                    // result is a list of strings in row order.
                    while (_stmt7.w0()) {
                        String it9 = _stmt7.p(0);
                        _result4.add(it9);
                    }
                    return _result4;
                } finally {
                    _stmt7.close();
                }
            case 7:
                String ownerSub8 = this.ownerSub;
                List ids8 = this.ids;
                b5.a_2 _connection9 = (b5.a_2) _connection;
                j_2.e("_connection", _connection9);
                b5.c_2 _stmt8 = _connection9.G0(this.sql);
                try {
                    _stmt8.Z(1, ownerSub8);
                    int _argIndex8 = 2;
                    Iterator it10 = ids8.iterator();
                    while (it10.hasNext()) {
                        String _item8 = (String) it10.next();
                        _stmt8.Z(_argIndex8, _item8);
                        _argIndex8++;
                    }
                    _stmt8.w0();
                    return u6.b0_2.a;
                } finally {
                    _stmt8.close();
                }
            case 8:
                String ownerSub9 = this.ownerSub;
                List ids9 = this.ids;
                b5.a_2 _connection10 = (b5.a_2) _connection;
                j_2.e("_connection", _connection10);
                b5.c_2 _stmt9 = _connection10.G0(this.sql);
                try {
                    _stmt9.Z(1, ownerSub9);
                    int _argIndex9 = 2;
                    Iterator it11 = ids9.iterator();
                    while (it11.hasNext()) {
                        String _item9 = (String) it11.next();
                        _stmt9.Z(_argIndex9, _item9);
                        _argIndex9++;
                    }
                    _stmt9.w0();
                    return u6.b0_2.a;
                } finally {
                    _stmt9.close();
                }
            case 9:
                String ownerSub10 = this.ownerSub;
                List ids10 = this.ids;
                b5.a_2 _connection11 = (b5.a_2) _connection;
                j_2.e("_connection", _connection11);
                b5.c_2 _stmt10 = _connection11.G0(this.sql);
                try {
                    _stmt10.Z(1, ownerSub10);
                    int _argIndex10 = 2;
                    Iterator it12 = ids10.iterator();
                    while (it12.hasNext()) {
                        String _item10 = (String) it12.next();
                        _stmt10.Z(_argIndex10, _item10);
                        _argIndex10++;
                    }
                    _stmt10.w0();
                    return u6.b0_2.a;
                } finally {
                    _stmt10.close();
                }
            // Reached for any kind outside 0 to 9, negatives included. It behaves like the
            // execute-only branches.
            default:
                String ownerSub11 = this.ownerSub;
                List ids11 = this.ids;
                b5.a_2 _connection12 = (b5.a_2) _connection;
                j_2.e("_connection", _connection12);
                b5.c_2 _stmt11 = _connection12.G0(this.sql);
                try {
                    _stmt11.Z(1, ownerSub11);
                    int _argIndex11 = 2;
                    Iterator it13 = ids11.iterator();
                    while (it13.hasNext()) {
                        String _item11 = (String) it13.next();
                        _stmt11.Z(_argIndex11, _item11);
                        _argIndex11++;
                    }
                    _stmt11.w0();
                    return u6.b0_2.a;
                } finally {
                    _stmt11.close();
                }
        }
    }
}
