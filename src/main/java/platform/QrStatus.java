/*
 * Where the QR sign-in of a platform stands: QrInitial before a code is asked for, QrWaiting while
 * a code waits to be scanned and confirmed, QrError when it failed. PlatformState carries one.
 */
package platform;

public interface QrStatus {
}
