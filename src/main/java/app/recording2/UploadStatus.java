/*
 * Upload stages from Local to Uploaded; ordinals follow declaration order.
 */
package app.recording2;

public enum UploadStatus {
    Local,
    Offline,
    WaitingLogin,
    Preparing,
    Uploading,
    Rejected,
    Uploaded
}
