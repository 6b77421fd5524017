/*
 * Holds one Database together with a MultiEntityInsertAdapter that each holder creates with the
 * argument 4.
 */
package app.store;

import storage.Database;

public final class SessionHolder {
    public final Database session;
    public final MultiEntityInsertAdapter cache;

    public SessionHolder(Database session) {
        this.session = session;
        cache = new MultiEntityInsertAdapter(4);
    }
}
