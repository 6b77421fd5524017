/*
 * Shares one StoredAuth with null session, profile and guest and signedOutOnce false.
 */
package app.auth;

/** 空快照。 */
public final class EmptyStoredAuth {
    public static final StoredAuth EMPTY = new StoredAuth(null, null, null, false);
}
