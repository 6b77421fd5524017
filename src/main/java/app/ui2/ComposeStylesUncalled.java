/*
 * The holders styleB to styleF of app.ui2.ComposeStyles (StringsFact kinds 0 to 4, now in
 * StringsFactAppRoles.java), which no file reads, moved here verbatim; ComposeStyles keeps styleA.
 * This file stays out of the build (README).
 */
package app.ui2;

public abstract class ComposeStylesUncalled {
    public static final c1.f_2 styleC;
    public static final c1.f_2 styleB;
    public static final c1.f_2 styleE;
    public static final c1.f_2 styleD;
    public static final c1.f_2 styleF;

    static {
        StringsFact blockB = new StringsFact(0);
        styleB = new c1.f_2(blockB, false, 2078497699);
        StringsFact blockC = new StringsFact(1);
        styleC = new c1.f_2(blockC, false, 545155137);
        StringsFact blockD = new StringsFact(2);
        styleD = new c1.f_2(blockD, false, 398291870);
        StringsFact blockE = new StringsFact(3);
        styleE = new c1.f_2(blockE, false, -1828882406);
        StringsFact blockF = new StringsFact(4);
        styleF = new c1.f_2(blockF, false, 644198869);
    }
}
