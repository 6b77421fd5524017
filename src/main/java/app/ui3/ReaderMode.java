/*
 * Two constants, Reading and Immersive, with ordinals 0 and 1.
 */
package app.ui3;

public enum ReaderMode {
    Reading,
    Immersive;

    private ReaderMode() {
    }
}
