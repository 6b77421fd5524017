/*
 * Where a recording or the speak screen was started from. The speak intent carries it by name in
 * the extra xyz.obvinex.sayit.extra.TRIGGER; audio routing treats Headset apart from the others.
 */
package app.launch

enum class Trigger {
    Screen,
    Launcher,
    Tile,
    Widget,
    Assist,
    Notification,
    Headset,
}
