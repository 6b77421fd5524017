/*
 * Turns the text held in a shared MutableState into an edit on one session summary, and sends it
 * through the EditorViewModel when b() runs. The kind field picks the edit. Kinds 0 and 1 upload a
 * New item of type "thing" with a localized message. Kinds 2 and 3 upload an Answer with no
 * message. Kind 4, and any other value, launches a rename through SuspendWork. Kinds 1 and 4
 * always clear the input state, kind 0 clears it only when it uploads, and kinds 2 and 3 leave it
 * unchanged.
 */
package app.notes.ui;

import androidx.compose.runtime.MutableState;
import app.sync.SuspendWork;

import app.notes.reorganize.Localizer;

import app.model.SessionSummary;

import app.api.Answer;
import app.api.New;

import app.recording.ui.EditorViewModel;


import u6.b0_2;

public final class EditActionTask implements j7.a_2 {
   public final int kind;
   public final SessionSummary item;
   public final EditorViewModel repository;
   public final MutableState inputField;

   /**
    * Both constructors set the same four fields; they differ only in the order of the first two
    * parameters.
    */
   public EditActionTask(SessionSummary item, EditorViewModel repository, MutableState inputField, int kind) {
      this.kind = kind;
      this.item = item;
      this.repository = repository;
      this.inputField = inputField;
   }

   public EditActionTask(EditorViewModel repository, SessionSummary item, MutableState inputField, int kind) {
      this.kind = kind;
      this.repository = repository;
      this.item = item;
      this.inputField = inputField;
   }

   @Override
   public final Object b() {
      switch (this.kind) {
      case 0: {
         MutableState draftTitle = this.inputField;
         String value = (String) draftTitle.getValue();
         k7.j_2.b(value);
         String nameToCreate = s7.l_2.Q0(value).toString();
         // When the derived name is empty, nothing is uploaded and the field keeps its value.
         if (nameToCreate.length() > 0) {
            draftTitle.setValue(null);
            String id = this.item.id;
            New action = new New(nameToCreate, "thing");
            String message = Localizer.pick(a0.i_2.l("新建了「", nameToCreate, "」"),
                  "Created “" + nameToCreate + "”");
            this.repository.uploadFile(id, action, message);
         }
         return b0_2.a;
      }
      case 1: {
         MutableState inputField = this.inputField;
         String value = (String) inputField.getValue();
         k7.j_2.b(value);
         String text = s7.l_2.Q0(value).toString();
         // Unlike kind 0, this kind clears the field and uploads even when the derived text is
         // empty.
         inputField.setValue(null);
         String id = this.item.id;
         New action = new New(text, "thing");
         String message = Localizer.pick(a0.i_2.l("新建了「", text, "」"),
               "Created “" + text + "”");
         this.repository.uploadFile(id, action, message);
         break;
      }
      case 2: {
         MutableState inputField = this.inputField;
         // The upload is skipped when s7.l_2.B0 returns true for the current value.
         if (!s7.l_2.B0((String) inputField.getValue())) {
            String id = this.item.id;
            Answer answer = new Answer(s7.l_2.Q0((String) inputField.getValue()).toString());
            this.repository.uploadFile(id, answer, null);
         }
         return b0_2.a;
      }
      case 3: {
         String id = this.item.id;
         // Kind 3 runs no check, so whatever text the field yields is sent as the Answer.
         Answer answer = new Answer(s7.l_2.Q0((String) this.inputField.getValue()).toString());
         this.repository.uploadFile(id, answer, null);
         break;
      }
      case 4: {
         MutableState editTitleDraft = this.inputField;
         String newTitle = (String) editTitleDraft.getValue();
         String newTitleTrimmed;
         // A null draft is allowed here. It leads to no rename, but the field is still set to
         // null.
         if (newTitle != null) {
            newTitleTrimmed = s7.l_2.Q0(newTitle).toString();
         } else {
            newTitleTrimmed = null;
         }
         editTitleDraft.setValue(null);
         if (newTitleTrimmed != null && newTitleTrimmed.length() != 0) {
            SessionSummary item = this.item;
            // The rename is launched only when the new title is non-empty and differs from
            // item.title. An unchanged title just clears the draft.
            if (!newTitleTrimmed.equals(item.title)) {
               String id = item.id;
               String oldTitle = item.title;
               EditorViewModel repository = this.repository;
               repository.launch(null, new SuspendWork(repository, id, newTitleTrimmed, oldTitle, null, 5));
            }
         }
         return b0_2.a;
      }
      // Any kind outside 0 to 4 runs the same rename steps as kind 4.
      default: {
         MutableState editTitleDraft = this.inputField;
         String newTitle = (String) editTitleDraft.getValue();
         String newTitleTrimmed;
         if (newTitle != null) {
            newTitleTrimmed = s7.l_2.Q0(newTitle).toString();
         } else {
            newTitleTrimmed = null;
         }
         editTitleDraft.setValue(null);
         if (newTitleTrimmed != null && newTitleTrimmed.length() != 0) {
            SessionSummary item = this.item;
            if (!newTitleTrimmed.equals(item.title)) {
               String id = item.id;
               String oldTitle = item.title;
               EditorViewModel repository = this.repository;
               repository.launch(null, new SuspendWork(repository, id, newTitleTrimmed, oldTitle, null, 5));
            }
         }
         return b0_2.a;
      }
      }

      // Kinds 1 and 3 break out of the switch and reach this return, which gives the same result
      // as the other kinds.
      return b0_2.a;
   }
}
