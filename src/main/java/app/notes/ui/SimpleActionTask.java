/*
 * Runs one fixed action on a session summary through the EditorViewModel, chosen by kind. Kinds 0,
 * 1 and 4 upload Reject, Accept or None for the item's id with no message. Kinds 2 and 3 launch
 * background work with a localized status label.
 */
package app.notes.ui;

import app.sync.ViewModelWork;

import app.notes.reorganize.Localizer;

import app.config2.SessionSummary;

import app.remote.Accept;
import app.remote.None;
import app.remote.Reject;

import app.recording.ui.EditorViewModel;
import app.recording.ui.TranscriptionCoroutine;

import u6.b0_2;

public final class SimpleActionTask implements j7.a_2 {
   public final int kind;
   public final EditorViewModel repository;
   public final SessionSummary item;

   public SimpleActionTask(EditorViewModel repository, SessionSummary item, int kind) {
      this.kind = kind;
      this.repository = repository;
      this.item = item;
   }

   @Override
   public final Object b() {
      String id;
      EditorViewModel repository;
      switch (this.kind) {
      case 0:
         id = this.item.id;
         this.repository.uploadFile(id, Reject.INSTANCE, null);
         break;
      case 1:
         id = this.item.id;
         this.repository.uploadFile(id, Accept.INSTANCE, null);
         break;
      case 2:
         id = this.item.id;
         repository = this.repository;
         // Kind 2 and any kind above 4 both launch ViewModelWork with the same label and the
         // arguments null and 5.
         repository.launch(Localizer.pick("在重新整理", "Reorganizing"), new ViewModelWork(repository, id, null, 5));
         break;
      case 3:
         id = this.item.id;
         repository = this.repository;
         // Kind 3 launches TranscriptionCoroutine instead, with a label saying the user's edits
         // are kept.
         repository.launch(Localizer.pick("正在重新整理，你改过的地方会照你的来", "Reorganizing; your edits will be kept"),
               new TranscriptionCoroutine(repository, id, null, null, 1));
         break;
      case 4:
         id = this.item.id;
         this.repository.uploadFile(id, None.INSTANCE, null);
         break;
      default:
         id = this.item.id;
         repository = this.repository;
         repository.launch(Localizer.pick("在重新整理", "Reorganizing"), new ViewModelWork(repository, id, null, 5));
         break;
      }

      // Every kind returns the same value once its call has been issued.
      return b0_2.a;
   }
}
