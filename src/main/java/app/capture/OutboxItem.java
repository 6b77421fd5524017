/*
 * Immutable, value-compared view of one queued capture. It holds the capture's identity
 * (clientCaptureId, seq), its origin (channel, source, capturedAt, preview) and its delivery
 * progress (state, step, attempts, nextAttemptAt, last error, offline and awaitingLogin). Equality
 * and hashing cover all fourteen fields, so any change in progress yields a distinct item.
 */
package app.capture;

import k7.Intrinsics;

/** One item in the outbox. */
public final class OutboxItem {
  public final long capturedAt;
  /**
   * lastError, lastErrorId and step are the reference fields that may be null; hashCode maps each
   * null to 0.
   */
  public final String lastError;
  public final String lastErrorId;
  public final boolean awaitingLogin;
  /**
   * attempts is stored as given; no bound is checked here, so a negative count passes through
   * unchanged.
   */
  public final int attempts;
  public final String channel;
  public final String clientCaptureId;
  public final long seq;
  public final long nextAttemptAt;
  public final String state;
  public final String source;
  public final String preview;
  public final String step;
  public final boolean offline;

  /**
   * The parameter order differs from the field declaration order; equals, hashCode and toString
   * all follow the parameter order.
   */
  public OutboxItem(
      final String clientCaptureId,
      final long seq,
      final String channel,
      final String source,
      final long capturedAt,
      final String preview,
      final String state,
      final int attempts,
      final long nextAttemptAt,
      final String lastError,
      final boolean offline,
      final String step,
      final boolean awaitingLogin,
      final String lastErrorId) {
    // Only these five arguments are passed to Intrinsics.e; the three nullable strings and the
    // primitives are assigned without it.
    Intrinsics.e("clientCaptureId", clientCaptureId);
    Intrinsics.e("channel", channel);
    Intrinsics.e("source", source);
    Intrinsics.e("preview", preview);
    Intrinsics.e("state", state);
    this.clientCaptureId = clientCaptureId;
    this.seq = seq;
    this.channel = channel;
    this.source = source;
    this.capturedAt = capturedAt;
    this.preview = preview;
    this.state = state;
    this.attempts = attempts;
    this.nextAttemptAt = nextAttemptAt;
    this.lastError = lastError;
    this.offline = offline;
    this.step = step;
    this.awaitingLogin = awaitingLogin;
    this.lastErrorId = lastErrorId;
  }

  @Override
  public final boolean equals(final Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof OutboxItem)) return false;
    final OutboxItem other = (OutboxItem) obj;
    if (!Intrinsics.areEqual(clientCaptureId, other.clientCaptureId)) return false;
    if (seq != other.seq) return false;
    if (!Intrinsics.areEqual(channel, other.channel)) return false;
    if (!Intrinsics.areEqual(source, other.source)) return false;
    if (capturedAt != other.capturedAt) return false;
    if (!Intrinsics.areEqual(preview, other.preview)) return false;
    if (!Intrinsics.areEqual(state, other.state)) return false;
    if (attempts != other.attempts) return false;
    if (nextAttemptAt != other.nextAttemptAt) return false;
    if (!Intrinsics.areEqual(lastError, other.lastError)) return false;
    if (offline != other.offline) return false;
    if (!Intrinsics.areEqual(step, other.step)) return false;
    if (awaitingLogin != other.awaitingLogin) return false;
    return Intrinsics.areEqual(lastErrorId, other.lastErrorId);
  }

  /**
   * Folds all fourteen fields in constructor order with multiplier 31, adding attempts as is
   * because an int is its own hash. Long.hashCode XORs the high and low 32-bit halves, so seq
   * values 0 and 0x100000001 both contribute 0.
   */
  @Override
  public final int hashCode() {
    int out = clientCaptureId.hashCode();
    out = 31 * out + Long.hashCode(seq);
    out = 31 * out + channel.hashCode();
    out = 31 * out + source.hashCode();
    out = 31 * out + Long.hashCode(capturedAt);
    out = 31 * out + preview.hashCode();
    out = 31 * out + state.hashCode();
    out = 31 * out + attempts;
    out = 31 * out + Long.hashCode(nextAttemptAt);
    out = 31 * out + (lastError == null ? 0 : lastError.hashCode());
    out = 31 * out + Boolean.hashCode(offline);
    out = 31 * out + (step == null ? 0 : step.hashCode());
    out = 31 * out + Boolean.hashCode(awaitingLogin);
    return 31 * out + (lastErrorId == null ? 0 : lastErrorId.hashCode());
  }

  /**
   * Includes preview and lastError verbatim, so the result grows with those texts.
   */
  @Override
  public final String toString() {
    return "OutboxItem(clientCaptureId="
        + clientCaptureId
        + ", seq="
        + seq
        + ", channel="
        + channel
        + ", source="
        + source
        + ", capturedAt="
        + capturedAt
        + ", preview="
        + preview
        + ", state="
        + state
        + ", attempts="
        + attempts
        + ", nextAttemptAt="
        + nextAttemptAt
        + ", lastError="
        + lastError
        + ", offline="
        + offline
        + ", step="
        + step
        + ", awaitingLogin="
        + awaitingLogin
        + ", lastErrorId="
        + lastErrorId
        + ")";
  }
}
