// Out of the build: the functions of PermissionScreenKt that nothing calls, moved here verbatim (the build-A twin of the
// permission guide, app.recording2.PermissionItems.PermissionSheet being the copy that is built, and its speak overlay and record screen).
package app.permission;

import androidx.compose.runtime.SnapshotIntStateKt;
import android.content.Context;
import android.os.Build;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import app.access.PermissionHelper;
import app.access.PermissionRequester;
import app.access.PermissionSupport;
import app.compose2.ActionLambda;
import app.compose2.BoxPolicyProvider;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import app.notes.reorganize.Localizer;
import app.recompose.ClickableLabelRestart;
import app.ui2.ContentLambda;
import app.ui2.ResumeCounter;
import app.ui3.ButtonComponentsKt;
import app.ui3.ColorPalette;
import app.ui3.Dimens;
import app.ui3.MessageScreenKt;
import app.ui3.QzTextStyle;
import app.ui3.ReducedMotion;
import app.ui3.TextKt;
import app.ui3.ThemeDefaults;
import app.ui3.TypeScaleIds;
import app.work.WorkStates;
import collections.CollectionOps;
import collections.EmptyListHolder;
import collections.Lists;
import compose.util.ComposeUtils;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.NoWhenBranchMatchedException;
import core.ResultPair;
import kotlin.Unit;
import functions.Action;
import functions.Clock;
import lang.Checks;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import node.UiNodeOps;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import runtime.ComposerHelpers;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import runtime.RememberSlots;
import androidx.compose.runtime.ScopeUpdateScope;
import runtime.StateUtils;
import ui.Alignments;
import androidx.compose.ui.Modifier;
import ui.ModifierRoot;
import ui.ModifierSupport;
import app.recording2.PermissionState;
import app.access.PermissionType;
import app.jump.MiuiProLauncher;
import app.jump.OemFeature;
import vendor.jump.Vendor;
import app.nav.PermissionFlow;
import app.prompt.RequestAction;
import lifecycle.Builder;

public abstract class PermissionScreenKtUncalled {
    /**
     * Created once when the class loads, so every use shares this one KeyedLambda around
     * ContentLambda(8) with its fixed key.
     */
    public static final ComposableLambda cachedLambda = new KeyedLambda(new ContentLambda(8), false, -1169362921);

    /**
     * Only permissionFlow is checked with changedInstance. onDone affects dirty only through the
     * caller's changed flags.
     */
    public static final void PermissionScreen(PermissionFlow permissionFlow, Clock onDone, Composer composer, int changed) {
        composer.startRestartGroup(976752412);
        int dirty = (composer.changedInstance(permissionFlow) ? 4 : 2) | changed;
        int pending = 0;
        // 19 is 1|2|16 and 18 is 2|16. Execution can be skipped only when permissionFlow reported
        // unchanged and bit 16 came in through changed.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object remembered = composer.rememberedValue();
            Object marker = RememberSlots.EMPTY;
            // One PermissionHelper is kept per call site and built from the current Context on
            // first composition.
            if (remembered == marker) {
                remembered = new PermissionHelper(context);
                composer.updateRememberedValue(remembered);
            }
            PermissionRequester permissionRequester = PermissionSupport.rememberPermissions((PermissionHelper) remembered, null, composer, 2);
            // The Vendor value is computed once and reused. It is passed explicitly below with
            // defaults 0, so rememberPermissionSections uses it instead of computing its own.
            Object rememberedVendor = composer.rememberedValue();
            if (rememberedVendor == marker) {
                rememberedVendor = Vendor.defaultHints.current();
                composer.updateRememberedValue(rememberedVendor);
            }
            Vendor vendor = (Vendor) rememberedVendor;
            // dirty & 14 forwards permissionFlow's bits. OR-ing 48 fills the vendor's bit group,
            // which fixes how rememberPermissionSections evaluates vendorChanged.
            ResultPair sectionsAndStatus = rememberPermissionSections(permissionFlow, vendor, composer, dirty & 14 | 48, 0);
            List list = (List) sectionsAndStatus.first;
            Action action = (Action) sectionsAndStatus.second;
            Object rememberedCounter = composer.rememberedValue();
            if (rememberedCounter == marker) {
                // This IntStateCell lives in its own slot, separate from the counter inside
                // rememberPermissionSections. It is handed to PermissionPageContent.
                rememberedCounter = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(rememberedCounter);
            }
            MutableIntState counter = (MutableIntState) rememberedCounter;
            // The value is read and discarded, so this composition reads counter's state before
            // passing it on.
            counter.getIntValue();
            // Counts the sections that still need something from the user.
            if (list == null || !list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    // Each section whose first unsatisfied rule exists adds one. Example: if only
                    // the speak and alive sections have an item reading Missing or Unknown,
                    // pending ends at 2.
                    if (!statusOf((Section) it.next(), action).equals(CheckOk.INSTANCE) && ++pending < 0) {
                        io.sentry.config.a_2.a0();
                        throw null;
                    }
                }
            }
            // The page content is remembered under a fixed key. It receives the count, the
            // sections, the requester, the Context, the counter, the RequestAction, the vendor,
            // the flow and onDone.
            MessageScreenKt.MessageScreen(null, null, null, ComposeUtils.rememberKeyed(208372500,
                    new PermissionPageContent(pending, list, permissionRequester, context, counter, action, vendor, permissionFlow, onDone),
                    composer), composer, 3072, 7);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionLambda(changed, 7, permissionFlow, onDone));
        }
    }

    /**
     * Lays out a box aligned bottom-center that holds an AnimatedVisibilityBlock whose content is
     * SpeakContent built from every argument.
     */
    public static final void SpeakOverlay(int changed, Modifier hold, Clock onUndo, String str, String str2, Composer composer, boolean forceShow, boolean highlighted) {
        composer.startRestartGroup(2066695697);
        // Bit pairs per argument: str 2/4, str2 16/32, forceShow 128/256, highlighted 1024/2048,
        // onUndo 8192/16384 and hold 65536/131072.
        int dirty = (composer.changed(str) ? 4 : 2) | changed | (composer.changed(str2) ? 32 : 16) | (composer.changed(forceShow) ? 256 : 128)
                | (composer.changed(highlighted) ? 2048 : 1024) | (composer.changedInstance(onUndo) ? 16384 : 8192)
                | (composer.changed(hold) ? 131072 : 65536);
        boolean hidden = false;
        // 74898 is the sum of all six "unchanged" bits (2+16+128+1024+8192+65536). Only when every
        // argument reports unchanged is the second argument false.
        if (composer.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            MeasurePolicy boxPolicy = BoxPolicyProvider.rememberBoxPolicy(Alignments.bottomCenter, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierSupport.materialize(androidx.compose.foundation.layout.a_2.c, composer);
            Function0 factory = UiNodeOps.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            StateUtils.set(UiNodeOps.setMeasurePolicy, boxPolicy, composer);
            StateUtils.set(UiNodeOps.setLocals, locals, composer);
            Function2 setKeyHash = UiNodeOps.setCompositeKeyHash;
            if (composer.getInserting() || !Checks.equal(composer.rememberedValue(), keyHash)) {
                ComposerHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            StateUtils.set(UiNodeOps.setModifier, materialized, composer);
            // Visibility is true when str is non-null or forceShow is set. With str null and
            // forceShow false, hidden stays false and the block hides its content.
            ButtonComponentsKt.AnimatedVisibilityBlock(str != null || forceShow ? true : hidden, null,
                    ComposeUtils.rememberKeyed(949495287, new SpeakContent(forceShow, str, str2, onUndo, highlighted, hold), composer),
                    composer, 384);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SpeakContent(str, str2, forceShow, highlighted, onUndo, hold, changed));
        }
    }

    /**
     * saving is never checked with composer.changed, so its bit 128 comes only from the caller's
     * changed. 9362 is 2|16|128|1024|8192.
     */
    public static final void RecordScreen(RecordState recordState, List list, boolean saving, Clock onAccept, Clock onCancel, Composer composer, int changed) {
        composer.startRestartGroup(352833711);
        int dirty = (composer.changed(recordState) ? 4 : 2) | changed | (composer.changedInstance(list) ? 32 : 16)
                | (composer.changedInstance(onAccept) ? 2048 : 1024) | (composer.changedInstance(onCancel) ? 16384 : 8192);
        if (composer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            // RecordScreenContent is remembered under a fixed key and composed inside
            // ProvideReducedMotion with a value of 0.0f.
            ReducedMotion.ProvideReducedMotion(0.0f, ComposeUtils.rememberKeyed(-2021725860,
                    new RecordScreenContent(recordState, list, onAccept, onCancel, saving), composer), composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecordScreenContent(recordState, list, saving, onAccept, onCancel, changed));
        }
    }

    /**
     * Returns io.sentry.config.a_2.L of a new OemItem when set contains the feature, and otherwise
     * EmptyListHolder.INSTANCE. Sections built from the result are then filtered by emptiness.
     */
    public static final List oemItems(Set set, OemFeature oemFeature) {
        if (set.contains(oemFeature)) {
            return io.sentry.config.a_2.L(new OemItem(oemFeature));
        }
        return EmptyListHolder.INSTANCE;
    }

    /**
     * Finds the first rule in the section whose state is Missing or Unknown. With none, the result
     * is CheckOk. A StdItem becomes AllowState and an OemItem becomes SettingsState. Any other
     * RuleKind throws NoWhenBranchMatchedException.
     */
    public static PermissionStatus statusOf(Section section, Action state) {
        Iterator it = section.items.iterator();
        PermissionState unknown = PermissionState.Unknown;
        RuleKind rule = null;
        // First item that is still missing or whose state can't be read.
        while (it.hasNext()) {
            RuleKind candidate = (RuleKind) it.next();
            // state is invoked up to twice per rule here and once more for an OemItem, so it must
            // give the same answer for repeated calls.
            if (state.invoke(candidate) == PermissionState.Missing || state.invoke(candidate) == unknown) {
                rule = candidate;
                break;
            }
        }
        if (rule == null) {
            return CheckOk.INSTANCE;
        }
        if (rule instanceof StdItem) {
            return new AllowState(rule);
        }
        if (!(rule instanceof OemItem)) {
            throw new NoWhenBranchMatchedException();
        }
        // canAck is true only when the rule read as Unknown. Example: an OemItem(AutoStart)
        // reading Unknown gives SettingsState(rule, true), while one reading Missing gives canAck
        // false.
        return new SettingsState(rule, state.invoke(rule) == unknown);
    }

    /**
     * Labels depend on enum ordinals, so reordering PermissionType or OemFeature changes which
     * text each item shows. StdItem ordinals 0, 1, 4 and 5 get localized text, and any other falls
     * back to the enum name. An OemItem ordinal beyond 2 throws NoWhenBranchMatchedException.
     */
    public static final String displayName(RuleKind ruleKind) {
        String strLocalized;
        if (ruleKind instanceof StdItem) {
            PermissionType permissionType = ((StdItem) ruleKind).p;
            int iOrdinal = permissionType.ordinal();
            if (iOrdinal != 0) {
                if (iOrdinal != 1) {
                    if (iOrdinal != 4) {
                        if (iOrdinal != 5) {
                            strLocalized = permissionType.name();
                        } else {
                            strLocalized = Localizer.localized("电池不限制", "Battery unrestricted");
                        }
                    } else {
                        strLocalized = Localizer.localized("精确闹钟", "Exact alarms");
                    }
                } else {
                    strLocalized = Localizer.localized("通知", "Notifications");
                }
            } else {
                strLocalized = Localizer.localized("麦克风", "Microphone");
            }
        } else {
            if (!(ruleKind instanceof OemItem)) {
                throw new NoWhenBranchMatchedException();
            }
            int iOrdinal2 = ((OemItem) ruleKind).item.ordinal();
            if (iOrdinal2 != 0) {
                if (iOrdinal2 == 1) {
                    strLocalized = Localizer.localized("后台弹出界面", "Pop up from background");
                } else {
                    if (iOrdinal2 != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    strLocalized = Localizer.localized("自启动", "Autostart");
                }
            } else {
                strLocalized = Localizer.localized("显示在锁屏上", "Show on lock screen");
            }
        }
        return strLocalized;
    }

    /**
     * Returns a ResultPair whose first value is the filtered section list and whose second is the
     * RequestAction that statusOf uses as its state lookup.
     */
    public static final ResultPair rememberPermissionSections(PermissionFlow permissionFlow, Vendor vendor, Composer composer, int changed, int defaults) {
        Vendor vendor2;
        // Bit 2 of defaults discards the vendor argument and uses this device's vendor instead.
        if ((defaults & 2) != 0) {
            vendor2 = Vendor.defaultHints.current();
        } else {
            vendor2 = vendor;
        }
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Object remembered = composer.rememberedValue();
        Object marker = RememberSlots.EMPTY;
        if (remembered == marker) {
            remembered = new PermissionHelper(context);
            composer.updateRememberedValue(remembered);
        }
        PermissionHelper permissionHelper = (PermissionHelper) remembered;
        // A ResumeCounter over counter is remembered once and registered through Builder.observe.
        // Changes to counter feed the check on counterChanged further down.
        Object rememberedCounter = composer.rememberedValue();
        if (rememberedCounter == marker) {
            rememberedCounter = SnapshotIntStateKt.mutableIntStateOf(0);
            composer.updateRememberedValue(rememberedCounter);
        }
        MutableIntState counter = (MutableIntState) rememberedCounter;
        Object resumeCounter = composer.rememberedValue();
        if (resumeCounter == marker) {
            resumeCounter = new ResumeCounter(counter, 1);
            composer.updateRememberedValue(resumeCounter);
        }
        Action onResume = (Action) resumeCounter;
        Builder.observe(Unit.INSTANCE, null, onResume, composer, 390);
        // Traced for the call from PermissionScreen, where changed carries 48 in this group: (48 ^
        // 48) = 0 is not above 32, and 48 & 48 is not 32. So vendorChanged is false,
        // composer.changed is not called, and the sections are built only when the slot is empty.
        boolean vendorChanged = ((changed & 112) ^ 48) > 32 && composer.changed(vendor2.ordinal()) || (changed & 48) == 32;
        Object rememberedSections = composer.rememberedValue();
        if (vendorChanged || rememberedSections == marker) {
            int sdk = Build.VERSION.SDK_INT;
            Object vendorIntentMap = MiuiProLauncher.vendorIntentMap;
            int iOrdinal = vendor2.ordinal();
            OemFeature lockScreen = OemFeature.LockScreenDisplay;
            OemFeature backgroundPopup = OemFeature.BackgroundPopup;
            OemFeature autoStart = OemFeature.AutoStart;
            List remindItems = EmptyListHolder.INSTANCE;
            List supported;
            // Vendor ordinals 0 and 1 list all three OEM features, 2 lists background popup and
            // autostart, 3 and 4 list autostart only, and 5 lists none. Any other ordinal throws.
            if (iOrdinal != 0 && iOrdinal != 1) {
                if (iOrdinal != 2) {
                    if (iOrdinal != 3 && iOrdinal != 4) {
                        if (iOrdinal != 5) {
                            throw new NoWhenBranchMatchedException();
                        }
                        supported = remindItems;
                    } else {
                        supported = io.sentry.config.a_2.L(autoStart);
                    }
                } else {
                    supported = Lists.listOf(new OemFeature[]{backgroundPopup, autoStart});
                }
            } else {
                supported = Lists.listOf(new OemFeature[]{lockScreen, backgroundPopup, autoStart});
            }
            // Example: ordinal 2 gives a set without LockScreenDisplay, so the lock section
            // receives EmptyListHolder.INSTANCE in place of an OemItem.
            Set available = CollectionOps.toSet(supported);
            Section section = new Section("speak", Localizer.localized("想到就说", "Speak the moment it hits"),
                    Lists.listOf(new StdItem[]{new StdItem(PermissionType.Microphone), new StdItem(PermissionType.Notifications)}));
            Section section2 = new Section("lock", Localizer.localized("锁屏上直接说", "Speak from the lock screen"),
                    oemItems(available, lockScreen));
            Section section3 = new Section("popup", Localizer.localized("在别的应用里一步收下", "Save from any app in one step"),
                    oemItems(available, backgroundPopup));
            String strLocalized = Localizer.localized("后台不被杀", "Stay alive in the background");
            List aliveItems = oemItems(available, autoStart);
            // The alive section always ends with the BatteryUnrestricted StdItem, after the
            // autostart item when the vendor supports it.
            ArrayList aliveAll = CollectionOps.plus(aliveItems, io.sentry.config.a_2.L(new StdItem(PermissionType.BatteryUnrestricted)));
            Section section4 = new Section("alive", strLocalized, aliveAll);
            String strLocalized2 = Localizer.localized("到点提醒", "Remind me on time");
            // The ExactAlarm item is added only at SDK 31 or higher. Below that the remind section
            // keeps EmptyListHolder.INSTANCE.
            if (sdk >= 31) {
                remindItems = io.sentry.config.a_2.L(new StdItem(PermissionType.ExactAlarm));
            }
            Iterable allSections = Lists.listOf(new Section[]{section, section2, section3, section4,
                    new Section("remind", strLocalized2, remindItems)});
            // Only sections with something to grant are shown.
            ArrayList visible = new ArrayList();
            // The remembered slot receives the list that is filled in the loop below, so it holds
            // only the sections that passed the filter.
            rememberedSections = visible;
            for (Object item : allSections) {
                if (!((Section) item).items.isEmpty()) {
                    visible.add(item);
                }
            }
            composer.updateRememberedValue(rememberedSections);
        }
        List sections = (List) rememberedSections;
        // A new counter value forces a fresh RequestAction, so statuses read through it are
        // recomputed on that composition.
        boolean counterChanged = composer.changed(counter.getIntValue());
        Object rememberedState = composer.rememberedValue();
        if (counterChanged || rememberedState == marker) {
            RequestAction requestAction = new RequestAction(permissionHelper, context, vendor2, permissionFlow, 4);
            composer.updateRememberedValue(requestAction);
            rememberedState = requestAction;
        }
        Action state = (Action) rememberedState;
        return new ResultPair(sections, state);
    }
}
