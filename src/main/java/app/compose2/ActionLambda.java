/*
 * Packs many two-argument callbacks into one Function2, chosen by kind, with first and second as
 * the captured values. Most kinds take a composer and an int and call a composable with the
 * captured pair, passing fixed flags from StateUtils.B instead of the int. Kind 0 measures
 * subcomposed box content, kind 5 handles a permission result, kind 12 fills a context menu for
 * the current text selection, and kind 13 handles one value from a slot writer.
 */
package app.compose2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

import animation.VisibilityScope;

import app.media2.OffsetMapper;
import app.sayit.jobs.ReportTask;

import ui.contextmenu.ContextMenuColors;
import ui.contextmenu.ContextMenuContent;

import kotlinx.coroutines.CoroutineScope;

import app.login.core.EntityInserter;

import functions.Function0;
import functions.Function2;

import geometry.AnimationBounds;

import app.notes.reorganize.Localizer;

import icons.IconModel;
import icons.IconOptions;

import java.util.ArrayList;
import java.util.List;

import compose.util.BoxScope;
import compose.util.ConsentAnalyticsStore;

import lang.Unit;

import layout.MeasurePolicy;
import layout.SubcomposeScope;

import material.DrawableRenderer;
import material.IconKt;

import menu.MenuScope;

import messages.ListScreensKt;
import app.ui3.MessageListKt;
import app.ui3.SnackbarState;
import app.ui3.StatusLevel;

import navigation.RouteEntry;

import observers.ForgetList;

import app.permission.PermissionScreenKt;

import app.capture.OutboxItem;

import app.access.PageScreensKt;
import permissions.Permission;
import app.access.PermissionState;

import platform.QrStatus;

import refs.Intrinsics;

import app.items.RelationViewsKt;

import runtime.Composer;
import runtime.CompositionLocalKey;
import runtime.ForgettableObserver;
import runtime.ObservedValue;
import runtime.ScopeUpdateRecord;
import runtime.SkippedValue;
import runtime.SlotOps;
import runtime.SlotWriter;
import runtime.StateUtils;

import app.ui.RecordScreensKt;

import selection.Provider;
import selection.ProviderLocals;
import selection.SafeProvider;
import selection.ScrollHolder;

import shortcuts.ShortcutHelper;

import startup.StartupState;

import text.DraftFactory;
import text.PackedSize;
import text.TextValue;

import app.ui2.TokenInfo;
import tokens.TokenScreensKt;

import ui.Modifier2;

import unit.Constraints;

import app.chat.AppViewModel;
import app.chat.FindRoute;

import xyz.obvinex.sayit.SayItApp;

/**
 * The casts in each branch define what first and second must be for that kind; a mismatch throws
 * ClassCastException when invoke runs, not at construction.
 */
public final class ActionLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionLambda(int group, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        kotlin.Unit unit = Unit.INSTANCE;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (kind) {
            case 0: {
                MeasurePolicy measurePolicy = (MeasurePolicy) obj4;
                BoxScope boxScope = (BoxScope) obj3;
                SubcomposeScope subcomposeScope = (SubcomposeScope) obj;
                Constraints constraints = (Constraints) obj2;
                // The key pairs the subcompose scope with the packed constraints value a, and
                // ScopeLambda closes over the key and the captured content.
                ScopeKey scopeKey = new ScopeKey(subcomposeScope, constraints.a);
                ScopeLambda scopeLambda = new ScopeLambda(0, boxScope, scopeKey);
                // Content is subcomposed through o, and the captured policy measures the resulting
                // children under the same constraints; its result is returned as is.
                return measurePolicy.j(subcomposeScope, subcomposeScope.o(new BoxScope(scopeLambda, true, -431986394)), constraints.a);
            }
            case 1: {
                IconModel iconModel = (IconModel) obj4;
                IconOptions iconOptions = (IconOptions) obj3;
                // The cast and getClass call throw when the int is null or not an Integer; its
                // value is not used.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flags passed on come from StateUtils.B(1), not from the caller's int.
                IconKt.a(iconModel, iconOptions, composer, StateUtils.B(1));
                return unit;
            }
            case 2: {
                DrawableRenderer drawableRenderer = (DrawableRenderer) obj4;
                Drawable drawable = (Drawable) obj3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // This kind passes StateUtils.B(49) instead of B(1).
                drawableRenderer.b(drawable, composer2, StateUtils.B(49));
                return unit;
            }
            case 3: {
                AppViewModel appViewModel = (AppViewModel) obj4;
                OutboxItem outboxItem = (OutboxItem) obj3;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                RecordScreensKt.c(appViewModel, outboxItem, composer3, StateUtils.B(1));
                return unit;
            }
            case 4: {
                AppViewModel appViewModel2 = (AppViewModel) obj4;
                FindRoute findRoute = (FindRoute) obj3;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                RecordScreensKt.l(appViewModel2, findRoute, composer4, StateUtils.B(1));
                return unit;
            }
            case 5: {
                Function0 onGranted = (Function0) obj4;
                AppViewModel appViewModel3 = (AppViewModel) obj3;
                Permission permission = (Permission) obj;
                PermissionState permissionState = (PermissionState) obj2;
                // Both arguments are checked for null first, so a null permission or state throws
                // instead of being ignored.
                Intrinsics.checkNotNullParameter("p", permission);
                Intrinsics.checkNotNullParameter("state", permissionState);
                // Only the Notifications permission is handled; any other permission returns Unit
                // and does nothing. Granted and NotNeeded both count as success and run onGranted.
                if (permission == Permission.Notifications) {
                    if (permissionState == PermissionState.Granted || permissionState == PermissionState.NotNeeded) {
                        onGranted.b();
                    } else {
                        // A refusal posts an error-level status through AppViewModel.x, with
                        // Localizer.localized choosing between a Chinese and an English message.
                        AppViewModel.x(appViewModel3, Localizer.localized("系统没有允许通知，可以稍后在「设置 · 提醒」里再开。", "Notifications weren't allowed. You can turn them on later in Settings · Reminders."), StatusLevel.Error, null, 4);
                        return unit;
                    }
                }
                return unit;
            }
            case 6: {
                TokenInfo tokenInfo = (TokenInfo) obj4;
                Function0 action = (Function0) obj3;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                TokenScreensKt.c(tokenInfo, action, composer5, StateUtils.B(1));
                return unit;
            }
            case 7: {
                AnimationBounds animationBounds = (AnimationBounds) obj4;
                Function0 action2 = (Function0) obj3;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                // This kind passes StateUtils.B(49), and kind 8 below passes B(7).
                PermissionScreenKt.b(animationBounds, action2, composer6, StateUtils.B(49));
                return unit;
            }
            case 8: {
                QrStatus qrStatus = (QrStatus) obj4;
                Function0 action3 = (Function0) obj3;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                EntityInserter.h(qrStatus, action3, composer7, StateUtils.B(7));
                return unit;
            }
            case 9: {
                List list = (List) obj4;
                Function0 action4 = (Function0) obj3;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                ListScreensKt.x(list, action4, composer8, StateUtils.B(1));
                return unit;
            }
            case 10: {
                SnackbarState snackbarState = (SnackbarState) obj4;
                Modifier2 modifier2 = (Modifier2) obj3;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                MessageListKt.b(snackbarState, modifier2, composer9, StateUtils.B(1));
                return unit;
            }
            case 11: {
                String str = (String) obj4;
                ArrayList arrayList = (ArrayList) obj3;
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).getClass();
                RelationViewsKt.b(str, arrayList, composer10, StateUtils.B(1));
                return unit;
            }
            case 12: {
                ScrollHolder scrollHolder = (ScrollHolder) obj4;
                CoroutineScope taskScope = (CoroutineScope) obj3;
                MenuScope menuScope = (MenuScope) obj;
                Context context = (Context) obj2;
                // enabled comes from the holder's l state and text from the f field of the current
                // TextValue; text stays null when there is no current value.
                boolean enabled = (Boolean) scrollHolder.l.getValue();
                TextValue textValue = scrollHolder.l();
                String text;
                if (textValue != null) {
                    text = textValue.f;
                } else {
                    text = null;
                }
                PackedSize mappedSize = null;
                PackedSize packedSize = scrollHolder.v;
                // The selection is packed into one long, with the start in the high 32 bits and
                // the end in the low 32 bits. For example, 0x0000000300000007 gives start 3 and
                // end 7, which DraftFactory.b packs back into a range.
                if (packedSize != null) {
                    long packed = packedSize.a;
                    OffsetMapper offsetMapper = scrollHolder.b;
                    int start = (int) (packed >> 32);
                    offsetMapper.a(start);
                    int end = (int) (packed & 0xffffffffL);
                    offsetMapper.a(end);
                    long range = DraftFactory.b(start, end);
                    mappedSize = new PackedSize(range);
                }
                Provider provider = scrollHolder.i;
                ReportTask reportTask = new ReportTask(scrollHolder, taskScope, context, 20);
                CompositionLocalKey compositionLocalKey = ProviderLocals.a;
                // The provider path needs SDK 28 or higher, text, a selection and a SafeProvider;
                // it hands the ReportTask to b and then adds shortcuts.
                if (Build.VERSION.SDK_INT >= 28 && text != null && mappedSize != null && provider != null && provider instanceof SafeProvider) {
                    ((SafeProvider) provider).b(menuScope, text, mappedSize.a, reportTask);
                    ShortcutHelper.a(menuScope, context, enabled, text, mappedSize.a);
                } else {
                    // Without the provider path, the ReportTask fills the menu itself through j,
                    // and shortcuts are added only when both text and a selection exist.
                    reportTask.j(menuScope);
                    if (text != null && mappedSize != null) {
                        ShortcutHelper.a(menuScope, context, enabled, text, mappedSize.a);
                    }
                }
                return unit;
            }
            case 13: {
                ConsentAnalyticsStore consentAnalyticsStore = (ConsentAnalyticsStore) obj4;
                SlotWriter slotWriter = (SlotWriter) obj3;
                int slot = (Integer) obj;
                // Each value is handled by its type: a ForgettableObserver is registered with the
                // store's ForgetList, an ObservedValue is written to its slot and passed to e
                // unless its a is a SkippedValue, and a ScopeUpdateRecord is written to its slot
                // and then told d(). Any other value is left alone.
                if (obj2 instanceof ForgettableObserver) {
                    ForgettableObserver forgettableObserver = (ForgettableObserver) obj2;
                    ((ForgetList) consentAnalyticsStore.f).b(forgettableObserver);
                } else if (obj2 instanceof ObservedValue) {
                    ObservedValue observedValue = (ObservedValue) obj2;
                    if (!(observedValue.a instanceof SkippedValue)) {
                        SlotOps.f(slotWriter, slot, obj2);
                        consentAnalyticsStore.e(observedValue);
                    }
                } else if (obj2 instanceof ScopeUpdateRecord) {
                    // The record is written to the slot before d() is called on it.
                    SlotOps.f(slotWriter, slot, obj2);
                    ((ScopeUpdateRecord) obj2).d();
                }
                return unit;
            }
            case 14: {
                VisibilityScope visibilityScope = (VisibilityScope) obj4;
                BoxScope boxScope2 = (BoxScope) obj3;
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here the flags come from StateUtils.B(57), unlike the B(1) used by most other
                // kinds.
                StateUtils.a(visibilityScope, boxScope2, composer11, StateUtils.B(57));
                return unit;
            }
            case 15: {
                AppViewModel appViewModel4 = (AppViewModel) obj4;
                RouteEntry routeEntry = (RouteEntry) obj3;
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).getClass();
                io.sentry.config.a_2.d(appViewModel4, routeEntry, composer12, StateUtils.B(1));
                return unit;
            }
            case 16: {
                SayItApp sayItApp = (SayItApp) obj4;
                StartupState startupState = (StartupState) obj3;
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).getClass();
                PageScreensKt.a(sayItApp, startupState, composer13, StateUtils.B(1));
                return unit;
            }
            // Every kind above 16 lands here and draws the context menu content with the captured
            // colors.
            default: {
                ContextMenuContent contextMenuContent = (ContextMenuContent) obj4;
                ContextMenuColors contextMenuColors = (ContextMenuColors) obj3;
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).getClass();
                contextMenuContent.a(contextMenuColors, composer14, StateUtils.B(1));
                return unit;
            }
        }
    }

    /**
     * Same fields as the four-argument constructor; only kind decides which branch invoke takes.
     */
    public ActionLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
