/*
 * Builds the permission guide's data and composables. buildCapabilities turns the device vendor
 * and API level into a remembered list of capabilities, each with the permission items it relies
 * on, plus a remembered ActionDispatcher used as the lookup for each item's PermissionState.
 * PermissionSheet passes both through pendingPermissions and hands the result's size, the lists
 * and its helpers to PermissionGuidePage inside a sheet section. toRowModel and permissionLabel
 * turn one item and its state into a StateKey row. PermissionCard hosts RecordingScreen content
 * under ProvideReducedMotion.
 */
package app.recording2;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import android.content.Context;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.notes.reorganize.Localizer;
import app.permission.OemItem;
import app.permission.StdItem;
import app.access.PermissionSupport;
import app.sayit.picker.PermissionKind;
import app.access.PermissionHelper;
import app.access.PermissionRequester;
import app.sayit.tasks.ActionDispatcher;
import app.settings.NoteTextContent;
import app.ui2.ResumeCounter;
import app.util.AppUtils;
import app.ui.ScreenContentLambda;
import app.ui3.ReducedMotion;
import app.ui3.ComposePanels;
import app.ui3.StateKey;
import app.ui3.ToggleState;
import vendor.jump.PermissionPage;
import vendor.jump.Vendor;

import androidx.compose.runtime.MutableIntState;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class PermissionItems {
    /**
     * Row action that toRowModel reuses for every state ordinal except 1 and 2; it is created
     * once, when the class loads.
     */
    public static final ComposableLambda titleContent;
    public static final ComposableLambda bodyContent;

    static {
        NoteTextContent noteTextContent = new NoteTextContent(6);
        titleContent = ComposableLambdaKt.composableLambdaInstance(-695843978, false, noteTextContent);
        NoteTextContent noteTextContent2 = new NoteTextContent(7);
        bodyContent = ComposableLambdaKt.composableLambdaInstance(1190764270, false, noteTextContent2);
    }

    public static final void PermissionSheet(app.draft.EntrySettings S, j7.a_2 onDone, Composer composer, int i) {
        k7.j_2.e("onDone", onDone);
        composer.startRestartGroup(976752412);
        int _dirty = i | (composer.changedInstance(S) ? 4 : 2);
        // S reports 2 (unchanged) or 4 (changed), while the 16 bit comes only from the caller's
        // flags because onDone isn't compared here. The body is skipped only when the masked value
        // is 18, e.g. i=16 with S unchanged gives 16|2=18.
        if (composer.shouldExecute((_dirty & 19) != 18, _dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object it = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (it == empty) {
                it = new PermissionHelper(context);
                composer.updateRememberedValue(it);
            }
            PermissionHelper manager = (PermissionHelper) it;
            PermissionRequester request = PermissionSupport.rememberPermissions(manager, null, composer, 2);
            Object rememberedVendor = composer.rememberedValue();
            if (rememberedVendor == empty) {
                // The vendor hint is read once and kept in this slot, so later changes to
                // Vendor.defaultHints don't reach the sheet while it stays composed.
                rememberedVendor = Vendor.defaultHints.current();
                composer.updateRememberedValue(rememberedVendor);
            }
            Vendor myVendor = (Vendor) rememberedVendor;
            // S's bits (mask 14) plus 48 in the vendor slot make buildCapabilities treat the
            // vendor as unchanged: 48 XOR 0x30 is 0 and 48 AND 0x30 isn't 32, so the list is built
            // only when its slot is empty. _default 0 keeps myVendor instead of re-reading the
            // hints.
            u6.l_2 pair = buildCapabilities(S, myVendor, composer, _dirty & 14 | 48, 0);
            // The first value holds the capability list, the second the lookup that
            // pendingPermissions asks for each item's PermissionState.
            List<Capability> caps = (List) pair.e;
            j7.c_2 perm = (j7.c_2) pair.f;
            Object rememberedCounter = composer.rememberedValue();
            if (rememberedCounter == empty) {
                rememberedCounter = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(rememberedCounter);
            }
            MutableIntState u = (MutableIntState) rememberedCounter;
            // Reading the counter inside this group subscribes it, so a write to u (which
            // PermissionGuidePage receives) recomposes the sheet and recomputes the pending
            // result.
            u.getIntValue();
            ArrayList pending = pendingPermissions(caps, perm);
            int size = pending.size();
            PermissionGuidePage guidePage = new PermissionGuidePage(size, caps, perm, request, context, S, myVendor, u, onDone);
            ComposePanels.SheetSection(null, null, null, null, c1.l_2.d(1284925909, guidePage, composer), composer, 24576, 15);
        } else {
            composer.skipToGroupEnd();
        }

        // A non-null scope can be restarted on its own; it is given a ScreenContentLambda carrying
        // the same arguments and the original flags i.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ScreenContentLambda(i, 4, S, onDone));
        }
    }

    public static final void PermissionCard(app.permission.RecordState S, j7.a_2 onAllow, j7.a_2 onAck, Composer composer, int i) {
        composer.startRestartGroup(1615074823);
        int _dirty = i | (composer.changed(S) ? 4 : 2);
        _dirty |= composer.changedInstance(onAllow) ? 32 : 16;
        _dirty |= composer.changedInstance(onAck) ? 256 : 128;
        // Each argument takes two flag bits: S 2/4, onAllow 16/32, onAck 128/256. Masking with 147
        // gives 146 only when all three are unchanged and bit 1 is clear; e.g. i=0 with onAck
        // changed gives 2|16|256, masked to 18, so the body runs.
        if (composer.shouldExecute((_dirty & 147) != 146, _dirty & 1)) {
            float f = 0.0f;
            RecordingScreen content = new RecordingScreen(S, onAllow, onAck);
            ReducedMotion.ProvideReducedMotion(f, c1.l_2.d(-793679814, content, composer), composer, 384);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new RecordingScreen(S, onAllow, onAck, i));
        }
    }

    /** The same card for callers that hold the two actions as plain Kotlin functions (SpeakActivity's content). */
    public static final void PermissionCard(app.permission.RecordState S, kotlin.jvm.functions.Function0 onAllow, kotlin.jvm.functions.Function0 onAck, Composer composer, int i) {
        // Held as j7.a_2 locals so that the call below takes the j7.a_2 overload: j7.a_2 has no
        // abstract method, so a method reference can't be one, and a conditional with onAllow::invoke
        // made javac pick this overload again, which recursed.
        j7.a_2 allow = onAllow instanceof j7.a_2 ? (j7.a_2) onAllow : new j7.a_2() {
            @Override
            public Object invoke() {
                return onAllow.invoke();
            }
        };
        // onAck is handled like onAllow: an argument that already is a j7.a_2 is passed on
        // unchanged, anything else is wrapped.
        j7.a_2 ack = onAck instanceof j7.a_2 ? (j7.a_2) onAck : new j7.a_2() {
            @Override
            public Object invoke() {
                return onAck.invoke();
            }
        };
        PermissionCard(S, allow, ack, composer, i);
    }

    /** PermissionCard under the name its restart block (RecordingScreen kind 1) calls it by. */
    public static final void screen(app.permission.RecordState S, j7.a_2 onAllow, j7.a_2 onAck, Composer composer, int i) {
        PermissionCard(S, onAllow, onAck, composer, i);
    }

    /**
     * Membership goes through the set's contains; a page absent from S yields v6.r_2.e instead of
     * a list built around a new OemItem.
     */
    public static final List itemsIfSupported(Set S, PermissionPage onAllow) {
        List list;
        if (S.contains(onAllow)) {
            OemItem oemItem = new OemItem(onAllow);
            List singletonList = s4.u_2.n0(oemItem);
            list = singletonList;
        } else {
            list = v6.r_2.e;
        }
        return list;
    }

    /** The same row for callers that hold the two actions as plain Kotlin functions (the settings' OEM rows). */
    public static final StateKey toRowModel(PermissionItem p, PermissionState s, kotlin.jvm.functions.Function0 onAllow, kotlin.jvm.functions.Function0 onAck) {
        return toRowModel(p, s, new j7.a_2() {
            @Override
            public Object b() {
                return onAllow.invoke();
            }
        }, new j7.a_2() {
            @Override
            public Object b() {
                return onAck.invoke();
            }
        });
    }

    /**
     * The key comes from the item, the toggle, status text and action from the state's ordinal,
     * and the label from permissionLabel.
     */
    public static final StateKey toRowModel(PermissionItem p, PermissionState s, j7.a_2 onAllow, j7.a_2 onAck) {
        k7.j_2.e("p", p);
        k7.j_2.e("s", s);
        k7.j_2.e("onAllow", onAllow);
        k7.j_2.e("onAck", onAck);

        String key;
        // A StdItem is keyed by its kind's enum name, an OemItem by its page's value field; any
        // other PermissionItem throws u6.j_2, as does an ordinal outside the switches below.
        if (p instanceof StdItem) {
            key = ((StdItem) p).p.name();
        } else {
            if (!(p instanceof OemItem)) {
                throw new u6.j_2();
            }
            key = ((OemItem) p).item.value;
        }

        ToggleState toggle;
        // Ordinals 0 and 3 both map to On and differ only in the meta text, so a "You said it's
        // set" row shows the same toggle as an "Allowed" one.
        switch (s.ordinal()) {
            case 0:
                toggle = ToggleState.On;
                break;
            case 1:
                toggle = ToggleState.Need;
                break;
            case 2:
                toggle = ToggleState.Off;
                break;
            case 3:
                toggle = ToggleState.On;
                break;
            default:
                throw new u6.j_2();
        }

        String label = permissionLabel(p);

        String meta;
        // Each status text is passed to Localizer.pick as a Chinese and an English variant.
        switch (s.ordinal()) {
            case 0:
                meta = Localizer.pick("已放行", "Allowed");
                break;
            case 1:
                meta = Localizer.pick("还差一步", "One more step");
                break;
            case 2:
                meta = Localizer.pick("查不到", "Can't tell");
                break;
            case 3:
                meta = Localizer.pick("你说设好了", "You said it's set");
                break;
            default:
                throw new u6.j_2();
        }

        ComposableLambda action;
        // Only ordinals 1 and 2 get their own button content, built anew on each call, with
        // onAllow alone or with both callbacks.
        switch (s.ordinal()) {
            case 1:
                AllowButtonContent allowButtonContent = new AllowButtonContent(0, onAllow);
                action = ComposableLambdaKt.composableLambdaInstance(2088824799, true, allowButtonContent);
                break;
            case 2:
                SettingsButtonsContent settingsButtonsContent = new SettingsButtonsContent(onAllow, onAck, 0);
                action = ComposableLambdaKt.composableLambdaInstance(-221829098, true, settingsButtonsContent);
                break;
            default:
                action = titleContent;
                break;
        }

        StateKey stateKey = new StateKey(key, toggle, label, meta, action, 8);
        return stateKey;
    }

    // Pairs each capability with those of its permissions that are still missing or unknown.
    public static ArrayList<u6.l_2<Capability, PermissionItem>> pendingPermissions(List<Capability> caps, j7.c_2<PermissionItem, PermissionState> state) {
        k7.j_2.e("caps", caps);
        k7.j_2.e("state", state);
        ArrayList target = new ArrayList();

        // Capabilities are walked in list order and each one's items in their own order, so
        // results follow the order buildCapabilities sets: speak, lock, popup, alive, remind.
        for (Capability cap : (List<Capability>) caps) {

            Iterable permissions = cap.permissions;
            ArrayList destination = new ArrayList();

            for (Object element : permissions) {
                PermissionItem item = (PermissionItem) element;
                // An item is kept when the lookup returns Missing or, failing that, Unknown on a
                // second lookup; any other state drops it. Example: items A Missing, B Unknown, C
                // neither give the pairs (cap, A) and (cap, B).
                Object permissionState = state.j(item);
                if (permissionState != PermissionState.Missing) {
                    permissionState = state.j(item);
                    if (permissionState == PermissionState.Unknown) {
                        destination.add(element);
                    }
                } else {
                    destination.add(element);
                }
            }

            ArrayList pairs = new ArrayList(v6.n_2.V0(destination, 10));

            for (Object pendingItem : destination) {
                PermissionItem item = (PermissionItem) pendingItem;
                // Each pair carries its capability, so an item needed by two capabilities yields
                // two distinct pairs.
                u6.l_2 pair = new u6.l_2(cap, item);
                pairs.add(pair);
            }

            v6.m_2.Z0(target, pairs);
        }
        return target;
    }

    public static final String permissionLabel(PermissionItem p) {
        k7.j_2.e("p", p);
        if (p instanceof StdItem) {
            PermissionKind k = ((StdItem) p).p;
            // Kinds with ordinals 0, 1, 4 and 5 have Chinese and English names; any other kind,
            // e.g. ordinal 2, falls back to its constant name.
            switch (k.ordinal()) {
                case 0:
                    return Localizer.pick("麦克风", "Microphone");
                case 1:
                    return Localizer.pick("通知", "Notifications");
                case 4:
                    return Localizer.pick("精确闹钟", "Exact alarms");
                case 5:
                    return Localizer.pick("电池不限制", "Battery unrestricted");
                default:
                    return k.name();
            }
        }

        // Vendor pages are labeled by ordinals 0 to 2; a higher ordinal throws u6.j_2, and so does
        // an item that is neither StdItem nor OemItem.
        if (!(p instanceof OemItem)) {
            throw new u6.j_2();
        }
        switch (((OemItem) p).item.ordinal()) {
            case 0:
                return Localizer.pick("锁屏显示", "Show on lock screen");
            case 1:
                return Localizer.pick("后台弹出界面", "Pop up from background");
            case 2:
                return Localizer.pick("自启动", "Auto-start");
            default:
                throw new u6.j_2();
        }
    }

    /**
     * Bit 2 of _default takes the vendor from Vendor.defaultHints.current() instead of the
     * argument; the 0x70 bits of i drive the rebuild check below.
     */
    public static final u6.l_2<List<Capability>, j7.c_2<PermissionItem, PermissionState>> buildCapabilities(app.draft.EntrySettings S, Vendor vendor, Composer C, int i, int _default) {
        Vendor myVendor;

        if ((_default & 2) != 0) {
            myVendor = Vendor.defaultHints.current();
        } else {
            myVendor = vendor;
        }

        Context context = (Context) C.consume(AndroidCompositionLocals_androidKt.getLocalContext());

        // These remember calls are matched to stored values by their order in the group, so
        // adding, dropping or reordering one changes which value each reads back.
        Object it = C.rememberedValue();
        Object Empty = Composer.Companion.getEmpty();
        if (it == Empty) {
            it = new PermissionHelper(context);
            C.updateRememberedValue(it);
        }
        PermissionHelper mgr = (PermissionHelper) it;

        Object bump = C.rememberedValue();
        if (bump == Empty) {
            bump = SnapshotIntStateKt.mutableIntStateOf(0);
            C.updateRememberedValue(bump);
        }

        MutableIntState u = (MutableIntState) bump;

        Object onResume = C.rememberedValue();
        if (onResume == Empty) {
            onResume = new ResumeCounter(u, 1);
            C.updateRememberedValue(onResume);
        }
        j7.c_2 resumeEffect = (j7.c_2) onResume;

        // ResumeCounter, holding the counter u, is the block LifecycleResumeEffect runs on each
        // resume; the constant key u6.b0_2.a keeps the effect from being re-keyed on
        // recomposition.
        androidx.lifecycle.compose.LifecycleEffectKt.LifecycleResumeEffect(u6.b0_2.a, null, resumeEffect, C, 390, 2);

        // Rebuild the capability list when the vendor argument changed.
        boolean invalidate = (i & 0x70 ^ 0x30) > 32 && C.changed(myVendor.ordinal()) || (i & 0x30) == 32;

        Object rememberedCaps = C.rememberedValue();
        // Vendor bits 0x30, as PermissionSheet passes, give 0 after the XOR and aren't 32, so the
        // list is built only while the slot is empty. Bits 0x20 force a rebuild, 0x10 skips the
        // check, and 0 asks C.changed about the vendor ordinal.
        if (invalidate || rememberedCaps == Empty) {
            int sdkInt = Build.VERSION.SDK_INT;
            k7.j_2.e("vendor", myVendor);
            // OEM settings screens this vendor offers
            List screens;
            // Vendor ordinals 0 and 1 offer all three pages, 2 drops LockScreenDisplay, 3 and 4
            // keep only AutoStart, 5 uses v6.r_2.e, and any other ordinal throws u6.j_2.
            switch (myVendor.ordinal()) {
                case 0:
                case 1:
                    screens = v6.l_2.M0(new PermissionPage[]{PermissionPage.LockScreenDisplay, PermissionPage.BackgroundPopup, PermissionPage.AutoStart});
                    break;
                case 2:
                    screens = v6.l_2.M0(new PermissionPage[]{PermissionPage.BackgroundPopup, PermissionPage.AutoStart});
                    break;
                case 3:
                case 4:
                    screens = s4.u_2.n0(PermissionPage.AutoStart);
                    break;
                case 5:
                    screens = v6.r_2.e;
                    break;
                default:
                    throw new u6.j_2();
            }

            Set supported = v6.m_2.D1(screens);

            // Titles and bodies are resolved by Localizer when the list is built and stay in the
            // remembered list until the next rebuild.
            String speakTitle = Localizer.pick("想到就说", "Say it when it comes to you");
            String speakBody = Localizer.pick("点一下就开始录，录音时通知栏里有计时和「完成」。", "One tap starts recording; the notification shows a timer and Done.");
            StdItem microphone = new StdItem(PermissionKind.Microphone);
            StdItem notifications = new StdItem(PermissionKind.Notifications);
            List speakPermissions = v6.l_2.M0(new StdItem[]{microphone, notifications});
            Capability speak = new Capability("speak", speakTitle, speakBody, speakPermissions);

            String lockTitle = Localizer.pick("锁屏上直接说", "Say it on the lock screen");
            String lockBody = Localizer.pick("不解锁，磁贴和快捷方式直接盖在锁屏上开始录。", "Tiles and shortcuts open over the lock screen without unlocking.");
            // lock and popup each depend only on their own vendor page; with vendor ordinal 2,
            // lock gets v6.r_2.e because LockScreenDisplay isn't in supported.
            List lockPermissions = itemsIfSupported(supported, PermissionPage.LockScreenDisplay);
            Capability lock = new Capability("lock", lockTitle, lockBody, lockPermissions);

            String popupTitle = Localizer.pick("在别的 App 里一步收下", "Save from other apps in one step");
            String popupBody = Localizer.pick("分享、通知、小组件开始录音后，面板能弹在最前面。", "Share, notification and widget entries can show their panel on top.");
            List popupPermissions = itemsIfSupported(supported, PermissionPage.BackgroundPopup);
            Capability popup = new Capability("popup", popupTitle, popupBody, popupPermissions);

            String aliveTitle = Localizer.pick("后台不被杀、重启后照常", "Stay alive in the background");
            String aliveBody = Localizer.pick("长录音、上传、到点提醒在后台与开机后继续。", "Long recordings, uploads and reminders keep going after the app is closed or the phone restarts.");
            // alive draws on both the AutoStart lookup and a BatteryUnrestricted item, which is
            // built whatever the vendor.
            ArrayList alivePermissions = v6.m_2.p1(itemsIfSupported(supported, PermissionPage.AutoStart), s4.u_2.n0(new StdItem(PermissionKind.BatteryUnrestricted)));
            Capability alive = new Capability("alive", aliveTitle, aliveBody, alivePermissions);

            String remindTitle = Localizer.pick("到点提醒", "On-time reminders");
            String remindBody = Localizer.pick("带日期的事项在点上准时响（不给也能提醒，最多晚一小时）。", "Dated items ring on the dot (without it they can be up to an hour late).");

            List remindPermissions;
            // ExactAlarm is listed only from API level 31 up; older devices give remind v6.r_2.e.
            if (sdkInt >= 31) {
                PermissionItem exactAlarm = new StdItem(PermissionKind.ExactAlarm);
                remindPermissions = s4.u_2.n0(exactAlarm);
            } else {
                remindPermissions = v6.r_2.e;
            }

            Iterable allCapabilities = v6.l_2.M0(new Capability[]{speak, lock, popup, alive, new Capability("remind", remindTitle, remindBody, remindPermissions)});

            // Only capabilities that need at least one permission are shown.
            ArrayList list = new ArrayList();

            for (Object element : allCapabilities) {
                Capability capability = (Capability) element;
                if (!capability.permissions.isEmpty()) {
                    list.add(element);
                }
            }

            C.updateRememberedValue(list);
            rememberedCaps = list;
        }

        List<Capability> caps = (List) rememberedCaps;
        // C.changed compares the counter value with the one from the last composition; when it
        // differs, a new ActionDispatcher from the helper, context, vendor and S replaces the
        // remembered one, so the lookup returned below is renewed after each change to u.
        boolean counterChanged = C.changed(u.getIntValue());
        Object rememberedDispatcher = C.rememberedValue();
        if (counterChanged || rememberedDispatcher == Empty) {
            ActionDispatcher actionDispatcher = new ActionDispatcher(mgr, context, myVendor, S, 4);
            C.updateRememberedValue(actionDispatcher);
            rememberedDispatcher = actionDispatcher;
        }

        j7.c_2 perm = (j7.c_2) rememberedDispatcher;
        u6.l_2 pair = new u6.l_2(caps, perm);
        return pair;
    }
}
