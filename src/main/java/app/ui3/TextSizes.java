package app.ui3;

/**
 * The text-size tokens (packed TextUnit values in sp) that the theme's token table and the
 * indicators read. The code pairs no token with a number: they take the TypeScaleIds scale in
 * order of size (micro 13 up to monument 64), the two small pairs sharing a step.
 */
public abstract class TextSizes {
    public static final long TEXT_MICRO = TypeScaleIds.titleId;
    public static final long TEXT_META = TypeScaleIds.bodyId;
    public static final long TEXT_CAPTION = TypeScaleIds.bodyId;
    public static final long TEXT_SM = TypeScaleIds.captionId;
    public static final long TEXT_UI = TypeScaleIds.captionId;
    public static final long TEXT_CONTROL = TypeScaleIds.labelId;
    public static final long TEXT_BODY = TypeScaleIds.buttonId;
    public static final long TEXT_LEAD = TypeScaleIds.subtitleId;
    public static final long TEXT_TITLE = TypeScaleIds.headlineId;
    public static final long TEXT_WORDMARK = TypeScaleIds.overlineId;
    public static final long TEXT_DISPLAY = TypeScaleIds.displayId;
    public static final long TEXT_MONUMENT = TypeScaleIds.heroId;

    /** The indicators' label and chevron sizes. */
    public static final long label = TypeScaleIds.captionId;
    public static final long chevron = TypeScaleIds.subtitleId;
}
