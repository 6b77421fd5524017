/*
 * Float dimension values shared across the screens, all assigned once in the static initializer
 * when the class is first loaded. Many entries are aliases that copy an earlier field rather than
 * a literal, forming chains: panel52 reads component52Tertiary, which reads component52Secondary,
 * then component52, layout52 and base52, so all six hold 52. Editing a base literal changes every
 * alias down its chain, while literals such as layout74, component44 or most panel values stand
 * alone.
 */
package app.ui3;

/**
 * Holds only static fields; being abstract it is not instantiated directly, and callers read its
 * values as DimensConstants.name.
 */
public abstract class DimensConstants {
    public static final float base528;
    public static final float base576;
    public static final float base3_2;
    public static final float base6_4;
    public static final float base11_2;
    public static final float base16;
    public static final float base20;
    public static final float base24;
    public static final float base36;
    public static final float base52;
    public static final float base72;
    public static final float base120;
    public static final float base136;
    public static final float base1180;
    public static final float base1260;
    public static final float layout36;
    public static final float layout20;
    public static final float layout74;
    public static final float layout120;
    public static final float layout72;
    public static final float layout52;
    public static final float layout72Secondary;
    public static final float layout304;
    public static final float layout864;
    public static final float layout32;
    public static final float size3;
    public static final float size4;
    public static final float size5;
    public static final float size6;
    public static final float size8;
    public static final float size10;
    public static final float size14;
    public static final float size999;
    public static final float size1;
    public static final float size1_5;
    public static final float size1_8;
    public static final float component16;
    public static final float component14;
    public static final float component20;
    public static final float component1_4;
    public static final float component16Secondary;
    public static final float component20Secondary;
    public static final float component44;
    public static final float component20Tertiary;
    public static final float component36;
    public static final float component52;
    public static final float component52Secondary;
    public static final float component52Tertiary;
    public static final float component72;
    public static final float component24;
    public static final float component36Secondary;
    public static final float component16Tertiary;
    public static final float component11_2;
    public static final float component6_4;
    public static final float component20Quaternary;
    public static final float panel416;
    public static final float panel544;
    public static final float panel416Secondary;
    public static final float panel52;
    public static final float panel736;
    public static final float panel352;
    public static final float panel432;
    public static final float panel640;
    public static final float panel176;
    public static final float panel224;
    public static final float panel704;
    public static final float panel672;

    static {
        // Assignment order matters: each alias below reads a field assigned above it, and Java
        // rejects reading a blank static final before it is assigned, so moving an alias above its
        // source will not compile.
        base528 = 528;
        base576 = 576;
        // The casts narrow double literals to float, so base3_2 holds the nearest float to 3.2
        // rather than 3.2 exactly; the same holds for 6.4, 11.2, 1.5, 1.8 and 1.4.
        base3_2 = (float) 3.2;
        base6_4 = (float) 6.4;
        base11_2 = (float) 11.2;
        base16 = 16;
        base20 = 20;
        base24 = 24;
        base36 = 36;
        base52 = 52;
        base72 = 72;
        base120 = 120;
        base136 = 136;
        base1180 = 1180;
        base1260 = 1260;
        // The layout values for 36, 20, 120, 72 and 52 mirror the base fields; layout74,
        // layout304, layout864 and layout32 are independent literals.
        layout36 = base36;
        layout20 = base20;
        layout74 = 74;
        layout120 = base120;
        layout72 = base72;
        layout52 = base52;
        // layout72Secondary later feeds component72, so both equal layout72, which is base72, 72.
        layout72Secondary = layout72;
        layout304 = 304;
        layout864 = 864;
        layout32 = 32;
        size3 = 3;
        size4 = 4;
        size5 = 5;
        size6 = 6;
        size8 = 8;
        size10 = 10;
        size14 = 14;
        size999 = 999;
        size1 = 1;
        size1_5 = (float) 1.5;
        size1_8 = (float) 1.8;
        // component16 and component24 come from base fields, component14 from size14 and
        // component20 from layout20; component1_4 and component44 are literals.
        component16 = base16;
        component14 = size14;
        component20 = layout20;
        component1_4 = (float) 1.4;
        component16Secondary = component16;
        component20Secondary = component20;
        component44 = 44;
        component20Tertiary = component20Secondary;
        component36 = layout36;
        component52 = layout52;
        component52Secondary = component52;
        component52Tertiary = component52Secondary;
        component72 = layout72Secondary;
        component24 = base24;
        component36Secondary = component36;
        component16Tertiary = component16Secondary;
        component11_2 = base11_2;
        component6_4 = base6_4;
        // Four aliases deep: component20Quaternary reads component20Tertiary, then
        // component20Secondary, component20, layout20 and base20, so it is 20.
        component20Quaternary = component20Tertiary;
        panel416 = 416;
        panel544 = 544;
        // panel416Secondary copies panel416 (416) and panel52 ends the 52 chain; the other panel
        // values are their own literals.
        panel416Secondary = panel416;
        panel52 = component52Tertiary;
        panel736 = 736;
        panel352 = 352;
        panel432 = 432;
        panel640 = 640;
        panel176 = 176;
        panel224 = 224;
        panel704 = 704;
        panel672 = 672;
    }
}
