/*
 * Cleans a string by running it through eight regular expressions in a fixed order, each pass
 * working on the previous pass's output, and then applies s7.l_2.Q0 to the final result.
 */
package app.recording.ui;

public abstract class TextNormalizer {
    public static final s7.j_2 FIRST_PASS;
    public static final s7.j_2 SECOND_PASS;
    public static final s7.j_2 THIRD_PASS;
    public static final s7.j_2 FOURTH_PASS;
    public static final s7.j_2 FIFTH_PASS;
    public static final s7.j_2 SIXTH_PASS;
    public static final s7.j_2 SEVENTH_PASS;
    public static final s7.j_2 FINAL_PASS;

    static {
        kotlin.text.RegexOption multiline = s7.k_2.MULTILINE;
        FIRST_PASS = new s7.j_2("", multiline);
        SECOND_PASS = new s7.j_2("", multiline);
        THIRD_PASS = new s7.j_2("", multiline);
        FOURTH_PASS = new s7.j_2("");
        FIFTH_PASS = new s7.j_2("");
        SIXTH_PASS = new s7.j_2("");
        SEVENTH_PASS = new s7.j_2("", multiline);
        FINAL_PASS = new s7.j_2("");
    }

    /**
     * Passes 2 to 6 use the q2.y_2 transforms 14 to 18 in order. Passes 1 and 7 and the last pass
     * use fixed replacement strings, the last one "\n\n".
     */
    public static String normalize(String text) {
        k7.j_2.e("", text);
        return s7.l_2.Q0(FINAL_PASS.g(SEVENTH_PASS.g(SIXTH_PASS.f(FIFTH_PASS.f(FOURTH_PASS.f(THIRD_PASS.f(SECOND_PASS.f(FIRST_PASS.g(text, ""), new q2.y_2(14)), new q2.y_2(15)), new q2.y_2(16)), new q2.y_2(17)), new q2.y_2(18)), ""), "\n\n")).toString();
    }
}
