/*
 * Holds an immutable snapshot of queue counters (a total, counts for preparing, waiting,
 * uploading, rejected and awaiting login) and an offline flag, compared and hashed field by field.
 */
package app.upload;

import app.util.Util;

public final class QueueStatus {
    public final int awaitingLogin;
    public final boolean offline;
    public final int preparing;
    public final int rejected;
    public final int total;
    public final int uploading;
    public final int waiting;

    /**
     * No check ties total to the other counts, and negative values are stored as given.
     */
    public QueueStatus(int total, int preparing, int waiting, int uploading, int rejected, int awaitingLogin, boolean offline) {
        this.total = total;
        this.preparing = preparing;
        this.waiting = waiting;
        this.uploading = uploading;
        this.rejected = rejected;
        this.awaitingLogin = awaitingLogin;
        this.offline = offline;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QueueStatus)) {
            return false;
        }
        QueueStatus queueStatus = (QueueStatus) obj;
        // All seven fields compare with ==, so any single counter change makes two snapshots
        // unequal.
        return this.total == queueStatus.total && this.preparing == queueStatus.preparing && this.waiting == queueStatus.waiting && this.uploading == queueStatus.uploading && this.rejected == queueStatus.rejected && this.awaitingLogin == queueStatus.awaitingLogin && this.offline == queueStatus.offline;
    }

    public int hashCode() {
        // Starts from total's hash times 31, mixes in preparing, waiting, uploading, rejected and
        // awaitingLogin through Util.mixInt, then adds offline's Boolean hash without a further
        // multiply.
        return Boolean.hashCode(this.offline) + Util.mixInt(this.awaitingLogin, Util.mixInt(this.rejected, Util.mixInt(this.uploading, Util.mixInt(this.waiting, Util.mixInt(this.preparing, Integer.hashCode(this.total) * 31, 31), 31), 31), 31), 31);
    }

    public String toString() {
        return "QueueStatus(total=" + this.total + ", preparing=" + this.preparing + ", waiting=" + this.waiting + ", uploading=" + this.uploading + ", rejected=" + this.rejected + ", awaitingLogin=" + this.awaitingLogin + ", offline=" + this.offline + ")";
    }
}
