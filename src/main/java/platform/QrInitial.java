/*
 * QR status before any code has been asked for; PlatformViewModel starts its state with it.
 */
package platform;

public final class QrInitial implements QrStatus {
    public static final QrInitial INSTANCE = new QrInitial();

    private QrInitial() {
    }

    @Override
    public final String toString() {
        return "Initial";
    }
}
