/*
 * Opens a section for editing when invoked. It stores this row's index in the shared
 * expanded-index state, then fills the editor state with a text value built from the section's
 * markdown, so the row can show its editing form.
 */
package app.notes.ui;

import androidx.compose.runtime.MutableState;
import app.model.DocSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


import androidx.compose.ui.text.input.TextFieldValue;

public final class InitStateAction implements Function0 {
    public final int index;
    public final DocSection draft;
    public final MutableState indexState;
    public final MutableState loadState;

    public InitStateAction(int i, DocSection docSection, MutableState mutableValue, MutableState mutableValue2) {
        this.index = i;
        this.draft = docSection;
        this.indexState = mutableValue;
        this.loadState = mutableValue2;
    }

    @Override
    public final Object invoke() {
        Integer valueOf = Integer.valueOf(this.index);
        this.indexState.setValue(valueOf);
        // This reads the markdown of the draft object captured at construction, so a newer draft
        // is only seen once a new action is remembered.
        TextFieldValue launchConfig = v2.v_2.of(6, 0L, this.draft.markdown);
        this.loadState.setValue(launchConfig);
        return Unit.INSTANCE;
    }
}
