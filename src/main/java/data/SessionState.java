/*
 * Written from its callers (app.items.NotePanelsKt, app.net.MediaJob, app.media2.MediaFileTask): the
 * state of loading one media part's file from the media cache (t5.i_2), which LoadJob produces.
 * It is SessionIdle while nothing is asked or the download runs, SessionFile once the file is on
 * the device, SessionError when it could not be had.
 */
package data;

public abstract class SessionState {
    SessionState() {
    }
}
