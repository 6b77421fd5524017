/*
 * Formats text in a single static call: format runs eight precompiled patterns as a fixed chain,
 * each pass working on the output of the pass before it.
 */
package app.chat;

// Cleans up text by applying the patterns below in order.
public abstract class TextFormatter {
    public static final s7.j_2 initialCleanup;
    public static final s7.j_2 lineRewrite;
    public static final s7.j_2 lineRewriteNext;
    public static final s7.j_2 inlineRewrite;
    public static final s7.j_2 inlineRewriteNext;
    public static final s7.j_2 inlineRewriteLast;
    public static final s7.j_2 finalCleanup;
    public static final s7.j_2 paragraphBreaks;

    static {
        // Only initialCleanup, lineRewrite, lineRewriteNext and finalCleanup get the multiline
        // option, so their ^ and $ anchors match at each line break; the other four patterns see
        // the text as one block.
        kotlin.text.RegexOption multiline = s7.k_2.MULTILINE;
        initialCleanup = new s7.j_2("", multiline);
        lineRewrite = new s7.j_2("", multiline);
        lineRewriteNext = new s7.j_2("", multiline);
        inlineRewrite = new s7.j_2("");
        inlineRewriteNext = new s7.j_2("");
        inlineRewriteLast = new s7.j_2("");
        finalCleanup = new s7.j_2("", multiline);
        paragraphBreaks = new s7.j_2("");
    }

    /**
     * Three passes use a fixed replacement, the last of them a blank line for paragraphBreaks
     * matches, and five compute each replacement through MatchRewrite variants 14 to 18. s7.l_2.M0
     * is applied to the final result.
     */
    public static String format(String text) {
        String strG = initialCleanup.g(text, "");
        MatchRewrite rewriteLine = new MatchRewrite(14);
        String strF = lineRewrite.f(strG, rewriteLine);
        MatchRewrite rewriteLineNext = new MatchRewrite(15);
        String strF2 = lineRewriteNext.f(strF, rewriteLineNext);
        MatchRewrite rewriteInline = new MatchRewrite(16);
        String strF3 = inlineRewrite.f(strF2, rewriteInline);
        MatchRewrite rewriteInlineNext = new MatchRewrite(17);
        String strF4 = inlineRewriteNext.f(strF3, rewriteInlineNext);
        MatchRewrite rewriteInlineLast = new MatchRewrite(18);
        String strF5 = inlineRewriteLast.f(strF4, rewriteInlineLast);
        String strG2 = finalCleanup.g(strF5, "");
        return s7.l_2.M0(paragraphBreaks.g(strG2, "\n\n")).toString();
    }
}
