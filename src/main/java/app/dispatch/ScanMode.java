/*
 * The two sign-in modes: SignInViewModel starts in QrCode when QR sign-in is enabled and in Page
 * otherwise.
 */
package app.dispatch;

public enum ScanMode {
    Page,
    QrCode
}
