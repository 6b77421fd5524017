/*
 * QR status once the platform reported the code expired; polling stops there.
 */
package platform;

public final class QrExpired implements QrStatus {
    public static final QrExpired INSTANCE = new QrExpired();

    private QrExpired() {
    }

    @Override
    public final String toString() {
        return "Expired";
    }
}
