/*
 * QR status once the platform reported the scanned code confirmed; the sign-in check follows.
 */
package platform;

public final class QrConfirmed implements QrStatus {
    public static final QrConfirmed INSTANCE = new QrConfirmed();

    private QrConfirmed() {
    }

    @Override
    public final String toString() {
        return "Confirmed";
    }
}
