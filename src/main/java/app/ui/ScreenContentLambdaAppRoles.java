/*
 * The kinds of app.ui.ScreenContentLambda that no file creates (0 to 3, 6 to 16 and the default
 * branch), moved here verbatim; kind 4 (PermissionItems.PermissionSheet's restart) stays in
 * ScreenContentLambda.java. Kind 5's card stands in app/recording2/IntakeCard.kt. Out of the build (README).
 */
package app.ui;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.access.AccessPrompts;
import app.actions.ActivityAction;
import app.actions.ActivityGesture;
import app.actions.MenuAction;
import app.anim.AnimatedScope;
import app.chat.NotesScreenKt;
import app.checks.Checks;
import app.classify.ClassificationResult;
import app.classify.ClassifierDefaults;
import app.classify.ClipModel;
import app.classify.TextClassifierState;
import app.color.PackedLongs;
import app.compat.Casts;
import app.ui3.ComponentsKt;
import app.ui3.ComposePanels;
import app.ui3.Dimens;
import app.components.FontWeights;
import app.ui3.IconType;
import app.ui3.IconsKt;
import app.ui3.IndicatorComposables;
import app.ui3.ItemStore;
import app.ui3.MessageComponents;
import app.ui3.MessageRowConfig;
import app.components.Palette;
import app.components.PanelConfig;
import app.components.Sizes;
import app.components.TextAppearance;
import app.ui3.TextKt;
import app.ui3.TextStyles;
import app.compose.ContentSlot;
import app.compose.RecomposeTracker;
import app.content.ContentItem;
import app.content.ContentRenderer;
import app.contextmenu.MenuBuilder;
import app.editing.OffsetValidator;
import app.functions.Action;
import app.functions.Callback;
import app.functions.PairCallback;
import app.graphics.Scaling;
import app.input.PointerInput;
import app.internal.Requirements;
import app.lambdas.ModifierLambda;
import app.lang.UnitValue;
import app.layout.LayoutPolicy;
import app.layout.LayoutTarget;
import app.login.LoginState;
import app.maintenance.EditorBindings;
import app.menu.ClassificationMenuItem;
import app.menu.ContentExpressionReturn;
import app.notes.reorganize.Localizer;
import app.modifier.Alignments;
import app.modifier.EmptyModifier;
import app.modifier.HorizontalAlignment;
import app.modifier.ModifierFactory;
import app.modifier.UiModifier;
import app.modifier.VerticalAlignment;
import app.nav.RouteController;
import app.node.NodeCompanion;
import app.node.NodeConstructor;
import app.node.NodeSetter;
import app.node.NodeUpdaters;
import app.recording2.PermissionItems;
import app.recording.ui.EditorViewModel;
import app.runtime.ComposerUtils;
import app.runtime.Empty;
import app.runtime.EmptyValue;
import app.runtime.KeyUpdates;
import app.runtime.LocalKey;
import app.runtime.LocalMap;
import app.runtime.ObserverEntry;
import app.runtime.Releasable;
import app.runtime.RememberedHolder;
import app.runtime.ReusableValue;
import app.runtime.SlotRecords;
import app.runtime.SlotWriter;
import app.runtime.StateHolder;
import sayit.text.UiLambda;
import app.sayit.async.SayItScreens;
import app.selection.HandleState;
import app.semantics.Semantics;
import app.session.SessionScope;
import app.shapes.CornerShapes;
import app.slots.DrawableContent;
import app.slots.Slots;
import app.sync.SimpleMutex;
import app.tasks.TaskScope;
import app.text.RangeUtil;
import app.text.SelectionRange;
import app.text.TextValue;
import app.textmenu.TextMenus;
import app.unit.SizeLimits;
import app.util.AppUtils;

import java.util.List;

import xyz.obvinex.sayit.SayItApp;
import xyz.obvinex.sayit.entry.IntakeActivity;

/**
 * Two-argument callback whose behaviour is chosen by kind. The constructors capture first and
 * second, and each invoke call supplies two more values in obj and obj2. Every branch casts these
 * four values to the types it needs and returns UnitValue.INSTANCE, except kind 0, which returns
 * the result of the measure call.
 */
public final class ScreenContentLambdaAppRoles implements PairCallback {
    /**
     * Only kinds 0 to 3 and 6 to 16 have their own cases. Any other value falls to the default
     * render branch, including 4 and 5.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The first int is ignored here and the second becomes kind. This is the reverse of the
     * three-argument constructor below, where the only int is the kind.
     */
    public ScreenContentLambdaAppRoles(int i10, int i11, Object obj, Object obj2) {
        this.kind = i11;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts below are unchecked. A kind paired with captures of other types fails with a
        // ClassCastException when invoke runs, not at construction.
        Object obj7 = this.second;
        Object obj8 = this.first;
        switch (this.kind) {
            // Measures through a wrapping slot. The target and the limits' value go into a
            // ClipEntry, the original slot and that entry go into a ClipStatus, and the status is
            // applied to the target as a new ContentSlot. layoutPolicy then measures with the same
            // limits.
            case 0: {
                LayoutPolicy layoutPolicy = (LayoutPolicy) obj8;
                ContentSlot slot = (ContentSlot) obj7;
                LayoutTarget layoutTarget = (LayoutTarget) obj;
                SizeLimits sizeLimits = (SizeLimits) obj2;
                ClipEntry clipEntry = new ClipEntry(layoutTarget, sizeLimits.value);
                ClipStatus clipStatus = new ClipStatus(0, slot, clipEntry);
                return layoutPolicy.measure(layoutTarget, layoutTarget.applySlot(new ContentSlot(clipStatus, true, -431986394)), sizeLimits.value);
            }
            // This and the similar branches below forward the two captures and obj to one helper.
            // obj2 is ignored, and the last argument is the flag word from updateChangedFlags.
            case 1: {
                String str = (String) obj8;
                Callback callback = (Callback) obj7;
                UiLambda uiLambda = (UiLambda) obj;
                NotesScreenKt.actionRow(str, callback, uiLambda, ComposerUtils.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
            case 2: {
                HandleState handleState = (HandleState) obj8;
                ContentExpressionReturn contentExpressionReturn = (ContentExpressionReturn) obj7;
                UiLambda uiLambda2 = (UiLambda) obj;
                Slots.render(handleState, contentExpressionReturn, uiLambda2, ComposerUtils.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
            case 3: {
                DrawableContent drawableContent = (DrawableContent) obj8;
                Drawable drawable = (Drawable) obj7;
                UiLambda uiLambda3 = (UiLambda) obj;
                drawableContent.draw(drawable, uiLambda3, ComposerUtils.updateChangedFlags(49));
                return UnitValue.INSTANCE;
            }
            case 6: {
                LoginState loginState = (LoginState) obj8;
                Callback callback2 = (Callback) obj7;
                UiLambda uiLambda6 = (UiLambda) obj;
                AppUtils.QrLoginStatus(loginState, callback2, uiLambda6, ComposerUtils.updateChangedFlags(7));
                return UnitValue.INSTANCE;
            }
            case 7: {
                EditorViewModel editorViewModel = (EditorViewModel) obj8;
                String str2 = (String) obj7;
                UiLambda uiLambda7 = (UiLambda) obj;
                EditorBindings.bindEditor(editorViewModel, str2, uiLambda7, ComposerUtils.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
            case 8: {
                PanelConfig panelConfig = (PanelConfig) obj8;
                PairCallback pairCallback = (PairCallback) obj7;
                UiLambda uiLambda8 = (UiLambda) obj;
                ComposePanels.panel(panelConfig, pairCallback, uiLambda8, ComposerUtils.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
            case 9: {
                String str = (String) obj8;
                String str2 = (String) obj7;
                UiLambda uiLambda9 = (UiLambda) obj;
                ComponentsKt.linkText(str, str2, uiLambda9, ComposerUtils.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
            case 10: {
                ItemStore itemStore = (ItemStore) obj8;
                UiModifier modifier = (UiModifier) obj7;
                UiLambda uiLambda10 = (UiLambda) obj;
                MessageComponents.MessageList(itemStore, modifier, uiLambda10, ComposerUtils.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
            case 11: {
                MessageRowConfig messageRowConfig = (MessageRowConfig) obj8;
                UiModifier modifier = (UiModifier) obj7;
                UiLambda uiLambda11 = (UiLambda) obj;
                ComponentsKt.messageSection(messageRowConfig, modifier, uiLambda11, ComposerUtils.updateChangedFlags(49));
                return UnitValue.INSTANCE;
            }
            case 12: {
                EditorViewModel editorViewModel2 = (EditorViewModel) obj8;
                RouteController routeController = (RouteController) obj7;
                UiLambda uiLambda12 = (UiLambda) obj;
                AccessPrompts.requestAccess(editorViewModel2, routeController, uiLambda12, ComposerUtils.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
            case 13: {
                // Fills the text context menu, adding text-classifier actions when a matching result is cached.
                ClipModel clipModel = (ClipModel) obj8;
                TaskScope taskScope = (TaskScope) obj7;
                MenuBuilder menuBuilder = (MenuBuilder) obj;
                Context context = (Context) obj2;
                // Unboxing the editable value throws if the state holds null.
                boolean booleanValue = (Boolean) clipModel.editable.getValue();
                TextValue textValue = clipModel.textValue();
                TextClassification textClassification = null;
                String str3;
                // Without a text value, str3 stays null. That disables the classifier path and the
                // default items further down.
                if (textValue != null) {
                    str3 = textValue.text;
                } else {
                    str3 = null;
                }
                SelectionRange selection = clipModel.selection;
                SelectionRange range;
                // Unpacks the selection into its two offsets, validates each one and repacks them.
                // For example, packed (5L << 32) | 9 gives start 5 and end 9, and both are checked
                // before the range is rebuilt.
                if (selection != null) {
                    long packed = selection.packed;
                    OffsetValidator validator = clipModel.validator;
                    int start = (int) (packed >> 32);
                    validator.validate(start);
                    int end = (int) (0xffffffffL & packed);
                    validator.validate(end);
                    long repacked = RangeUtil.pack(start, end);
                    range = new SelectionRange(repacked);
                } else {
                    range = null;
                }
                TextClassifierState classifierState = clipModel.classifierState;
                // Adds the base menu items. It runs on every path, and only its position relative
                // to the classification items changes.
                MenuAction menuAction = new MenuAction(clipModel, taskScope, context, 19);
                LocalKey localKey = ClassifierDefaults.LOCAL;
                // The classification lookup runs only on API 28 or later and only when the text,
                // the range and the classifier state are all present.
                if (Build.VERSION.SDK_INT >= 28 && str3 != null && range != null && classifierState != null
                        && classifierState instanceof TextClassifierState) {
                    long rangeValue = range.packed;
                    Object owner = classifierState.owner;
                    SimpleMutex lock = classifierState.lock;
                    // The cached result is read only if the lock is free at this moment. If it is
                    // held, textClassification stays null and the menu is built as if nothing were
                    // cached.
                    if (lock.tryLock()) {
                        ClassificationResult result = (ClassificationResult) classifierState.result.getValue();
                        // The cached classification counts only when its range and text both match
                        // the current selection. For example, the same text with a shifted range
                        // gives null.
                        textClassification = result != null && SelectionRange.equal(rangeValue, result.range)
                                && Checks.areEqual(str3, result.text) ? result.classification : null;
                        lock.unlock(null);
                    }
                    // No usable classification, so only the base items are added before the
                    // default ones.
                    if (textClassification == null) {
                        menuAction.invoke(menuBuilder);
                    } else {
                        // If the classification has actions, its first action (index 0) goes in
                        // before the base items. With no actions, an item with index -1 is added
                        // only when there is an icon or label and also an intent or click
                        // listener.
                        if (!textClassification.getActions().isEmpty()) {
                            ClassificationMenuItem menuItem = new ClassificationMenuItem(owner, textClassification, 0);
                            menuBuilder.items.add(menuItem);
                        } else if ((textClassification.getIcon() != null
                                || !TextUtils.isEmpty(textClassification.getLabel())) && (textClassification.getIntent()
                                != null || textClassification.getOnClickListener() != null)) {
                            ClassificationMenuItem menuItem = new ClassificationMenuItem(owner, textClassification, -1);
                            menuBuilder.items.add(menuItem);
                        }
                        menuAction.invoke(menuBuilder);
                        // Every action is checked, but index 0 is skipped because it was added
                        // above. For example, three actions give item 0 before the base items and
                        // items 1 and 2 after them.
                        List<RemoteAction> actions = textClassification.getActions();
                        int size = actions.size();
                        for (int i20 = 0; i20 < size; i20++) {
                            Casts.checkRemoteAction(actions.get(i20));
                            if (i20 > 0) {
                                ClassificationMenuItem menuItem = new ClassificationMenuItem(owner, textClassification, i20);
                                menuBuilder.items.add(menuItem);
                            }
                        }
                    }
                    // range and str3 are non-null here because the enclosing condition checked
                    // them.
                    TextMenus.addDefaultItems(menuBuilder, context, booleanValue, str3, range.packed);
                } else {
                    menuAction.invoke(menuBuilder);
                    if (str3 != null && range != null) {
                        TextMenus.addDefaultItems(menuBuilder, context, booleanValue, str3, range.packed);
                    }
                }
                return UnitValue.INSTANCE;
            }
            // Handles one slot value given in obj2, with obj as its integer index. An
            // ObserverEntry is only collected. A RememberedHolder is recorded and forgotten unless
            // it wraps a ReusableValue. A Releasable is recorded and then released. Any other
            // value is ignored.
            case 14: {
                RecomposeTracker tracker = (RecomposeTracker) obj8;
                SlotWriter slotWriter = (SlotWriter) obj7;
                int intValue2 = (Integer) obj;
                if (obj2 instanceof ObserverEntry) {
                    ObserverEntry observerEntry = (ObserverEntry) obj2;
                    tracker.observers.add(observerEntry);
                } else if (obj2 instanceof RememberedHolder) {
                    RememberedHolder holder = (RememberedHolder) obj2;
                    // A holder wrapping a ReusableValue is neither recorded nor forgotten.
                    if (!(holder.wrapped instanceof ReusableValue)) {
                        SlotRecords.record(slotWriter, intValue2, obj2);
                        tracker.forget(holder);
                    }
                } else if (obj2 instanceof Releasable) {
                    // The record is written before release, so it is in place even if release
                    // throws.
                    SlotRecords.record(slotWriter, intValue2, obj2);
                    ((Releasable) obj2).release();
                }
                return UnitValue.INSTANCE;
            }
            case 15: {
                AnimatedScope animatedScope = (AnimatedScope) obj8;
                ContentSlot contentSlot = (ContentSlot) obj7;
                UiLambda uiLambda15 = (UiLambda) obj;
                ComposerUtils.provide(animatedScope, contentSlot, uiLambda15, ComposerUtils.updateChangedFlags(57));
                return UnitValue.INSTANCE;
            }
            case 16: {
                SayItApp sayItApp = (SayItApp) obj8;
                SessionScope sessionScope = (SessionScope) obj7;
                UiLambda uiLambda16 = (UiLambda) obj;
                SayItScreens.showLinksScreen(sayItApp, sessionScope, uiLambda16, ComposerUtils.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
            // Reached by kinds 4 and 5 and by any kind not listed above. obj2 is unused.
            default: {
                ContentRenderer contentRenderer = (ContentRenderer) obj8;
                ContentItem contentItem = (ContentItem) obj7;
                UiLambda uiLambda17 = (UiLambda) obj;
                contentRenderer.render(contentItem, uiLambda17, ComposerUtils.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Three-argument form: the int is the kind itself, and the captures land in first and second
     * in the order given.
     */
    public ScreenContentLambdaAppRoles(int i10, Object obj, Object obj2) {
        this.kind = i10;
        this.first = obj;
        this.second = obj2;
    }
}
