/*
 * Two modes for updateEntry; ShowNoteAction2 passes Note.
 */
package app.chat;

public enum ResultKind {

    Note,
    Find;

}
