/*
 * The kinds of app.compose2.ActionLambda that no file creates (1 to 11, 15 and the
 * default: icon and drawable drawing, outbox and find rows, the notifications permission result,
 * token and QR screens, list and snackbar rows, the context menu), moved here verbatim; out of the
 * build.
 */
/*
 * Packs many two-argument callbacks into one Function2, chosen by kind, with first and second as
 * the captured values. Most kinds take a composer and an int and call a composable with the
 * captured pair, passing fixed flags from StateUtils.B instead of the int. Kind 5 handles a
 * permission result.
 */
package app.compose2;

import android.graphics.drawable.Drawable;

import ui.contextmenu.ContextMenuColors;
import ui.contextmenu.ContextMenuContent;

import app.login.core.EntityInserter;

import functions.Function0;
import functions.Function2;

import geometry.AnimationBounds;

import app.notes.reorganize.Localizer;

import icons.IconModel;
import icons.IconOptions;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import material.DrawableRenderer;
import material.IconKt;

import messages.ListScreensKt;
import app.ui3.MessageListKt;
import app.ui3.SnackbarState;
import app.ui3.StatusLevel;

import navigation.RouteEntry;

import app.permission.PermissionScreenKt;

import app.capture.OutboxItem;

import app.access.PageScreensKt;
import permissions.Permission;
import app.access.PermissionState;

import platform.QrStatus;

import refs.Intrinsics;

import app.items.RelationViewsKt;

import androidx.compose.runtime.Composer;
import runtime.StateUtils;

import app.ui.RecordScreensKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.ui2.TokenInfo;
import tokens.TokenScreensKt;

import androidx.compose.ui.Modifier;

import app.chat.AppViewModel;
import app.chat.FindRoute;

import xyz.obvinex.sayit.SayItApp;

/**
 * The casts in each branch define what first and second must be for that kind; a mismatch throws
 * ClassCastException when invoke runs, not at construction.
 */
public final class ActionLambdaAppRoles implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionLambdaAppRoles(int group, int kind, Object first, Object second) {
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
                Modifier modifier2 = (Modifier) obj3;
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
            case 15: {
                AppViewModel appViewModel4 = (AppViewModel) obj4;
                RouteEntry routeEntry = (RouteEntry) obj3;
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).getClass();
                io.sentry.config.a_2.d(appViewModel4, routeEntry, composer12, StateUtils.B(1));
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
    public ActionLambdaAppRoles(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
