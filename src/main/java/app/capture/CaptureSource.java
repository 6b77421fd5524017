/*
 * Lists the three sources a capture can be tagged with.
 */
package app.capture;

public enum CaptureSource
{
    App,
    Share,
    Telegram;

    CaptureSource() {
    }
}
