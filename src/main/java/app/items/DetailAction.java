/*
 * Written from its callers (NotePanelsKt.showNoteDetail); the other build's twins are kinds 24 and
 * 26 of compose.SwitchTask (SwitchTaskAppRoles.java). The two-argument form gives the note's
 * original text for "Copy the original": the texts read out of its parts (the detail's extracted
 * parts), the blank ones dropped, joined with a blank line; with no detail or no such text, the
 * note's preview line (NoteUtilsKt.noteTitle). Kind 0 is the tap on the note's title: it puts the
 * title in the draft, which turns the title into the rename field.
 */
package app.items;

import androidx.compose.runtime.MutableState;

import app.chat.NoteUtilsKt;
import app.config2.DetailModel;
import app.config2.SessionSummary;
import app.model.ExtractedContent;
import app.model.ExtractedPart;

import java.util.ArrayList;
import java.util.List;

public final class DetailAction implements j7.a_2 {
    public final int kind;
    public final DetailModel detail;
    public final SessionSummary note;
    public final MutableState draft;

    public DetailAction(DetailModel detail, SessionSummary note) {
        this.kind = 1;
        this.detail = detail;
        this.note = note;
        this.draft = null;
    }

    public DetailAction(int kind, SessionSummary note, MutableState draft) {
        this.kind = kind;
        this.detail = null;
        this.note = note;
        this.draft = draft;
    }

    @Override
    public final Object b() {
        if (this.kind == 0) {
            this.draft.setValue(this.note.title);
            return u6.b0_2.a;
        }
        ExtractedContent extracted = this.detail != null ? this.detail.extracted : null;
        List parts = extracted != null ? extracted.parts : null;
        if (parts != null) {
            ArrayList texts = new ArrayList();
            for (Object part : parts) {
                String text = ((ExtractedPart) part).text;
                if (text != null && !s7.l_2.x0(text)) {
                    texts.add(text);
                }
            }
            String joined = String.join("\n\n", texts);
            if (!s7.l_2.x0(joined)) {
                return joined;
            }
        }
        return NoteUtilsKt.noteTitle(this.note);
    }
}
