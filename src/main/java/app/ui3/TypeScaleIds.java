/*
 * Keeps the type-scale text sizes as long values, each computed once at class load by passing a
 * point size between 13 and 64 to b9.g_2.C.
 */
package app.ui3;

/** Text sizes of the type scale, from 13 to 64. */
public abstract class TypeScaleIds {

    /**
     * Fields run from the smallest size to the largest; SpeakFrameContent passes captionId and
     * codeId into QzTextStyle.
     */
    public static final long titleId = b9.g_2.C(13);
    public static final long bodyId = b9.g_2.C(14);
    public static final long captionId = b9.g_2.C(15);
    public static final long labelId = b9.g_2.C(16);
    public static final long buttonId = b9.g_2.C(17);
    public static final long subtitleId = b9.g_2.C(20);
    public static final long headlineId = b9.g_2.C(22);
    public static final long overlineId = b9.g_2.C(26);
    public static final long codeId = b9.g_2.C(28);
    public static final long displayId = b9.g_2.C(44);
    public static final long heroId = b9.g_2.C(64);

    /** The list rows' sizes (ListItemKt): a row's title, its value, and the smaller meta line. */
    public static final long row = labelId;
    public static final long label = bodyId;
    public static final long meta = titleId;

    /** The theme's text-size tokens (DefaultLocalProvider id 0), from text-body to text-timer. */
    public static final long body = captionId;
    public static final long heading = buttonId;
    public static final long lead = subtitleId;
    public static final long wordmark = headlineId;
    public static final long title = overlineId;
    public static final long hero = codeId;
    public static final long brand = displayId;
    public static final long timer = heroId;
    /* The three button label sizes (ButtonSize Sm, Md, Lg in ButtonComponentsKt.TextButton). */
    public static final long Small = titleId;
    public static final long Medium = captionId;
    public static final long Large = buttonId;

    /* The sizes under the names the screens and the kit read: small text 13, body 14, large 17. */
    public static final long small = titleId;
    public static final long caption = titleId;
    public static final long footnote = titleId;
    public static final long medium = bodyId;
    public static final long bodyMedium = bodyId;
}
