/*
 * Holds a store handle next to an EntityInserter built with argument 4.
 */
package app.outbox;

public final class SessionStore {
    public final EntityInserter buffer;
    public final s4.v_2 store;

    public SessionStore(s4.v_2 store) {
        this.store = store;
        this.buffer = new EntityInserter(4);
    }
}
