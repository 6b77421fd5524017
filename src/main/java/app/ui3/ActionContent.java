/*
 * Holds the arguments for one of three composable calls and replays them when h is invoked with a
 * Composer and an Integer. Mode 0 draws a chip button, mode 1 a row of copy, share and more
 * controls, and mode 2 the update-status view. The constructor used fixes mode. The shared fields
 * payload, extra, target, onAction and enabled mean different things per mode, so each branch
 * casts them back to what its constructor stored. Every call returns the same u6.b0_2.a constant.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import app.notes.reorganize.Localizer;
import app.notes.ui.ResetStateAction;
import app.sayit.helper.UpdateStatusViews;
import app.update.UpdateState;
import java.util.List;

/**
 * 按 mode 以保存的参数调用对应的组合内容。
 */
public final class ActionContent implements j7.e_2 {
  /**
   * Always 0, 1 or 2, set by the constructor; any value other than 0 and 1 takes the default
   * branch.
   */
  public final int mode;
  public final Object payload;
  public final Object extra;
  public final Object target;
  public final j7.a_2 onAction;
  public final boolean enabled;

  /**
   * Mode 2 stores onConfirm in onAction, onCancel in extra and onCopy in target, and ignores
   * spare. The default branch passes them to updateStatus in that order, as its second, third and
   * fourth arguments.
   */
  public ActionContent(UpdateState state, j7.a_2 onConfirm, j7.a_2 onCancel,
      j7.a_2 onCopy, boolean dirty, int spare) {
    this.mode = 2;
    this.payload = state;
    this.onAction = onConfirm;
    this.extra = onCancel;
    this.target = onCopy;
    this.enabled = dirty;
  }

  /**
   * Mode 0 stores text, onClick, modifier, enabled and tooltip, which map straight onto
   * ChipButton's arguments; spare is not kept.
   */
  public ActionContent(String text, j7.a_2 onClick, Modifier modifier,
      boolean enabled, String tooltip, int spare) {
    this.mode = 0;
    this.payload = text;
    this.onAction = onClick;
    this.target = modifier;
    this.enabled = enabled;
    this.extra = tooltip;
  }

  /**
   * In mode 1, reset becomes the copy action and canCopy feeds the enable rule. The state list is
   * the one checked for emptiness, label supplies the More menu entries, and selectedFormat is the
   * state the share callback is built on.
   */
  public ActionContent(j7.a_2 reset, boolean canCopy, List state,
      java.util.List label, MutableState selectedFormat) {
    this.mode = 1;
    this.onAction = reset;
    this.enabled = canCopy;
    this.payload = state;
    this.extra = label;
    this.target = selectedFormat;
  }

  @Override
  public Object h(Object object, Object arg) {
    switch (this.mode) {
      case 0: {
        Composer composer = (Composer) object;
        ((Integer) arg).getClass();
        // The incoming Integer is only cast; the mask passed on comes from u0.w_2.A(1), not from
        // that value.
        int $$changed = u0.w_2.A(1);
        Modifier modifier = (Modifier) this.target;
        ComponentsKt.ChipButton((String) this.payload, this.onAction, modifier,
            this.enabled, (String) this.extra, composer, $$changed);
        break;
      }
      case 1: {
        Composer composer = (Composer) object;
        int changed = ((Integer) arg).intValue();
        // The body runs unless the low two bits equal 2 and the composer agrees to skip. For
        // example, changed=2 passes false to shouldExecute, while changed=3 passes true.
        int $dirtyChanged1 = changed & 1;
        int $dirtyChanged2 = changed & 3;
        boolean changedBlock = $dirtyChanged2 == 2;
        if (composer.shouldExecute(!changedBlock, $dirtyChanged1)) {
          IconType iconType = IconType.Copy;
          String label = Localizer.tr("复制标题与整理稿", "Copy the title and write-up");
          // Copy is disabled only when canCopy is true and the list is empty; with canCopy false
          // it stays enabled even for an empty list.
          boolean enabled = !this.enabled || !((List) this.payload).isEmpty();

          ComponentsKt.showIconButton(
              iconType,
              label,
              this.onAction,
              null,
              null, enabled,
              null, composer, 6, 376
          );
          IconType iconType2 = IconType.Share;
          String label2 = Localizer.tr("分享", "Share");
          // Reading the remembered slot first lets later recompositions reuse the same
          // ResetStateAction bound to target instead of building a new one.
          Object obj = composer.rememberedValue();

          // 首次组合时创建并记住回调
          if (obj == Composer.Companion.getEmpty()) {
            obj = new ResetStateAction(
                (MutableState) this.target, 1);
            composer.updateRememberedValue(obj);
          }

          ComponentsKt.showIconButton(
              iconType2,
              label2,
              (j7.a_2) obj,
              null,
              null, false,
              null, composer, 390, 504
          );

          String label3 = Localizer.tr("更多", "More");
          // The More menu takes its entries from extra, the label list given to the mode-1
          // constructor.
          ComponentsKt.drawExpandableMenu(
              label3,
              (List) this.extra,
              null,
              null,
              null, false, composer, 0, 124
          );
        } else {
          // Skipping keeps the buttons and menu emitted by the previous composition.
          composer.skipToGroupEnd();
        }
        break;
      }
      default: {
        Composer composer = (Composer) object;
        ((Integer) arg).getClass();
        int $$changed1 = u0.w_2.A(1);

        UpdateState state = (UpdateState) this.payload;
        j7.a_2 labelProvider = this.onAction;
        j7.a_2 onConfirm = (j7.a_2) this.extra;
        j7.a_2 onCopy = (j7.a_2) this.target;

        boolean dirty = this.enabled;

        UpdateStatusViews.updateStatus(state, labelProvider, onConfirm, onCopy, dirty,
            composer, $$changed1
        );
        break;
      }
    }
    return u6.b0_2.a;
  }
}
