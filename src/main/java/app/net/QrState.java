/*
 * Result of one QR login poll, as produced by MediaJob.
 */
package app.net;

public enum QrState {
    Waiting,
    Scanned,
    Done,
    Expired
}
