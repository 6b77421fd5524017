/*
 * Tags a text run as CJK, word or separator characters for Span.
 */
package sayit.text;

public enum ScriptKind {
    CJK,
    WORD,
    SEP
}
