package app.gate;

/** Outcome of a rule pack's checks: OkResult when the pack passed, FailResult naming the gate that refused it. */
public interface CheckResult {
}
