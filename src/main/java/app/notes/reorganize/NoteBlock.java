/*
 * One block of a typed note as AppViewModel splits the note's text: a "text" block carries text,
 * a "link" block carries the url. The first argument marks the values left out (2: text, 4: url),
 * which stay null.
 */
package app.notes.reorganize;

public final class NoteBlock {
    public final String type;
    public final String text;
    public final String url;

    public NoteBlock(int defaults, String type, String text, String url) {
        this.type = type;
        this.text = (defaults & 2) != 0 ? null : text;
        this.url = (defaults & 4) != 0 ? null : url;
    }
}
