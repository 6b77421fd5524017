/*
 * Two constants, Note and Find, with no fields or behaviour of their own.
 */
package app.ui3;

public enum SearchMode {
    Note,
    Find;

    SearchMode() {
    }
}
