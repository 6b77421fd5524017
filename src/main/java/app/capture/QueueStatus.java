/*
 * Immutable snapshot of outbox counts by state plus an offline flag, with value equality, so two
 * snapshots with the same seven fields compare and hash alike.
 */
package app.capture;

/** Counts of outbox items by state, plus an offline flag. */
public final class QueueStatus {
  /**
   * The constructor does not relate total to the other counts; any consistency between them is
   * left to whoever builds the snapshot.
   */
  public final int total;
  public final int preparing;
  public final int waiting;
  public final int uploading;
  public final int rejected;
  public final int awaitingLogin;
  public final boolean offline;

  public QueueStatus(
      final int total,
      final int preparing,
      final int waiting,
      final int uploading,
      final int rejected,
      final int awaitingLogin,
      final boolean offline) {
    this.total = total;
    this.preparing = preparing;
    this.waiting = waiting;
    this.uploading = uploading;
    this.rejected = rejected;
    this.awaitingLogin = awaitingLogin;
    this.offline = offline;
  }

  /**
   * All seven fields must match; the class is final, so instanceof is an exact type check.
   */
  @Override
  public final boolean equals(final Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof QueueStatus)) return false;
    final QueueStatus other = (QueueStatus) obj;
    return total == other.total
        && preparing == other.preparing
        && waiting == other.waiting
        && uploading == other.uploading
        && rejected == other.rejected
        && awaitingLogin == other.awaitingLogin
        && offline == other.offline;
  }

  /**
   * Folds the seven fields in declaration order with multiplier 31. Boolean.hashCode gives 1231
   * for true and 1237 for false, so two statuses that differ only in offline get hashes 6 apart.
   */
  @Override
  public final int hashCode() {
    int out = Integer.hashCode(total);
    out = 31 * out + Integer.hashCode(preparing);
    out = 31 * out + Integer.hashCode(waiting);
    out = 31 * out + Integer.hashCode(uploading);
    out = 31 * out + Integer.hashCode(rejected);
    out = 31 * out + Integer.hashCode(awaitingLogin);
    return 31 * out + Boolean.hashCode(offline);
  }

  @Override
  public final String toString() {
    return "QueueStatus(total="
        + total
        + ", preparing="
        + preparing
        + ", waiting="
        + waiting
        + ", uploading="
        + uploading
        + ", rejected="
        + rejected
        + ", awaitingLogin="
        + awaitingLogin
        + ", offline="
        + offline
        + ")";
  }
}
