/*
 * Defines the float scale used by the ui3 components. The count and size fields hold literals,
 * while most space fields alias other fields, sometimes through several hops. Every field is a
 * static final float with a constant initializer, so each use holds the resolved number and no
 * alias depends on declaration order.
 */
package app.ui3;

/**
 * Spacing & corner radius scales.
 */
public abstract class Dimens {
    public static final float count4 = 4.0f;
    public static final float count8 = 8.0f;
    public static final float count12 = 12.0f;
    public static final float count16 = 16.0f;
    public static final float count20 = 20.0f;
    public static final float count24 = 24.0f;
    public static final float count32 = 32.0f;
    public static final float count40 = 40.0f;
    public static final float count44 = 44.0f;
    public static final float count48 = 48.0f;
    public static final float count52 = 52.0f;
    /**
     * Aliases chain: space08 goes through space07 and space12 to count40, so all of them equal 40,
     * and changing count40 moves every one of them.
     */
    public static final float space12 = Dimens.count40;
    public static final float space13 = Dimens.count44;
    public static final float size36 = 36.0f;
    public static final float size30 = 30.0f;
    public static final float size18 = 18.0f;
    public static final float size22 = 22.0f;
    public static final float space07 = Dimens.space12;
    public static final float space08 = Dimens.space07;
    public static final float space09 = Dimens.count52;
    public static final float space11 = Dimens.count32;
    public static final float space10 = Dimens.size36;
    /**
     * space16 reaches count4 through space06 and space05, giving 4.
     */
    public static final float space05 = Dimens.count4;
    public static final float space06 = Dimens.space05;
    public static final float size200 = 200.0f;
    public static final float space14 = Dimens.size18;
    public static final float space15 = Dimens.size200;
    public static final float space16 = Dimens.space06;
    public static final float iconSize = Dimens.count20;
    public static final float space17 = Dimens.count16;
    /**
     * space24 follows space18 and space10 back to size36, giving 36.
     */
    public static final float space18 = Dimens.space10;
    /**
     * QzIcons scales this against its 24-unit viewport, so a 20 icon strokes at 1.8 * 24 / 20 =
     * 2.16 viewport units.
     */
    public static final float iconStrokeWidth = 1.8f;
    public static final float space02 = Dimens.count8;
    public static final float space03 = Dimens.count12;
    public static final float size14 = 14.0f;
    public static final float space19 = Dimens.space17;
    public static final float space20 = Dimens.space14;
    public static final float space21 = Dimens.iconSize;
    public static final float space22 = Dimens.count24;
    public static final float space23 = Dimens.space11;
    public static final float space24 = Dimens.space18;
    /**
     * SpeakFrameContent uses this as the expanded box's corner radius and space23 (32) when
     * collapsed.
     */
    public static final float pillRadius = 999.0f;
    public static final float outlineWidth = 1.0f;
    public static final float size1_5 = 1.5f;
    /**
     * CutoutDrawer strokes at ringStrokeWidth and leaves ringGap between the content and the
     * stroke, which gives an outward offset of 2 / 2 + 3 = 4.
     */
    public static final float ringStrokeWidth = 2.0f;
    public static final float ringGap = 3.0f;
    /**
     * space25 to space28 resolve through their chains to 16, 32, 12 and 20.
     */
    public static final float space25 = Dimens.space19;
    public static final float space26 = Dimens.space23;
    public static final float space27 = Dimens.space03;
    public static final float space28 = Dimens.space21;
    public static final float size56 = 56.0f;
    public static final float size736 = 736.0f;
    public static final float size352 = 352.0f;
    public static final float size432 = 432.0f;
    public static final float size640 = 640.0f;
    public static final float size416 = 416.0f;
    public static final float size576 = 576.0f;
    public static final float size384 = 384.0f;
    public static final float size448 = 448.0f;
    public static final float space29 = Dimens.size416;
    /** The app gutters (the "app-gutter" and "app-gutter-wide" tokens) that SizeThreshold picks between. */
    public static final float trailInset = Dimens.space25;
    public static final float trailGap = Dimens.space26;

    /*
     * The list rows' sizes under the names ListItemKt reads; the code gives no number for them, so
     * they take the steps of the scale above.
     */
    public static final float spaceSmall = Dimens.count8;
    public static final float spaceMedium = Dimens.count12;
    public static final float itemMinHeight = Dimens.count48;
    public static final float itemCornerRadius = Dimens.count12;
    public static final float groupCornerRadius = Dimens.count16;
    public static final float groupPaddingHorizontal = Dimens.count4;
    public static final float groupPaddingVertical = Dimens.count4;
    public static final float iconSizeSmall = Dimens.count16;

    /*
     * The markdown renderer's sizes (list and cell gaps, panel corners, rule and divider thickness);
     * the code gives no number for them, so they take the steps of the scale above.
     */
    public static final float space4 = Dimens.count4;
    public static final float space8 = Dimens.count8;
    public static final float mediumGap = Dimens.count12;
    public static final float unit = Dimens.outlineWidth;

    /* The recording dot's ring gap and the waveform's bar width (MultiLambda kinds 2 and 3). */
    public static final float dotGap = Dimens.ringStrokeWidth;
    public static final float frameGap = Dimens.count4;
    /* The smallest gap between a button's label and its icons (ButtonComponentsKt). */
    public static final float SpaceXs = Dimens.count4;
    public static final float space48 = Dimens.count48;
    public static final float smallGap = Dimens.count4;
    /* A control's corner radius where it is emphasised (ButtonComponentsKt.controlSurface): the group's. */
    public static final float cornerRadiusAlt = Dimens.groupCornerRadius;
    /* An icon button's side and its corner radius (ButtonComponentsKt.IconButton). */
    public static final float rowGap = Dimens2.rowGap;
    public static final float tapMinimum = Dimens.count12;

    /*
     * The page sizes that the sign-in page (SignInScreen) and the permission guide
     * (PermissionPageContent) read; the code gives no number for them, so they take the steps of the
     * scale above and of Dimens2's named sizes.
     */
    public static final float contentMaxWidth = Dimens2.contentMaxWidth;
    public static final float pagePadding = Dimens2.pagePadding;
    public static final float pageHorizontalPadding = Dimens2.pagePadding;
    public static final float pageVerticalPadding = Dimens2.gapPage;
    /*
     * The gap between the lines of a card's text column (ScreenLambda's failed-tidy card); the code
     * gives no number for it, so it takes Dimens2's small gap.
     */
    public static final float stackGap = Dimens2.gapSmall;
    public static final float sectionSpacing = Dimens2.sectionGap;
    public static final float headerSpacing = Dimens2.titleGap;
    public static final float footerGap = Dimens.count16;
    public static final float cornerRadius = Dimens2.cornerRadius;
    public static final float spacingXs = Dimens.count4;
    public static final float spacingSm = Dimens.count8;
    public static final float spacingMd = Dimens.count12;
    public static final float spacingLg = Dimens.count16;
    public static final float spacingXl = Dimens.count24;
    public static final float spacingXxl = Dimens.count32;
    /* A section card's corner radius and padding steps (ButtonComponentsKt.Section), from Dimens2's scale. */
    /* A screen column's and a panel's sizes (ButtonComponentsKt.ScreenColumn, Panel), from Dimens2's scale. */
    /* A dialog header's steps (ButtonComponentsKt.DialogHeader): Dimens2's spaces, its radii, a handle bar of 36 by 4. */
    public static final float spacingS = Dimens.count8;
    public static final float spacingM = Dimens.count12;
    public static final float spacingL = Dimens.count16;
    public static final float spaceXs = Dimens.count4;
    public static final float SpaceSm = Dimens.count8;
    public static final float spaceS = Dimens.count8;
    public static final float spaceM = Dimens.count12;
    public static final float spaceL = Dimens.count16;
    public static final float SpaceLg = Dimens.count16;
    public static final float xs = Dimens.count4;
    public static final float s = Dimens.count8;
    public static final float m = Dimens.count12;
    public static final float spacing = Dimens.count8;
    public static final float smallSpacing = Dimens.count8;
    public static final float itemSpacing = Dimens2.itemSpacing;
    public static final float gap = Dimens.count8;
    public static final float itemGap = Dimens.count8;
    public static final float headerGap = Dimens.count8;
    public static final float tailGap = Dimens.count8;
    public static final float verticalGap = Dimens.count12;
    public static final float cornerGap = Dimens.count8;
    public static final float buttonRowOffset = Dimens.count8;
    public static final float tailOffset = Dimens.count4;
    public static final float logoGap = Dimens.count16;
    public static final float sectionGap = Dimens2.sectionGap;
    public static final float bottomGap = Dimens.count16;
    public static final float gap18 = Dimens.size18;

    /*
     * Paddings and insets under the names the screens read; the page paddings are the kit's (Dimens2).
     */
    public static final float gutter = Dimens2.gutter;
    public static final float screenPadding = Dimens2.screenPadding;
    public static final float ScreenPadding = Dimens2.screenPadding;
    public static final float screenPaddingHorizontal = Dimens2.pagePadding;
    public static final float screenPaddingVertical = Dimens.count16;
    public static final float pageTopPadding = Dimens.count24;
    public static final float topPadding = Dimens.count16;
    public static final float bottomPadding = Dimens.count24;
    public static final float wideBottomPadding = Dimens.count32;
    public static final float verticalPadding = Dimens.count8;
    public static final float horizontalPadding = Dimens.count16;
    public static final float rowPadding = Dimens.count12;
    public static final float cardInset = Dimens.count16;
    public static final float overlayInset = Dimens.count16;
    public static final float headerBottomPadding = Dimens.count12;
    public static final float panelHorizontalMargin = Dimens.count16;
    public static final float cornerSmall = Dimens.count8;
    public static final float smallCorner = Dimens.count8;
    public static final float cornerLarge = Dimens.count16;
    public static final float RadiusLg = Dimens.count16;
    public static final float BannerRadius = Dimens.count12;
    public static final float panelCornerRadius = Dimens.count16;
    public static final float imageCorner = Dimens.count12;
    public static final float pressShape = Dimens.count12;
    public static final float playButtonCorner = Dimens.count20;
    public static final float maxLines = Dimens.count12;

    /*
     * Sizes under the names the screens read: rows and touch targets from the steps above, widths from the panel sizes.
     */
    public static final float space32 = Dimens.count32;
    public static final float space36 = Dimens.size36;
    public static final float space40 = Dimens.count40;
    public static final float space44 = Dimens.count44;
    public static final float space52 = Dimens.count52;
    public static final float width200 = Dimens.size200;
    public static final float rowHeight = Dimens.count48;
    public static final float RowHeight = Dimens.count48;
    public static final float rowMinHeight = Dimens.count48;
    public static final float selectorHeight = Dimens.count40;
    public static final float playButtonSize = Dimens.count40;
    public static final float checkSize = Dimens.count20;
    public static final float badgeSize = Dimens.count20;
    public static final float progressHeight = Dimens.count4;
    public static final float handleWidth = Dimens.count32;
    public static final float handleHeight = Dimens.count4;
    public static final float headerMaxSize = Dimens.size56;
    public static final float panelHeight = Dimens.size56;
    public static final float listPaneMinWidth = Dimens.size352;
    public static final float listPaneMaxWidth = Dimens.size416;
    public static final float paneMinWidth = Dimens.size352;
    public static final float paneMaxWidth = Dimens.size576;
    public static final float maxContentWidth = Dimens2.maxContentWidth;
    public static final float size11Point2 = Dimens2.size11Point2;

    /*
     * The main screen's line (ButtonComponentsKt.SearchField) and its action button, suggestion rows and
     * attachment chips (QzPillButton, QzNavRow, DismissibleBanner); the code gives no number for them, so
     * they take the steps of the scale above. The line is as wide as the content at most (the code names
     * that width a height); a button and a chip are at least a control high.
     */
    public static final float searchFieldHeight = Dimens.maxContentWidth;
    public static final float fieldStartPadding = Dimens.count12;
    public static final float fieldTopPadding = Dimens.count12;
    public static final float fieldCompactPadding = Dimens.count8;
    public static final float buttonPadding = Dimens.count40;
    public static final float buttonRadius = Dimens.count20;
    public static final float rowRadius = Dimens.count12;
    public static final float bannerRadius = Dimens.count12;

    /*
     * The width breakpoints of DragThreshold: the window sizes SizeThreshold compares with.
     */
    public static final float smallWidth = ThemeDefaults.windowWidth;
    public static final float largeWidth = ThemeDefaults.windowHeight;
}
