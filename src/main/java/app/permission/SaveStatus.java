/*
 * Seven save statuses, from Local through Uploading to Rejected or Uploaded.
 */
package app.permission;

public enum SaveStatus {
    Local,
    Offline,
    WaitingLogin,
    Preparing,
    Uploading,
    Rejected,
    Uploaded;

    private SaveStatus() {
    }

}
