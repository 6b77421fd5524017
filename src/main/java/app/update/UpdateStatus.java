/*
 * Stages an update can be in, held in UpdateState.status.
 */
package app.update;

public enum UpdateStatus {
    IDLE,
    CHECKING,
    LATEST,
    AVAILABLE,
    DOWNLOADING,
    INSTALLING,
    ERROR
}
