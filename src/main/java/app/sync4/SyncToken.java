/*
 * Holds one nullable Long token in a final field.
 */
package app.sync4;

public final class SyncToken {
    public final Long token;

    public SyncToken(Long token) {
        this.token = token;
    }
}
