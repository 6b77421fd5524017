/*
 * Keeps one crash id per process and remembers the id from an earlier run. The constructor reads
 * the value stored under last_crash_id before recordCrash can overwrite it, so lastCrashId refers
 * to a previous process. The first recordCrash call creates the current id, stores it and logs a
 * fault line.
 */
package app.crash;

import app.diag.FaultStore;

import app.notes.reorganize.Messages;

import app.marks.JobRef;

public final class CrashIdStore {
    public final String lastCrashId;
    public volatile String crashId;
    public final JobRef logger;
    public final FaultStore prefs;

    public CrashIdStore(FaultStore faultStore, JobRef jobRef) {
        this.prefs = faultStore;
        this.logger = jobRef;
        regex.Regex pattern = Messages.ID_PATTERN;
        this.lastCrashId = Messages.validId(faultStore.prefs.getString("last_crash_id", null));
    }

    // One id per process; the first crash creates and persists it.
    public final synchronized String recordCrash(Throwable th) {
        String id = this.crashId;
        if (id != null) {
            return id;
        }
        String newId = Messages.generateId();
        this.crashId = newId;
        FaultStore faultStore = this.prefs;
        // commit writes synchronously, so the new id is stored before recordCrash returns, even if
        // the process ends right afterwards.
        faultStore.prefs.edit().putString("last_crash_id", newId).commit();
        JobRef jobRef = this.logger;
        String simpleName = (th == null || (simpleName = " cause=".concat(th.getClass().getSimpleName())) == null) ? "" : simpleName;
        jobRef.write("event=fault id=" + newId + " where=crash" + simpleName);
        return newId;
    }
}
