/*
 * Builds six shared c1.f_2 composable holders once, at class load. styleB to styleF wrap
 * StringsFact kinds 0 to 4 in that order, so each style draws one fixed caption.
 */
package app.ui2;

import lambdas.ComposableContent;

public abstract class ComposeStyles {
    public static final c1.f_2 styleC;
    public static final c1.f_2 styleA;
    public static final c1.f_2 styleB;
    public static final c1.f_2 styleE;
    public static final c1.f_2 styleD;
    public static final c1.f_2 styleF;

    static {
        ComposableContent blockA = new ComposableContent(8);
        // styleA wraps ComposableContent(8) instead of a StringsFact, and StringsFact kinds 5 to 7
        // call back into it.
        styleA = new c1.f_2(blockA, false, -1760599119);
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
