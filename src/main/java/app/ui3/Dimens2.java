/*
 * Holds static float dp constants under the many names callers read, so a screen's spacing is
 * changed here rather than at each use. Most values are repeated across several fields, and each
 * field keeps its own copy, so raising one name leaves its twins unchanged. To change a grid step
 * everywhere, every field in its group must be edited. Fields that read DimensConstants follow
 * that class instead of a literal here.
 */
package app.ui3;

/**
 * The dimension scale (in dp) under the names its callers read. The fields whose names carry their
 * number (size528, size3Point2 ...) are the DimensConstants values of the same number. The code
 * gives no number for the others: they are plain steps of a 4 dp grid (4 tight, 8 small, 12
 * medium, 16 large, 24 section), the content width and bar heights taken from DimensConstants.
 */
public abstract class Dimens2 {
    /**
     * These fields copy DimensConstants, so a value changed there also changes the field here.
     */
    public static final float size1 = DimensConstants.size1;
    public static final float size3 = DimensConstants.size3;
    public static final float size4 = DimensConstants.size4;
    public static final float size16 = DimensConstants.base16;
    public static final float size528 = DimensConstants.base528;
    public static final float size1Point4 = DimensConstants.component1_4;
    public static final float size1Point5 = DimensConstants.size1_5;
    public static final float size3Point2 = DimensConstants.base3_2;
    public static final float size11Point2 = DimensConstants.base11_2;
    /**
     * strokeWidth reads the same constant as size1, so the two stay equal. ExportContextAppRoles
     * kind 3 turns it into pixels for both the inset and the stroke of the Back detail.
     */
    public static final float strokeWidth = DimensConstants.size1;

    /**
     * Each 4 dp field is its own literal, so none of them follows another when one is edited.
     */
    public static final float unit = 4.0f;
    public static final float spaceXs = 4.0f;
    public static final float gapTiny = 4.0f;
    public static final float tokenGap = 4.0f;
    public static final float newTokenGap = 4.0f;
    public static final float clipGap = 4.0f;

    /**
     * radiusSmall is a corner radius but shares the 8 dp value with the gaps, so editing the gap
     * literals leaves it behind.
     */
    public static final float spaceS = 8.0f;
    public static final float small = 8.0f;
    public static final float gapSmall = 8.0f;
    public static final float gapBase = 8.0f;
    public static final float gapInner = 8.0f;
    public static final float gapItems = 8.0f;
    public static final float gapRow = 8.0f;
    public static final float rowSpacing = 8.0f;
    public static final float rowGap = 8.0f;
    public static final float rowBottomGap = 8.0f;
    public static final float stateGap = 8.0f;
    public static final float actionGap = 8.0f;
    public static final float chipGap = 8.0f;
    public static final float titleGap = 8.0f;
    public static final float spacingSmall = 8.0f;
    public static final float speakTimeInset = 8.0f;
    public static final float searchBarVerticalPadding = 8.0f;
    public static final float radiusSmall = 8.0f;

    /**
     * cornerRadius and radiusMedium sit with the 12 dp spacings as separate literals.
     */
    public static final float spaceM = 12.0f;
    public static final float gapMedium = 12.0f;
    public static final float spacingMedium = 12.0f;
    public static final float itemSpacing = 12.0f;
    public static final float columnSpacing = 12.0f;
    public static final float messageGap = 12.0f;
    public static final float cardGap = 12.0f;
    public static final float cornerRadius = 12.0f;
    public static final float radiusMedium = 12.0f;

    public static final float spaceL = 16.0f;
    /**
     * standard and size read DimensConstants.base16 while the other 16 dp fields are literals, so
     * they agree only while base16 holds 16.
     */
    public static final float standard = DimensConstants.base16;
    public static final float size = DimensConstants.base16;
    public static final float gapLarge = 16.0f;
    /**
     * gapLargeAlias copies gapLarge, so it is the one alias that follows an edit to its source.
     */
    public static final float gapLargeAlias = gapLarge;
    public static final float spacingLarge = 16.0f;
    public static final float indent = 16.0f;
    public static final float gutter = 16.0f;
    public static final float topInset = 16.0f;
    public static final float panelPadding = 16.0f;
    public static final float overlayPadding = 16.0f;
    public static final float chipRowStartPadding = 16.0f;
    /**
     * The two page paddings read base20 rather than the 16 or 24 steps.
     */
    public static final float pagePadding = DimensConstants.base20;
    public static final float screenPadding = DimensConstants.base20;

    public static final float spaceXl = DimensConstants.base24;
    public static final float large = DimensConstants.base24;
    public static final float gapSection = DimensConstants.base24;
    public static final float gapPage = DimensConstants.base24;
    public static final float sectionGap = DimensConstants.base24;
    public static final float sectionTop = DimensConstants.base24;
    public static final float actionsTop = DimensConstants.base24;
    public static final float pageBottom = DimensConstants.base24;

    public static final float radiusBar = DimensConstants.size999;
    public static final float barHeight = DimensConstants.base52;
    public static final float headerMinHeight = DimensConstants.base52;
    public static final float sideWidth = DimensConstants.layout304;
    public static final float sizeNarrow = DimensConstants.panel416;
    public static final float sizeSmallAlias2 = DimensConstants.base36;
    /**
     * Both content-width names read base576, so they cannot drift apart.
     */
    public static final float maxContentWidth = DimensConstants.base576;
    public static final float contentMaxWidth = DimensConstants.base576;
    public static final float sizeWide = DimensConstants.layout864;
}
