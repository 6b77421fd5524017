/*
 * Holds the chat app's screen state. It keeps flows built from the app container's aggregator,
 * captures, reminders and auth sources, and Compose snapshot states for the entry line, its
 * attachments, dialogs and flags. It also keeps a stack of navigation routes. The constructor
 * rebuilds that stack from the saved "nav" entry, restores the draft text and attachments from the
 * line drafts' preferences, and finally launches a StartupTask. pushEntry, replaceTop,
 * popLastEntry and resetEntry all end in saveNavState, which writes the stack back and records a
 * screen view. submitText turns the entry into a search route or, in note mode, into text, link
 * and attachment parts for a DraftSaveCoroutine.
 */
package app.chat;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.text.input.TextFieldValue;
import v2.TextFieldValues;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import compose.util.ConsentAnalyticsStore;
import app.base.BaseViewModel;
import app.model.ProjectSummary;
import app.model.UpcomingItem;
import model.LayoutSpec;
import app.config2.SessionSummary;
import app.crash.CrashIdStore;
import app.draft.DraftSaveCoroutine;
import app.diag.ErrorReporter;
import app.sayit.LineFile;
import app.items.ConvertLambda;
import app.items.LaunchBlock;
import app.sync.CaptureSyncCoroutine;
import app.auth.SessionState;
import app.notes.reorganize.Localizer;
import app.notes.reorganize.Messages;
import app.notes.reorganize.NoteBlock;
import app.message.MediaUtils;
import app.capture.CaptureFile;
import app.capture.DraftPart;
import app.capture.QueueStatus;
import app.capture.OutboxItem;
import app.refile.RefileTask;
import app.remote.ErrorMessages;
import app.sync2.SyncState;
import app.recording.ui.ListHelpers;
import app.filing.FilingAction;
import app.sync2.ScopeHelper;
import app.ui3.SnackbarState;
import app.ui3.StatusLevel;
import app.work.NavStack;

import java.io.File;
import java.net.URLDecoder;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import app.settings.AnswerMode;

import xyz.obvinex.sayit.SayItApp;

import kotlinx.coroutines.flow.StateFlow;
import y7.k0_2;
import y7.t0_2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AppViewModel extends BaseViewModel {
    /**
     * Keeps the navigation stack across process restarts: the constructor reads the key "nav" from
     * it, and saveNavState writes that key back after every stack change.
     */
    public final SavedStateHandle savedStateHandle;
    /**
     * Active sessions from the aggregator, turned into a state flow in the view model scope.
     * threads is the same object, and getActiveRecordId and submitText look sessions up by id in
     * its current value.
     */
    public final StateFlow<List<SessionSummary>> recordStore;
    public final StateFlow<List<ProjectSummary>> recordFolders;
    public final StateFlow<List<UpcomingItem>> recordLabels;
    /**
     * Captures from the container, shared the same way as the flows above; recentItems is this
     * same flow.
     */
    public final StateFlow<List<OutboxItem>> usageEntries;
    /**
     * Sync state built from the aggregator's sync status through ViewModelSources.syncState. It
     * starts from a new SyncState until the source emits, and is also read as syncStatus.
     */
    public final StateFlow sessions;
    /**
     * Taken as is from the container's limit pair, so writes through it are seen by the container;
     * online and askEnabled are this same object.
     */
    public final MutableStateFlow recordSyncState;
    /**
     * Despite its name, this holds the reminders' config values. features is the same flow, and
     * answerMode is derived from it.
     */
    public final StateFlow queueStatus;
    public final StateFlow sessionState;
    public final SnackbarState snackbarHost;
    /**
     * Each method here that changes the stack leaves at least one entry, which navStack.top()
     * callers such as saveNavState and showErrorDialog depend on.
     */
    public final NavStack navStack;
    /**
     * Draft store shared with the app. The constructor reads its secondary, flags and extra
     * members as the preferences, the Json instance and the serializer, and updateEntry saves the
     * note text through it.
     */
    public final SessionState lineDrafts;
    /**
     * Starts at ResultKind.Note. submitText reads it to choose the search path (Find) or the note
     * path, and drafts are saved only in Note mode.
     */
    public final MutableState modeState;
    public final MutableState entryState;
    /**
     * The entry's attachments as LineFile items; they are restored from the "files" draft and
     * turned into DraftPart items by submitText.
     */
    public final MutableState recordsState;
    public final MutableState busy;
    public final SnapshotStateMap selectedRecord;
    public final MutableState activeDialog;
    public final MutableState menuOpen;
    /**
     * Starts at 0; launchCounter is the same state.
     */
    public final MutableIntState focusCounter;
    public final MutableState sheetOpen;
    /** True while a search runs: the line at the bottom (SearchScreenContent) fades out; ValueTask sets it. */
    public final MutableState searchingState;
    /** Whether the screen style's size threshold is reached (SizeThreshold.reachedThreshold); RecordingPage's SideEffect (DeferredAction 14) sets it. */
    public final MutableState loadingState;
    /**
     * Starts from the crash store's lastCrashId as read during construction.
     */
    public final MutableState crashMarkState;
    // The names under which the screens (the main list app/ui/RecordScreensKt.java, its to-do
    // actions, the media jobs) read the flows, the map and the counter above.
    public final StateFlow<List<ProjectSummary>> projects;
    public final StateFlow<List<UpcomingItem>> openTasks;
    public final StateFlow<List<OutboxItem>> recentItems;
    public final StateFlow syncStatus;
    public final MutableStateFlow online;
    public final StateFlow features;
    public final SnapshotStateMap pendingRemovals;
    public final SnapshotStateMap todoEdits;
    public final MutableIntState launchCounter;
    public final MutableState findSelection;
    // The names under which the line (EntityInserter.NoteInputBar) reads the view model: the notes
    // (the continued one among them), the focused line's flag, the route on top, and whether asking
    // can run (online) and is on (the config's "ask" flag, as the search page allows it).
    public final StateFlow<List<SessionSummary>> threads;
    public final MutableState<Boolean> isHolding;
    /**
     * Derived from navStack.top, so it recomputes whenever the stack's snapshot list changes.
     */
    public final State<Route> lookup;
    public final StateFlow<Boolean> askEnabled;
    /**
     * Derived from the config flow, with a start value taken from that flow's current value.
     */
    public final StateFlow<AnswerMode> answerMode;

    /**
     * The whole body runs in one try so that a checked exception, such as the one
     * URLDecoder.decode declares, leaves through sneakyThrow without a throws clause.
     */
    public AppViewModel(Application application, SavedStateHandle savedStateHandle) {
        super(application);
        try {
            this.savedStateHandle = savedStateHandle;
            // One sharing setting and one start value, empty, are reused by each list flow built
            // below.
            t0_2 sharing = new t0_2(5000L);
            Object empty = v6.r_2.e;
            this.recordStore = k0_2.p(getAppGraph().getAggregator().getActiveSession(), ViewModelKt.getViewModelScope(this), sharing, empty);
            recordFolders = k0_2.p(getAppGraph().getAggregator().getProjects(), ViewModelKt.getViewModelScope(this), sharing, empty);
            recordLabels = k0_2.p(getAppGraph().getAggregator().getList(), ViewModelKt.getViewModelScope(this), sharing, empty);
            usageEntries = k0_2.p(getAppGraph().getCaptures().getCaptures(), ViewModelKt.getViewModelScope(this), sharing, empty);
            k0_2.p(ViewModelSources.queueStatus(getAppGraph().getCaptures().getCaptures()), ViewModelKt.getViewModelScope(this), sharing, new QueueStatus(0, 0, 0, 0, 0, 0, false));
            sessions = k0_2.p(ViewModelSources.syncState(getAppGraph().getAggregator().getSyncStatus()), ViewModelKt.getViewModelScope(this), sharing, new SyncState());
            // Whether the device has internet, as the container's network watcher keeps it.
            recordSyncState = (MutableStateFlow) getAppGraph().getLimit().first;
            queueStatus = getAppGraph().getReminders().getConfigValues();
            sessionState = getAppGraph().getAuth().getState();
            this.snackbarHost = new SnackbarState();

            // Rebuild the navigation stack from the saved state, one route per line.
            String nav = (String) savedStateHandle.get("nav");
            // Stays null when no state was saved, and is then replaced by empty.
            Object routes;
            if (nav != null) {
                // Each saved line is split again into fields: the first field is the route kind,
                // and the rest are its arguments by position.
                Iterable lines = s7.l_2.G0(nav, new char[]{});
                ArrayList parsed = new ArrayList<>();
                routes = parsed;
                for (String line : (Iterable<String>) lines) {
                    List parts = s7.l_2.G0(line, new char[]{});
                    String kind = (String) v6.m_2.s0(parts);
                    Route route;
                    if (kind != null) {
                        // The kind's hash code picks a branch, and equals then confirms it. A line
                        // whose kind is null or matches no branch gives a null route and is
                        // skipped, so unreadable lines drop out instead of failing the restore.
                        int hashCode = kind.hashCode();
                        if (hashCode == 102) {
                            if (kind.equals("")) {
                                // Search route: field 1 is URL-decoded as UTF-8, so "a+b%21"
                                // becomes "a b!". Field 2 is an optional session id, and the flag
                                // is true only when field 3 is exactly "1".
                                String query = (String) v6.m_2.t0(1, parts);
                                if (query == null) {
                                    query = "";
                                }
                                String decoded = URLDecoder.decode(query, "UTF-8");
                                String sessionId = ListHelpers.nonBlankAt(2, parts);
                                boolean flag = Objects.equals(v6.m_2.t0(3, parts), "1");
                                route = new FindRoute(decoded, sessionId, flag);
                            } else {
                                route = null;
                            }
                        } else if (hashCode == 104) {
                            if (kind.equals("")) {
                                // Route with an optional screen id taken from field 1.
                                String screenId = ListHelpers.nonBlankAt(1, parts);
                                route = new RequestRunner(screenId);
                            } else {
                                route = null;
                            }
                        } else if (hashCode == 110) {
                            if (kind.equals("")) {
                                Object keywords = NoteUtilsKt.categoryKeywords;
                                // The category is the first SettingCategory whose key equals field
                                // 1. When none matches, the route is still kept with a null
                                // category, which saveNavState reports as "settings".
                                String key = ListHelpers.nonBlankAt(1, parts);
                                Iterator iterator = SettingCategory.entries.iterator();
                                Object match;
                                do {
                                    if (!iterator.hasNext()) {
                                        match = null;
                                        break;
                                    }
                                    match = iterator.next();
                                } while (!((SettingCategory) match).key.equals(key));
                                SettingCategory category = (SettingCategory) match;
                                route = new ItemModelAlt(category);
                            } else {
                                route = null;
                            }
                        } else if (hashCode == 112) {
                            String arg;
                            // Field 1 is required here; without it the line gives no route.
                            if (kind.equals("") && (arg = ListHelpers.nonBlankAt(1, parts)) != null) {
                                String decoded = URLDecoder.decode(arg, "UTF-8");
                                route = new PlatformRoute(decoded);
                            } else {
                                route = null;
                            }
                        } else {
                            String arg;
                            // Record route: same layout as the search route, but a missing field 1
                            // drops the line instead of decoding a fallback.
                            if (hashCode == 114 && kind.equals("") && (arg = ListHelpers.nonBlankAt(1, parts)) != null) {
                                String decoded = URLDecoder.decode(arg, "UTF-8");
                                String sessionId = ListHelpers.nonBlankAt(2, parts);
                                boolean flag = Objects.equals(v6.m_2.t0(3, parts), "1");
                                route = new RecordRoute(decoded, sessionId, flag);
                            } else {
                                route = null;
                            }
                        }
                    } else {
                        route = null;
                    }
                    if (route != null) {
                        parsed.add(route);
                    }
                }
            } else {
                routes = null;
            }
            if (routes == null) {
                routes = empty;
            }
            NavStack stack = new NavStack();
            SnapshotStateList entries = new SnapshotStateList();
            // When no line gave a route, the stack starts with a single RequestRunner(null), the
            // same entry that popLastEntry falls back to.
            entries.addAll(((Collection) routes).isEmpty() ? io.sentry.config.a_2.L(new RequestRunner(null)) : (Collection) routes);
            stack.entries = entries;
            navStack = stack;

            SessionState drafts = getSayItApp().lineDrafts;
            // The preferences here hold the saved "text" and "files" entries.
            SharedPreferences prefs = (SharedPreferences) drafts.secondary;
            lineDrafts = drafts;
            this.modeState = u0.x_2.t(ResultKind.Note);
            // The saved text is read twice, once for the value and once for its length. Both
            // selection ends are set to that length, as updateEntry also does; for "hello" that is
            // 5 and 5.
            String savedText = prefs.getString("text", "");
            String text = savedText == null ? "" : savedText;
            String savedText2 = prefs.getString("text", "");
            int length = (savedText2 == null ? "" : savedText2).length();
            long selection = q2.d0_2.b(length, length);
            entryState = u0.x_2.t(TextFieldValues.of(text, selection));
            Object decodedFiles;
            // Decode errors of any kind are caught and wrapped by u6.a_2.b, and the Failure check
            // below then falls back to empty. A broken "files" entry therefore loses the
            // attachments instead of failing the view model.
            try {
                kotlinx.serialization.json.Json json = (kotlinx.serialization.json.Json) lineDrafts.flags;
                kotlinx.serialization.KSerializer serializer = (kotlinx.serialization.KSerializer) lineDrafts.extra;
                String filesJson = prefs.getString("files", "[]");
                decodedFiles = (List) json.decodeFromString(serializer, filesJson != null ? filesJson : "");
            } catch (Throwable e) {
                decodedFiles = u6.a_2.b(e);
            }
            Iterable files = (Iterable) (!(decodedFiles instanceof kotlin.Result.Failure) ? decodedFiles : empty);
            // Keep only the attachments whose files still exist.
            ArrayList existing = new ArrayList<>();
            for (Object item : files) {
                String path = ((LineFile) item).path;
                // Files deleted since the draft was saved are dropped, so the restored attachments
                // only point at paths that existed during construction.
                if (new File(path).exists()) {
                    existing.add(item);
                }
            }
            recordsState = u0.x_2.t(existing);
            Boolean no = Boolean.FALSE;
            busy = u0.x_2.t(no);
            selectedRecord = new SnapshotStateMap();
            activeDialog = u0.x_2.t(null);
            menuOpen = u0.x_2.t(no);
            focusCounter = SnapshotIntStateKt.mutableIntStateOf(0);
            sheetOpen = u0.x_2.t(no);
            searchingState = u0.x_2.t(no);
            loadingState = u0.x_2.t(no);
            CrashIdStore crashMark = getSayItApp().crashMark;
            crashMarkState = u0.x_2.t(crashMark.lastCrashId);
            projects = recordFolders;
            openTasks = recordLabels;
            recentItems = usageEntries;
            syncStatus = sessions;
            online = recordSyncState;
            features = queueStatus;
            pendingRemovals = selectedRecord;
            todoEdits = selectedRecord;
            launchCounter = focusCounter;
            findSelection = activeDialog;
            threads = recordStore;
            isHolding = busy;
            lookup = SnapshotStateKt.derivedStateOf(navStack::top);
            // Asking counts as enabled exactly when the online flow says so, since both are the
            // same object.
            askEnabled = recordSyncState;
            // The start value maps the config's current value through ViewModelSources.answerMode,
            // so answerMode matches the config before the derived flow first emits.
            answerMode = k0_2.p(ViewModelSources.answerModes(queueStatus), ViewModelKt.getViewModelScope(this), sharing, ViewModelSources.answerMode(queueStatus.getValue()));
            // Launched last, after every field is set, because StartupTask receives this view
            // model.
            v7.y_2.x(ViewModelKt.getViewModelScope(this), null, null, new StartupTask(this, null, 0), 3);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Resolves an hour and minute from l and z in the device's zone through Localizer.resolveTime.
     * It then passes them, the current moment in that zone and 1 to Localizer.atTime. When
     * resolveTime gives null, both time parts are passed as null.
     */
    public static long computeTimeValue(Long l, boolean z) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        ZoneId zoneIdSystemDefault = ZoneId.systemDefault();
        kotlin.Pair timeOfDay = Localizer.resolveTime(l, z, zoneIdSystemDefault);
        ZonedDateTime zonedDateTimeAtZone = Instant.ofEpochMilli(jCurrentTimeMillis).atZone(zoneIdSystemDefault);
        return Localizer.atTime(zonedDateTimeAtZone, 1L, timeOfDay != null ? (Integer) timeOfDay.getFirst() : null, timeOfDay != null ? (Integer) timeOfDay.getSecond() : null);
    }

    /**
     * Builds the label by applying s7.l_2.C0 to the item id and to the item's session id followed
     * by a colon.
     */
    public static final String formatLabel(AppViewModel appViewModel, UpcomingItem dateSelection) {
        return s7.l_2.C0(dateSelection.id, dateSelection.sessionId + ":");
    }

    /**
     * Bit flags in i mark missing arguments: bit 2 uses Neutral instead of tone, and bit 4 drops
     * the action. For example, i = 6 shows a neutral message with no action, and i = 0 keeps both.
     */
    public static void showMessage(AppViewModel appViewModel, String message, StatusLevel tone, ScopeHelper scopeHelper, int i) {
        appViewModel.showMessage(message, (i & 2) != 0 ? StatusLevel.Neutral : tone, (i & 4) != 0 ? null : scopeHelper);
    }

    /**
     * Same as the static showMessage, with the same flags.
     */
    public static void showSnackbar(AppViewModel appViewModel, String message, StatusLevel tone, ScopeHelper scopeHelper, int i) {
        showMessage(appViewModel, message, tone, scopeHelper, i);
    }

    /**
     * Runs through launchTask with "layout" as the tracked feature and no screen id.
     */
    public static void applyLayout(AppViewModel appViewModel, String recordId, LayoutSpec layoutSpec) {
        appViewModel.launchTask(null, "layout", new CaptureSyncCoroutine(appViewModel, recordId, layoutSpec, null, 12));
    }

    /**
     * Shows an Error-level snackbar whose "Report a problem" action builds a ShowNoteAction from
     * the error id and the current route's path. The error id is also shown as a localized line.
     */
    public final void showErrorDialog(String message, String errorId) {
        String str = navStack.top().path();
        ScopeHelper scopeHelper = new ScopeHelper(Localizer.localize("", "Report a problem"), new ShowNoteAction(this, errorId, str, 0));
        String str2 = Localizer.localize("", "Dismiss");
        String str3 = Localizer.localize("".concat(errorId), "Error ID ".concat(errorId));
        SnackbarState.show(snackbarHost, message, StatusLevel.Error, new t5.u_2(scopeHelper.source, scopeHelper.target), str2, str3, 48);
    }

    public final List<LineFile> getRecords() {
        return (List) recordsState.getValue();
    }

    public final void setRecords(List<LineFile> list) {
        recordsState.setValue(list);
    }

    /**
     * Gives the id of the record shown on top only when the top route is a RecordRoute whose
     * session is in recordStore's current value and is neither in progress nor legacy. Otherwise
     * it gives null, which makes submitText track "note" and pass no record id.
     */
    public final String getActiveRecordId() {
        Object obj = NoteUtilsKt.categoryKeywords;
        Route routeTop = navStack.top();
        RecordRoute recordRoute = routeTop instanceof RecordRoute ? (RecordRoute) routeTop : null;
        String str = recordRoute != null ? recordRoute.id : null;
        List value = (List) recordStore.getValue();
        if (str == null) {
            return null;
        }
        SessionSummary sessionSummary = null;
        Iterator it = value.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (Objects.equals(((SessionSummary) next).id, str)) {
                sessionSummary = (SessionSummary) next;
                break;
            }
        }
        SessionSummary sessionSummary2 = sessionSummary;
        if (sessionSummary2 == null) {
            return null;
        }
        Object obj2 = NoteUtilsKt.categoryKeywords;
        if (NoteUtilsKt.isInProgress(sessionSummary2) || sessionSummary2.legacy) {
            return null;
        }
        return str;
    }

    public final ResultKind getMode() {
        return (ResultKind) modeState.getValue();
    }

    public final void setMode(ResultKind resultKind) {
        modeState.setValue(resultKind);
    }

    public final TextFieldValue getEntry() {
        return (TextFieldValue) entryState.getValue();
    }

    /**
     * Sets the mode first, then the text with both selection ends at its length. Only in Note mode
     * is the text saved as a draft, together with the current attachments.
     */
    public final void updateEntry(String text, ResultKind mode) {
        setMode(mode);
        entryState.setValue(TextFieldValues.of(text, q2.d0_2.b(text.length(), text.length())));
        if (mode == ResultKind.Note) {
            lineDrafts.saveDraft(text, getRecords());
        }
    }

    /** The line's text, as the line (EntityInserter.NoteInputBar) reads it. */
    public final TextFieldValue getTextValue() {
        return getEntry();
    }

    /** The line's text as typed (its selection kept); in Note mode the draft is saved (updateEntry). */
    public final void onText(TextFieldValue value) {
        updateEntry(value.getText(), getMode());
        // updateEntry placed the selection at the text's end, so the given value is written again
        // afterwards to keep it exactly as typed.
        entryState.setValue(value);
    }

    public final boolean getCanSave() {
        return hasPendingContent();
    }

    public final List<LineFile> getAttachments() {
        return getRecords();
    }

    public final String getContinuingThreadId() {
        return getActiveRecordId();
    }

    /**
     * True when the entry text fails the s7.l_2.x0 check or at least one attachment exists;
     * getCanSave and the note path of submitText rely on this.
     */
    public final boolean hasPendingContent() {
        return !s7.l_2.x0(getEntry().getText()) || !getRecords().isEmpty();
    }

    public final void submitText(ProjectSummary chatSession, boolean silent) {
        // Both paths use the entry text after s7.l_2.M0.
        String string = s7.l_2.M0(getEntry().getText()).toString();
        // Search path: empty text does nothing. A search already on top is replaced rather than
        // stacked, so repeated searches keep a single Back step.
        if (getMode() == ResultKind.Find) {
            if (string.length() == 0) {
                return;
            }
            FindRoute findRoute = new FindRoute(string, chatSession != null ? chatSession.id : null, silent);
            trackFeature("search");
            if (navStack.top() instanceof FindRoute) {
                replaceTop(findRoute);
                return;
            }
            pushEntry(findRoute);
            return;
        }
        // Note path: nothing happens unless there is text or an attachment.
        if (hasPendingContent()) {
            s7.j_2 linkRegex = MediaUtils.URL_PATTERN;
            ConvertLambda toBlock = new ConvertLambda(12);
            int capacity = v6.v_2.g0(v6.n_2.g0(v6.r_2.e, 10));
            int initialCapacity = capacity < 16 ? 16 : capacity;
            LinkedHashMap map = new LinkedHashMap<>(initialCapacity);
            new LinkedHashSet<>();
            ArrayList blocks = new ArrayList<>();
            f7.j_2 tokens = s7.j_2.c(MediaUtils.MEDIA_PLACEHOLDER_PATTERN, string);
            a1.c_2 tokenIterator = new a1.c_2(tokens);
            while (tokenIterator.hasNext()) {
                if (map.get(((s7.h_2) tokenIterator.next()).c()) != null) {
                    throw new ClassCastException();
                }
            }
            // Split the text into text blocks and link blocks.
            int start = 0;
            String rest = string.substring(0);
            String source = "".concat(rest);
            ArrayList parts = new ArrayList<>();
            f7.j_2 links = s7.j_2.c(MediaUtils.URL_PATTERN, source);
            a1.c_2 linkIterator = new a1.c_2(links);
            while (linkIterator.hasNext()) {
                s7.h_2 match = (s7.h_2) linkIterator.next();
                // The text between the previous match and this one becomes a text block, then the
                // link itself becomes a link block. For "a L b" with one link match L, this gives
                // text "a", link L, text "b".
                String before = source.substring(start, match.b().e);
                String trimmedBefore = s7.l_2.M0(before).toString();
                if (trimmedBefore.length() > 0) {
                    parts.add(toBlock.j(new NoteBlock(4, "text", trimmedBefore, null)));
                }
                parts.add(toBlock.j(new NoteBlock(2, "link", null, match.c())));
                // The next gap starts one past match.b().f.
                start = match.b().f + 1;
            }
            // Whatever follows the last link, or the whole text when there is no link, becomes the
            // final text block.
            String tail = source.substring(start);
            String trimmedTail = s7.l_2.M0(tail).toString();
            if (trimmedTail.length() > 0) {
                parts.add(toBlock.j(new NoteBlock(4, "text", trimmedTail, null)));
            }
            v6.m_2.k0(blocks, parts);
            List<LineFile> records = getRecords();
            ArrayList arrayList = new ArrayList(v6.n_2.g0(records, 10));
            // Each attachment becomes a DraftPart carrying its kind, origin, main file and
            // duration.
            for (LineFile item : records) {
                String partId = item.kind;
                String label = item.origin;
                CaptureFile mainFile = new CaptureFile(item.path, item.name, item.mimeType);
                String str = item.posterPath;
                // A poster, when present, is sent under the fixed name poster.jpg with type
                // image/jpeg.
                CaptureFile posterFile = str != null ? new CaptureFile(str, "poster.jpg", "image/jpeg") : null;
                Long sourceId = item.durationMs;
                arrayList.add(new DraftPart(partId, label, null, null, mainFile, posterFile, sourceId, null, 140));
            }
            // Text and link blocks come first, then the attachments; when both lists are empty,
            // nothing is sent.
            ArrayList arrayListPlus = v6.m_2.B0(blocks, arrayList);
            if (arrayListPlus.isEmpty()) {
                return;
            }
            trackFeature(getActiveRecordId() != null ? "append" : "note");
            // The text, the attachments and the active id are read now and handed over, so edits
            // made while the save runs do not change what is saved.
            String original = getEntry().getText();
            List records2 = getRecords();
            String activeRecordId = getActiveRecordId();
            SessionSummary target;
            // target is the matching session from recordStore, or null when no record is active or
            // none matches.
            if (activeRecordId != null) {
                Iterator it = ((Iterable) recordStore.getValue()).iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        if (Objects.equals(((SessionSummary) next).id, activeRecordId)) {
                            target = (SessionSummary) next;
                            break;
                        }
                    } else {
                        target = null;
                        break;
                    }
                }
            } else {
                target = null;
            }
            v7.y_2.x(ViewModelKt.getViewModelScope(this), null, null, new DraftSaveCoroutine(this, arrayListPlus, activeRecordId, chatSession, records2, target, original, null), 3);
        }
    }

    /**
     * Logs the analytics event "feature_used" with the given name under the "feature" key.
     */
    public final void trackFeature(String feature) {
        ConsentAnalyticsStore consentAnalyticsStore = getAppGraph().getSyncScheduler();
        consentAnalyticsStore.trackEvent("feature_used", "feature", feature);
    }

    /**
     * Runs after every stack change. It clears selectedRecord, writes the stack under "nav" with
     * one line per route (each line made by ConvertLambda(13)), then records a screen view named
     * after the top route.
     */
    public final void saveNavState() {
        selectedRecord.clear();
        String strJoinToString = v6.m_2.w0((SnapshotStateList) navStack.entries, "\n", null, null, new ConvertLambda(13), 30);
        SavedStateHandle savedStateHandle = this.savedStateHandle;
        savedStateHandle.set("nav", strJoinToString);
        ConsentAnalyticsStore consentAnalyticsStore = getAppGraph().getSyncScheduler();
        Object obj2 = NoteUtilsKt.categoryKeywords;
        Route route = navStack.top();
        String str;
        // The screen name follows the top route's type. A settings route with category key "x"
        // reports "settings_x" and one without a category reports "settings"; any Route type not
        // listed here throws u6.j_2.
        if (route instanceof RequestRunner) {
            str = "home";
        } else if (route instanceof RecordRoute) {
            str = "record";
        } else if (route instanceof FindRoute) {
            str = "find";
        } else if (route instanceof ItemModelAlt) {
            SettingCategory settingCategory = ((ItemModelAlt) route).category;
            if (settingCategory != null) {
                String str2 = "settings_".concat(settingCategory.key);
                str = str2 == null ? "settings" : str2;
            } else {
                str = "settings";
            }
        } else {
            if (!(route instanceof PlatformRoute)) {
                throw new u6.j_2();
            }
            str = "platform";
        }
        consentAnalyticsStore.trackEvent("screen_view", "screen", str);
    }

    /**
     * Returns false only when the stack is already a single RequestRunner(null). For example,
     * [home, record] becomes [home] and returns true, and a lone search route is replaced by
     * RequestRunner(null) and returns true. The state is saved in every case.
     */
    public final boolean popLastEntry() {
        boolean z;
        NavStack navStack = this.navStack;
        SnapshotStateList entries = (SnapshotStateList) navStack.entries;
        if (entries.size() > 1) {
            entries.remove(entries.size() - 1);
            z = true;
        } else if (Objects.equals(navStack.top(), new RequestRunner(null))) {
            z = false;
        } else {
            entries.set(0, new RequestRunner(null));
            z = true;
        }
        saveNavState();
        return z;
    }

    /** The name the to-do list's done toggle and its "Put back" (RecordAction) call removeSelection by. */
    public final void removeRecord(UpcomingItem item) {
        removeSelection(item);
    }

    /**
     * The entry in selectedRecord goes away at once, before RemoveSelectionTask runs, and no
     * feature is tracked.
     */
    public final void removeSelection(UpcomingItem dateSelection) {
        selectedRecord.remove(dateSelection.id);
        launchTask(null, null, new RemoveSelectionTask(dateSelection, this, null));
    }

    /**
     * Launched straight in the view model scope rather than through launchTask, after counting
     * "refile".
     */
    public final void refile(String recordId, FilingAction target, String label) {
        trackFeature("refile");
        v7.y_2.x(ViewModelKt.getViewModelScope(this), null, null, new RefileTask(this, recordId, target, label, null, 13), 3);
    }

    /**
     * Swaps the top entry in place, so the stack depth stays the same; it relies on the stack
     * never being empty.
     */
    public final void replaceTop(Route route) {
        NavStack navStack = this.navStack;
        SnapshotStateList entries = (SnapshotStateList) navStack.entries;
        entries.set(entries.size() - 1, route);
        saveNavState();
    }

    /**
     * Pushing a route equal to the current top adds nothing, but the state is saved and a screen
     * view is recorded either way.
     */
    public final void pushEntry(Route route) {
        NavStack navStack = this.navStack;
        if (!route.equals(navStack.top())) {
            ((SnapshotStateList) navStack.entries).add(route);
        }
        saveNavState();
    }

    /**
     * Drops the whole stack and leaves a single RequestRunner with the given screen id.
     */
    public final void resetEntry(String screenId) {
        SnapshotStateList entries = (SnapshotStateList) navStack.entries;
        entries.clear();
        entries.add(new RequestRunner(screenId));
        saveNavState();
    }

    public final SayItApp getApp() {
        return getSayItApp();
    }

    public final app.core2.AppContainer getContainer() {
        return getAppGraph();
    }

    /**
     * Returns the same container as getContainer.
     */
    public final app.core2.AppContainer container() {
        return getAppGraph();
    }

    public final android.content.Context getAppContext() {
        return getApplication();
    }

    public final void track(String feature) {
        trackFeature(feature);
    }

    /**
     * Same as launchTask.
     */
    public final void launch(String screenId, String task, kotlin.jvm.functions.Function1 block) {
        launchTask(screenId, task, block);
    }

    /**
     * Runs one edit (a suspend block) that the dialogs and menus hand over: the feature is counted
     * when named, and PerformBlock shows doneMessage once the block has ended, or reports its error.
     */
    public final void perform(String doneMessage, String feature, kotlin.jvm.functions.Function1 block) {
        if (feature != null) {
            trackFeature(feature);
        }
        v7.y_2.x(ViewModelKt.getViewModelScope(this), null, null, new PerformBlock(block, doneMessage, this), 3);
    }

    /**
     * The task name, when given, is counted as a feature; LaunchBlock then runs block with the
     * screen id and this view model.
     */
    public final void launchTask(String screenId, String task, kotlin.jvm.functions.Function1 block) {
        if (task != null) {
            trackFeature(task);
        }
        v7.y_2.x(ViewModelKt.getViewModelScope(this), null, null, new LaunchBlock(block, screenId, this, null), 3);
    }

    /** A plain notice (the line's hold-to-talk hint, app.chat.HoldToTalkTask). */
    public final void showMessage(String message) {
        showMessage(message, StatusLevel.Neutral, null);
    }

    public final void showMessage(String message, StatusLevel tone, ScopeHelper action) {
        // Non-error levels show a snackbar with an optional action and a "Dismiss" label. The
        // Error level instead gets a fresh id, which is logged with the current route's path, and
        // the error snackbar from showErrorDialog.
        if (tone != StatusLevel.Error) {
            SnackbarState.show(snackbarHost, message, tone, action != null ? new t5.u_2(action.source, action.target) : null, Localizer.localize("", "Dismiss"), null, 112);
            return;
        }
        String strTop = navStack.top().path();
        String str = Messages.generateId();
        ErrorReporter.logger.log(str, strTop, null, null);
        showErrorDialog(message, str);
    }

    public final void reportError(String message, Throwable error) {
        // Appends the error's text from ErrorMessages to the message and uses the id that
        // ErrorReporter.reportError returns for the current route.
        showErrorDialog(message.concat(ErrorMessages.errorMessage(error)), ErrorReporter.reportError(navStack.top().path(), error));
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic types are erased, so the cast does no check and the same throwable is thrown;
        // the return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
