/*
 * The four gates a check can report in FailResult and RejectedResult.
 */
package app.gate;

public enum GateType {
    Signature,
    Version,
    HostApi,
    SelfTest
}
