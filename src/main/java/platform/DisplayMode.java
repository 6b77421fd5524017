/*
 * Picks whether a platform screen shows as a page or as a QR code.
 */
package platform;

public enum DisplayMode {
    Page,
    QrCode;

    DisplayMode() {
    }
}
