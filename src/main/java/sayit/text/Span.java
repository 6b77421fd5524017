/*
 * Immutable start–end range tagged with the ScriptKind of its characters.
 */
package sayit.text;

public final class Span {
    public final ScriptKind kind;

    public final int start;
    public final int end;

    public Span(int start, int end, ScriptKind scriptKind) {
        this.start = start;
        this.end = end;
        this.kind = scriptKind;
    }
}
