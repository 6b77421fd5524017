/*
 * Defines a fixed icon set in which each constant stores a lowercase, hyphenated iconName, an
 * autoMirror flag and a List of QzIconShape entries. Each entry is a path string with a solid
 * flag. Single-shape icons build their list through a_2.L, and multi-shape icons pass an array to
 * l_2.X. Both results are stored unchanged as shapes.
 */
package app.ui3;

import io.sentry.config.a_2;
import java.util.List;
import v6.l_2;

public enum QzIcon {
    /**
     * Back, ArrowRight and ChevronRight are the only constants built with autoMirror true, and
     * every other constant passes false.
     */
    Back("back", true, a_2.L(new QzIconShape("M15 5l-7 7 7 7", false))),
    Close("close", false, a_2.L(new QzIconShape("M6 6l12 12M18 6L6 18", false))),
    /**
     * More and Play are the only icons with shapes marked solid: More holds three solid shapes and
     * Play holds one.
     */
    More("more", false, l_2.X(new QzIconShape[] { new QzIconShape("M3.4 12a1.6 1.6 0 1 0 3.2 0a1.6 1.6 0 1 0 -3.2 0Z", true), new QzIconShape("M10.4 12a1.6 1.6 0 1 0 3.2 0a1.6 1.6 0 1 0 -3.2 0Z", true), new QzIconShape("M17.4 12a1.6 1.6 0 1 0 3.2 0a1.6 1.6 0 1 0 -3.2 0Z", true) })),
    Search("search", false, l_2.X(new QzIconShape[] { new QzIconShape("M4 11a7 7 0 1 0 14 0a7 7 0 1 0 -14 0Z", false), new QzIconShape("M20 20l-4-4", false) })),
    Settings("settings", false, l_2.X(new QzIconShape[] { new QzIconShape("M4 7h10M18 7h2M4 17h4M12 17h8", false), new QzIconShape("M14 7a2 2 0 1 0 4 0a2 2 0 1 0 -4 0Z", false), new QzIconShape("M8 17a2 2 0 1 0 4 0a2 2 0 1 0 -4 0Z", false) })),
    Mic("mic", false, l_2.X(new QzIconShape[] { new QzIconShape("M12 3H12A3 3 0 0 1 15 6V12A3 3 0 0 1 12 15H12A3 3 0 0 1 9 12V6A3 3 0 0 1 12 3Z", false), new QzIconShape("M5 11a7 7 0 0 0 14 0M12 18v3", false) })),
    Wave("wave", false, a_2.L(new QzIconShape("M4 12h1M8 8v8M12 5v14M16 8v8M20 12h0", false))),
    Camera("camera", false, l_2.X(new QzIconShape[] { new QzIconShape("M6 7H18A3 3 0 0 1 21 10V17A3 3 0 0 1 18 20H6A3 3 0 0 1 3 17V10A3 3 0 0 1 6 7Z", false), new QzIconShape("M8.5 13.5a3.5 3.5 0 1 0 7 0a3.5 3.5 0 1 0 -7 0Z", false), new QzIconShape("M9 7l1.5-3h3L15 7", false) })),
    Attach("attach", false, a_2.L(new QzIconShape("M20 11l-8.5 8.5a5 5 0 0 1-7-7L13 4a3.5 3.5 0 0 1 5 5l-8.5 8.5a2 2 0 0 1-3-3L14 7", false))),
    File("file", false, l_2.X(new QzIconShape[] { new QzIconShape("M14 3H6v18h12V7z", false), new QzIconShape("M14 3v4h4", false) })),
    Link("link", false, l_2.X(new QzIconShape[] { new QzIconShape("M10 14a4 4 0 0 0 5.7 0l3-3a4 4 0 0 0-5.7-5.7l-1 1", false), new QzIconShape("M14 10a4 4 0 0 0-5.7 0l-3 3a4 4 0 0 0 5.7 5.7l1-1", false) })),
    Share("share", false, a_2.L(new QzIconShape("M12 3v12M7 8l5-5 5 5M5 14v5a2 2 0 0 0 2 2h10a2 2 0 0 0 2-2v-5", false))),
    Copy("copy", false, l_2.X(new QzIconShape[] { new QzIconShape("M11 8H17A3 3 0 0 1 20 11V17A3 3 0 0 1 17 20H11A3 3 0 0 1 8 17V11A3 3 0 0 1 11 8Z", false), new QzIconShape("M16 8V6a2 2 0 0 0-2-2H6a2 2 0 0 0-2 2v8a2 2 0 0 0 2 2h2", false) })),
    Check("check", false, a_2.L(new QzIconShape("M5 12.5l4.5 4.5L19 7.5", false))),
    Plus("plus", false, a_2.L(new QzIconShape("M12 5v14M5 12h14", false))),
    Play("play", false, a_2.L(new QzIconShape("M7 4l13 8-13 8z", true))),
    Stop("stop", false, a_2.L(new QzIconShape("M8 6H16A2 2 0 0 1 18 8V16A2 2 0 0 1 16 18H8A2 2 0 0 1 6 16V8A2 2 0 0 1 8 6Z", false))),
    ChevronDown("chevron-down", false, a_2.L(new QzIconShape("M6 9l6 6 6-6", false))),
    ArrowRight("arrow-right", true, a_2.L(new QzIconShape("M5 12h14M13 6l6 6-6 6", false))),
    ChevronRight("chevron-right", true, a_2.L(new QzIconShape("M9 5l7 7-7 7", false)));

    /**
     * Set once by the constructor from the constant's arguments and final afterward, like the
     * other two fields.
     */
    public final boolean autoMirror;
    public final String iconName;
    /**
     * Raw List holding QzIconShape values in the order they are written in each constant, and the
     * single-shape icons hold exactly one entry.
     */
    public final List shapes;

    /**
     * Runs once per constant when the enum initializes, and copies its arguments without checking
     * them.
     */
    QzIcon(final String iconName, final boolean autoMirror, final List shapes) {
        this.iconName = iconName;
        this.autoMirror = autoMirror;
        this.shapes = shapes;
    }
}
