/*
 * Category of an AudioInput, held in its kind field.
 */
package app.recording;

public enum InputKind {
    BuiltinMic,
    Wired,
    Usb,
    Bluetooth,
    Other
}
