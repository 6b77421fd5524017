/*
 * Four constants, declared in ordinal order: Later, Allow, Retry, Update.
 */
package app.update2;

public enum UpdateChoice {
    Later,
    Allow,
    Retry,
    Update;

    UpdateChoice() {
    }
}
