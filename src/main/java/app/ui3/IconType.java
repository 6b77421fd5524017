/*
 * Lists the line icons the UI can draw, each with a name, a flag for right-to-left mirroring and
 * one or more path shapes. drawIcon in IconsKt parses each shape's path string, fills it when the
 * shape is solid and strokes it otherwise, then caches the result per icon and size. drawIcon
 * compares icons by ordinal() for change detection.
 */
package app.ui3;

import java.util.List;

public enum IconType {
    /**
     * Path strings use SVG path syntax on a 16 by 16 grid, matching the 16F values drawIcon passes
     * when building the vector. Only Back, ArrowRight and ChevronRight set autoMirror, and only
     * More has solid shapes, three filled circles.
     */
    Back("back", true, s4.u_2.n0(new IconShape("M12.5 8H3.5M7 4.5L3.5 8L7 11.5", false))),
    Close("close", false, s4.u_2.n0(new IconShape("M4 4L12 12M12 4L4 12", false))),
    More("more", false, v6.l_2.M0(new IconShape[]{new IconShape("M2.5 8a1 1 0 1 0 2 0a1 1 0 1 0 -2 0Z", true), new IconShape("M7 8a1 1 0 1 0 2 0a1 1 0 1 0 -2 0Z", true), new IconShape("M11.5 8a1 1 0 1 0 2 0a1 1 0 1 0 -2 0Z", true)})),
    Search("search", false, v6.l_2.M0(new IconShape[]{new IconShape("M2.5 7a4.5 4.5 0 1 0 9 0a4.5 4.5 0 1 0 -9 0Z", false), new IconShape("M10.5 10.5L14 14", false)})),
    Mic("mic", false, v6.l_2.M0(new IconShape[]{new IconShape("M8 2H8A2 2 0 0 1 10 4V7.5A2 2 0 0 1 8 9.5H8A2 2 0 0 1 6 7.5V4A2 2 0 0 1 8 2Z", false), new IconShape("M3.5 7.5a4.5 4.5 0 0 0 9 0M8 12v2", false)})),
    Camera("camera", false, v6.l_2.M0(new IconShape[]{new IconShape("M2.5 5.5h2.2l1.1-1.7h4.4l1.1 1.7h2.2v7h-11z", false), new IconShape("M5.8 8.8a2.2 2.2 0 1 0 4.4 0a2.2 2.2 0 1 0 -4.4 0Z", false)})),
    Attach("attach", false, s4.u_2.n0(new IconShape("M14.29 7.37l-6.13 6.13a4 4 0 0 1-5.66-5.66l6.13-6.13a2.67 2.67 0 0 1 3.77 3.77l-6.13 6.13a1.33 1.33 0 0 1-1.89-1.89l5.66-5.65", false))),
    Link("link", false, v6.l_2.M0(new IconShape[]{new IconShape("M6.67 8.67a3.33 3.33 0 0 0 5.03.36l2-2a3.33 3.33 0 0 0-4.71-4.71l-1.15 1.14", false), new IconShape("M9.33 7.33a3.33 3.33 0 0 0-5.03-.36l-2 2a3.33 3.33 0 0 0 4.71 4.71l1.14-1.14", false)})),
    Share("share", false, v6.l_2.M0(new IconShape[]{new IconShape("M8 10V2.5M5 5.5L8 2.5L11 5.5", false), new IconShape("M3.5 8.5V13h9V8.5", false)})),
    Copy("copy", false, v6.l_2.M0(new IconShape[]{new IconShape("M7 5.5H12A1.5 1.5 0 0 1 13.5 7V12A1.5 1.5 0 0 1 12 13.5H7A1.5 1.5 0 0 1 5.5 12V7A1.5 1.5 0 0 1 7 5.5Z", false), new IconShape("M10.5 5.5V4A1.5 1.5 0 0 0 9 2.5H4A1.5 1.5 0 0 0 2.5 4v5A1.5 1.5 0 0 0 4 10.5h1.5", false)})),
    Check("check", false, s4.u_2.n0(new IconShape("M3.5 8.5L6.5 11.5L12.5 4.5", false))),
    Plus("plus", false, s4.u_2.n0(new IconShape("M8 3.5v9M3.5 8h9", false))),
    Settings("settings", false, v6.l_2.M0(new IconShape[]{new IconShape("M7.07 1.77L8.93 1.77L9.19 3.25L10.52 3.8L11.75 2.94L13.06 4.25L12.2 5.48L12.75 6.81L14.23 7.07L14.23 8.93L12.75 9.19L12.2 10.52L13.06 11.75L11.75 13.06L10.52 12.2L9.19 12.75L8.93 14.23L7.07 14.23L6.81 12.75L5.48 12.2L4.25 13.06L2.94 11.75L3.8 10.52L3.25 9.19L1.77 8.93L1.77 7.07L3.25 6.81L3.8 5.48L2.94 4.25L4.25 2.94L5.48 3.8L6.81 3.25Z", false), new IconShape("M6 8a2 2 0 1 0 4 0a2 2 0 1 0 -4 0Z", false)})),
    ChevronDown("chevron-down", false, s4.u_2.n0(new IconShape("M4 6L8 10L12 6", false))),
    ArrowRight("arrow-right", true, s4.u_2.n0(new IconShape("M3.5 8H12.5M9 4.5L12.5 8L9 11.5", false))),
    ChevronRight("chevron-right", true, s4.u_2.n0(new IconShape("M6 4L10 8L6 12", false)));

    /**
     * Appended to "qz-" to name the built ImageVector.
     */
    public final String iconName;
    /**
     * When true, drawIcon flips the icon horizontally in right-to-left layouts; otherwise it is
     * drawn as is.
     */
    public final boolean autoMirror;
    /**
     * IconShape entries, added to the vector in list order. drawIcon casts this raw List to a List
     * of IconShape, so other element types fail there.
     */
    public final List pathData;

    IconType(String iconName, boolean autoMirror, List pathData) {
        this.iconName = iconName;
        this.autoMirror = autoMirror;
        this.pathData = pathData;
    }
}
