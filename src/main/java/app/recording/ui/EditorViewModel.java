/*
 * Holds the editor screen's state: the draft text, attached files, current mode, a navigation
 * stack of routes, and views of the session, project, capture, sync and auth streams from the app
 * graph. The constructor restores the stack from the SavedStateHandle key nav, and the draft text
 * and files from the drafts' SharedPreferences. Every navigation change goes through saveNav,
 * which writes the stack back under that key and clears per-route state. submitSearch either
 * pushes or replaces a FindRoute in Find mode, or splits the draft into text, link and file parts
 * and launches a DraftSyncCoroutine with them.
 */
package app.recording.ui;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.text.input.TextFieldValue;
import v2.TextFieldValues;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.animation.core.Easing;
import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.r0_2;

import app.sayit.picker.Presenter;
import app.sayit.LineFile;
import app.notes.reorganize.Localizer;
import app.message.MediaUtils;
import app.message.Schedule;
import app.chat.FindRoute;
import app.chat.ItemModelAlt;
import app.chat.NoteUtilsKt;
import app.chat.PlatformRoute;
import app.chat.RecordRoute;
import app.chat.RequestRunner;
import app.chat.Route;
import app.chat.SettingCategory;
import app.chat.ViewModelSources;
import app.filing.FilingAction;
import app.message.TextOrLink;
import app.model.ProjectSummary;
import app.config2.SessionSummary;
import app.model.UpcomingItem;
import app.work.NavStack;
import notes.ActionCoroutine;
import app.sync3.DraftSyncCoroutine;
import app.sync2.SyncState;
import app.auth.SessionState;
import app.ui3.SnackbarState;
import app.ui3.StatusLevel;
import app.ui3.StatusTone;
import app.capture.CaptureFile;
import app.capture.DraftPart;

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

import q2.d0_2;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.MutableState;
import xyz.obvinex.sayit.SayItApp;
import kotlinx.coroutines.flow.StateFlow;
import y7.k0_2;
import y7.t0_2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class EditorViewModel extends Presenter {
    /**
     * Holds the nav key written by saveNav and parsed back by the constructor.
     */
    public final SavedStateHandle saved;
    public final StateFlow server;
    public final StateFlow knownUploadedPaths;
    public final StateFlow evictions;
    public final StateFlow connection;
    public final StateFlow uploaderState;
    public final MutableStateFlow clips;
    public final StateFlow clipsSyncState;
    public final StateFlow files;
    public final SnackbarState toasts;
    public final NavStack nav;
    public final SessionState drafts;
    /**
     * Current ActionKind, starting as Note; read by getMode and set by setMode.
     */
    public final MutableState stream;
    public final MutableState draft;
    /**
     * List of LineFile attachments, starting with the stored files that still exist on disk.
     */
    public final MutableState videos;
    public final MutableState recording;
    /**
     * Cleared on each saveNav and keyed by item id in removeFile.
     */
    public final SnapshotStateMap itemsById;
    public final MutableState seedRoute;
    /**
     * Holds a session id that currentText falls back to when the top route is not a RecordRoute;
     * cleared on each saveNav.
     */
    public final MutableState errorFlow;
    public final MutableState idsToRemove$delegate;
    public final MutableIntState editor;
    public final MutableState error;

    public EditorViewModel(Application application, SavedStateHandle savedState) {
        super(application);
        k7.j_2.e("app", application);
        k7.j_2.e("handle", savedState);
        try {
            this.saved = savedState;
            // One policy object built with 5000 is shared by every k0_2.p call below. The empty
            // list is their starting value, except where a QueueStatus or a SyncState is given.
            t0_2 sharingPolicy = new t0_2(5000L);
            kotlinx.coroutines.flow.Flow sessionFlow = getAppGraph().getAggregator().getActiveSession();
            kotlinx.coroutines.CoroutineScope viewModelScope = r0_2.g(this);
            java.util.List emptyList = v6.r_2.e;
            Object empty = emptyList;
            this.server = k0_2.p(sessionFlow, viewModelScope, sharingPolicy, empty);
            this.knownUploadedPaths = k0_2.p(getAppGraph().getAggregator().getProjects(), r0_2.g(this), sharingPolicy, empty);
            this.evictions = k0_2.p(getAppGraph().getAggregator().getList(), r0_2.g(this), sharingPolicy, empty);
            this.connection = k0_2.p(getAppGraph().getCaptures().getCaptures(), r0_2.g(this), sharingPolicy, empty);
            k0_2.p(ViewModelSources.queueStatus(getAppGraph().getCaptures().getCaptures()), r0_2.g(this), sharingPolicy, new app.capture.QueueStatus(0, 0, 0, 0, 0, 0, false));
            this.uploaderState = k0_2.p(ViewModelSources.syncState(getAppGraph().getAggregator().getSyncStatus()), r0_2.g(this), sharingPolicy, new SyncState());
            this.clips = k0_2.b(emptyList);
            this.clipsSyncState = getAppGraph().getReminders().getConfigValues();
            this.files = getAppGraph().getAuth().getState();
            this.toasts = new SnackbarState();
            // Restores the navigation stack saved by saveNav()
            String savedNav = (String) savedState.get("nav");
            String blank = "";
            Object navItems;
            // Each saved entry is split into fields, and the value v6.m_2.h1 takes from them is
            // the tag. The tag's hash code picks which route type is rebuilt from the later
            // fields.
            if (savedNav != null) {
                Iterable entries = s7.l_2.K0(savedNav, new char[0]);
                ArrayList parsedItems = new ArrayList();
                navItems = parsedItems;
                for (String entry : (Iterable<String>) entries) {
                    k7.j_2.e("", entry);
                    List fields = s7.l_2.K0(entry, new char[0]);
                    String tag = (String) v6.m_2.h1(fields);
                    Route searchQuery = null;
                    if (tag != null) {
                        switch (tag.hashCode()) {
                            case 102:
                                if (tag.equals("")) {
                                    // A missing encoded value becomes an empty string before URL
                                    // decoding, so this branch can still build a FindRoute with
                                    // empty text. The flag is true only when field 3 compares
                                    // equal to "1".
                                    String encoded = (String) v6.m_2.i1(1, fields);
                                    if (encoded == null) {
                                        encoded = "";
                                    }
                                    String decoded = URLDecoder.decode(encoded, "UTF-8");
                                    k7.j_2.d("", decoded);
                                    searchQuery = new FindRoute(decoded, ListHelpers.nonBlankAt(2, fields), k7.j_2.a(v6.m_2.i1(3, fields), "1"));
                                }
                                break;
                            case 104:
                                if (tag.equals("")) {
                                    String value = ListHelpers.nonBlankAt(1, fields);
                                    searchQuery = new RequestRunner(value);
                                }
                                break;
                            case 110:
                                if (tag.equals("")) {
                                    Object keywords = NoteUtilsKt.categoryKeywords;
                                    String clipId = ListHelpers.nonBlankAt(1, fields);
                                    Iterator iterator = SettingCategory.entries.iterator();
                                    Object match;
                                    // Linear scan for the first SettingCategory whose key equals
                                    // the field; with no match, ItemModelAlt gets null.
                                    do {
                                        if (!iterator.hasNext()) {
                                            match = null;
                                            break;
                                        }
                                        match = iterator.next();
                                    } while (!((SettingCategory) match).key.equals(clipId));
                                    searchQuery = new ItemModelAlt((SettingCategory) match);
                                }
                                break;
                            case 112:
                                if (tag.equals("")) {
                                    String encoded2 = ListHelpers.nonBlankAt(1, fields);
                                    // Unlike the FindRoute branch, a missing value here leaves no
                                    // route, so the entry is dropped.
                                    if (encoded2 != null) {
                                        String decoded2 = URLDecoder.decode(encoded2, "UTF-8");
                                        k7.j_2.d("", decoded2);
                                        searchQuery = new PlatformRoute(decoded2);
                                    }
                                }
                                break;
                            case 114:
                                if (tag.equals("")) {
                                    String encoded3 = ListHelpers.nonBlankAt(1, fields);
                                    if (encoded3 != null) {
                                        String decoded3 = URLDecoder.decode(encoded3, "UTF-8");
                                        k7.j_2.d("", decoded3);
                                        searchQuery = new RecordRoute(decoded3, ListHelpers.nonBlankAt(2, fields), k7.j_2.a(v6.m_2.i1(3, fields), "1"));
                                    }
                                }
                                break;
                        }
                    }
                    // Entries that match no branch, or whose branch built nothing, add nothing, so
                    // the restored stack can be shorter than the saved string.
                    if (searchQuery != null) {
                        parsedItems.add(searchQuery);
                    }
                }
            } else {
                navItems = null;
            }
            if (navItems == null) {
                navItems = emptyList;
            }
            NavStack navStack = new NavStack();
            SnapshotStateList navItemList = new SnapshotStateList();
            // An empty result, from no saved value or from no entry that parsed, is replaced by a
            // single RequestRunner(null). The stack therefore starts with at least one route.
            navItemList.addAll(((Collection) navItems).isEmpty() ? s4.u_2.n0(new RequestRunner(null)) : (Collection) navItems);
            navStack.entries = navItemList;
            this.nav = navStack;
            SessionState sessionState = ((SayItApp) getApplication()).lineDrafts;
            // Without lineDrafts on the application the constructor stops: k7.j_2.l is called, and
            // throw null raises a NullPointerException.
            if (sessionState == null) {
                k7.j_2.l("lineDrafts");
                throw null;
            }
            SharedPreferences sharedPreferences = (SharedPreferences) sessionState.secondary;
            this.drafts = sessionState;
            this.stream = u0.w_2.s(ActionKind.Note);
            // The draft text is read twice from the same key. The second read only supplies the
            // length, so both arguments to d0_2.b equal it; for example, a stored "hello" gives
            // (5, 5).
            String string = sharedPreferences.getString("text", "");
            String draftText = string == null ? "" : string;
            String string2 = sharedPreferences.getString("text", "");
            int length = (string2 == null ? "" : string2).length();
            long packRange = d0_2.b(length, length);
            this.draft = u0.w_2.s(TextFieldValues.of(draftText, packRange));
            Object storedFiles;
            try {
                // Decodes the files key, default "[]", with the Json and serializer kept on the
                // drafts state; any throw is handed to u6.a_2.b, whose result is stored instead.
                kotlinx.serialization.json.Json jsonFormat = (kotlinx.serialization.json.Json) this.drafts.flags;
                kotlinx.serialization.KSerializer serializer = (kotlinx.serialization.KSerializer) this.drafts.extra;
                String string3 = sharedPreferences.getString("files", "[]");
                storedFiles = (List) jsonFormat.decodeFromString(serializer, string3 != null ? string3 : blank);
            } catch (Throwable th) {
                storedFiles = u6.a_2.b(th);
            }
            // A kotlin.Result.Failure value falls back to the empty list, so unreadable stored
            // data gives no files rather than an error.
            Iterable<LineFile> lineFiles = (Iterable) (!(storedFiles instanceof kotlin.Result.Failure) ? storedFiles : empty);
            ArrayList existingFiles = new ArrayList();
            for (LineFile lineFile : lineFiles) {
                // Drops entries whose file is gone; for example, three stored files with one
                // deleted on disk leave two.
                if (new File(lineFile.path).exists()) {
                    existingFiles.add(lineFile);
                }
            }
            this.videos = u0.w_2.s(existingFiles);
            Boolean bool = Boolean.FALSE;
            this.recording = u0.w_2.s(bool);
            this.itemsById = new SnapshotStateMap();
            this.seedRoute = u0.w_2.s(null);
            this.errorFlow = u0.w_2.s(null);
            this.idsToRemove$delegate = u0.w_2.s(bool);
            this.editor = SnapshotIntStateKt.mutableIntStateOf(0);
            this.error = u0.w_2.s(bool);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fills defaults from mask bits: bit 2 replaces the tone with Neutral and bit 4 replaces the
     * action with null. For example, mask 6 uses both defaults, while mask 0 keeps both arguments.
     */
    public static long showMessage$default(EditorViewModel editorViewModel, String message, StatusTone statusTone, t5.u_2 action, int mask) {
        return editorViewModel.showMessage(message, (mask & 2) != 0 ? StatusTone.Neutral : statusTone, (mask & 4) != 0 ? null : action);
    }

    /**
     * Static overload that only forwards to showMessage$default with the same arguments.
     */
    public static long showMessage(EditorViewModel editorViewModel, String message, StatusTone statusTone, t5.u_2 action, int mask) {
        return showMessage$default(editorViewModel, message, statusTone, action, mask);
    }

    /**
     * Takes the current instant in the system zone and asks Schedule.toEpochMillis for a time
     * using 1 and the two time-of-day parts from Schedule.toTimeOfDay. Both parts are passed as
     * null when no time of day comes back.
     */
    public static long timestampFor(Long time, boolean flag) {
        long currentTimeMillis = System.currentTimeMillis();
        ZoneId systemDefault = ZoneId.systemDefault();
        k7.j_2.d("systemDefault(...)", systemDefault);
        u6.l_2 timeOfDay = Schedule.toTimeOfDay(time, flag, systemDefault);
        ZonedDateTime atZone = Instant.ofEpochMilli(currentTimeMillis).atZone(systemDefault);
        k7.j_2.d("atZone(...)", atZone);
        return Schedule.toEpochMillis(atZone, 1L, timeOfDay != null ? (Integer) timeOfDay.e : null, timeOfDay != null ? (Integer) timeOfDay.f : null);
    }

    /**
     * Returns whether the stack changed. With more than one entry, the top is removed; a single
     * entry other than RequestRunner(null) is replaced by RequestRunner(null); a lone
     * RequestRunner(null) stays and false is returned. saveNav runs in all three cases.
     */
    public final boolean popNav() {
        NavStack navStack = this.nav;
        SnapshotStateList items = (SnapshotStateList) navStack.entries;
        int size = items.size();
        boolean changed = true;
        // Example: [RequestRunner(null), FindRoute] becomes [RequestRunner(null)] and returns
        // true; popping again returns false.
        if (size > 1) {
            items.remove(items.size() - 1);
        } else if (!k7.j_2.a(navStack.top(), new RequestRunner(null))) {
            items.set(0, new RequestRunner(null));
        } else {
            changed = false;
        }
        saveNav();
        return changed;
    }

    /**
     * Returns a session id, not draft text: the id of a top RecordRoute, or else the pending id in
     * errorFlow, or else null. The id is returned only if server lists a SessionSummary with it
     * that is neither in progress nor legacy.
     */
    public final String currentText() {
        Object keywords = NoteUtilsKt.categoryKeywords;
        Route searchQuery = this.nav.top();
        RecordRoute recordQuery = searchQuery instanceof RecordRoute ? (RecordRoute) searchQuery : null;
        String sessionId = recordQuery != null ? recordQuery.id : null;
        String pendingId = (String) this.errorFlow.getValue();
        Iterable records = (List) this.server.getValue();
        k7.j_2.e("records", records);
        if (sessionId == null) {
            if (pendingId == null) {
                return null;
            }
            sessionId = pendingId;
        }
        Iterator iterator = records.iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!k7.j_2.a(((SessionSummary) found).id, sessionId));
        SessionSummary sessionSummary = (SessionSummary) found;
        // An id with no matching summary, or whose summary is in progress or legacy, yields null.
        if (sessionSummary != null) {
            Object keywordsAgain = NoteUtilsKt.categoryKeywords;
            if (!NoteUtilsKt.isInProgress(sessionSummary) && !sessionSummary.legacy) {
                return sessionId;
            }
        }
        return null;
    }

    public final List getFiles() {
        return (List) this.videos.getValue();
    }

    /**
     * True when s7.l_2.B0 is false for the draft text or the file list is not empty; outside Find
     * mode, submitSearch does nothing unless this holds.
     */
    public final boolean hasContent() {
        return !s7.l_2.B0(getDraft().getText()) || !getFiles().isEmpty();
    }

    public final ActionKind getMode() {
        return (ActionKind) this.stream.getValue();
    }

    public final TextFieldValue getDraft() {
        return (TextFieldValue) this.draft.getValue();
    }

    /**
     * Adds the route only when it differs from the current top, so pushing the same route twice in
     * a row leaves one copy; saveNav runs either way.
     */
    public final void pushNav(Route searchQuery) {
        NavStack navStack = this.nav;
        navStack.getClass();
        if (!searchQuery.equals(navStack.top())) {
            ((SnapshotStateList) navStack.entries).add(searchQuery);
        }
        saveNav();
    }

    /**
     * Resets the stack to a single RequestRunner carrying text, dropping all earlier routes.
     */
    public final void setNav(String text) {
        SnapshotStateList navItemList = (SnapshotStateList) this.nav.entries;
        navItemList.clear();
        navItemList.add(new RequestRunner(text));
        saveNav();
    }

    /**
     * Runs after every stack change made in this class. Clearing itemsById and the pending id
     * gives the new top route empty per-route state. The stack is then joined with newlines
     * through NavLine and stored under nav, the key the constructor parses.
     */
    public final void saveNav() {
        this.itemsById.clear();
        MutableState pending = this.errorFlow;
        pending.setValue(null);
        String joined = v6.m_2.l1((SnapshotStateList) this.nav.entries, "\n", null, null, new NavLine(), 30);
        this.saved.set("nav", joined);
    }

    public final void removeFile(UpcomingItem upcomingItem) {
        k7.j_2.e("", upcomingItem);
        // The item leaves itemsById before the coroutine starts, so the map no longer holds it
        // while SyncFolderCoroutine runs.
        this.itemsById.remove(upcomingItem.id);
        v7.y_2.x(r0_2.g(this), null, null, new SyncFolderCoroutine(this, upcomingItem, null, 1), 3);
    }

    public final void uploadFile(String text, FilingAction arg, String extra) {
        k7.j_2.e("", text);
        // Here extra, not text, is the label passed to launch; text and arg go into the
        // FilingTask.
        launch(extra, new FilingTask(this, text, arg, null));
    }

    public final void replaceNav(Route searchQuery) {
        NavStack navStack = this.nav;
        navStack.getClass();
        SnapshotStateList navItemList = (SnapshotStateList) navStack.entries;
        // Overwrites the top entry, so it needs a non-empty stack. The constructor, popNav and
        // setNav never leave the stack empty.
        navItemList.set(navItemList.size() - 1, searchQuery);
        saveNav();
    }

    public final void launch(String text, j7.c_2 action) {
        // Hands an ActionCoroutine holding the action, its label and this view model to v7.y_2.x
        // with the view model scope.
        v7.y_2.x(r0_2.g(this), null, null, new ActionCoroutine(action, text, this, null), 3);
    }

    /**
     * Maps the tone to the StatusLevel with the same name, so every StatusTone constant needs a
     * matching StatusLevel or Enum.valueOf throws IllegalArgumentException. Returns the snackbar's
     * nextId as read after showing.
     */
    public final long showMessage(String message, StatusTone statusTone, t5.u_2 action) {
        k7.j_2.e("message", message);
        k7.j_2.e("tone", statusTone);
        String dismissLabel = Localizer.pick("", "Dismiss");
        SnackbarState itemStore = this.toasts;
        SnackbarState.show(itemStore, message, StatusLevel.valueOf(statusTone.name()), action, dismissLabel, null, 64);
        return itemStore.nextId;
    }

    public final void setFiles(List list) {
        this.videos.setValue(list);
    }

    /**
     * Switches mode first, then replaces the draft with the text, passing its length as both
     * d0_2.b arguments. The text is saved with the current files only in Note mode, so text typed
     * in Find mode is not persisted.
     */
    public final void updateDraft(String text, ActionKind actionKind) {
        k7.j_2.e("", text);
        k7.j_2.e("", actionKind);
        setMode(actionKind);
        this.draft.setValue(TextFieldValues.of(text, d0_2.b(text.length(), text.length())));
        if (actionKind == ActionKind.Note) {
            this.drafts.saveDraft(text, getFiles());
        }
    }

    public final void setMode(ActionKind actionKind) {
        k7.j_2.e("<set-?>", actionKind);
        this.stream.setValue(actionKind);
    }

    public final void submitSearch(ProjectSummary projectSummary) {
        // The draft text goes through s7.l_2.Q0 before use; in Find mode an empty result ends the
        // call without any navigation.
        String text = s7.l_2.Q0(getDraft().getText()).toString();
        ActionKind mode = getMode();
        ActionKind actionKind = ActionKind.Find;
        if (mode == actionKind) {
            if (text.length() == 0) {
                return;
            }
            FindRoute findQuery = new FindRoute(text, projectSummary != null ? projectSummary.id : null, true);
            // A new search replaces a FindRoute already on top instead of stacking on it; any
            // other top route gets the search pushed above it.
            if (!(this.nav.top() instanceof FindRoute)) {
                pushNav(findQuery);
                return;
            } else {
                replaceNav(findQuery);
                return;
            }
        }
        if (hasContent()) {
            s7.j_2 urlPattern = MediaUtils.URL_PATTERN;
            TypedPart toPart = new TypedPart();
            k7.j_2.e("text", text);
            int capacity = v6.v_2.V(v6.n_2.V0(v6.r_2.e, 10));
            LinkedHashMap placeholders = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            new LinkedHashSet();
            ArrayList parts = new ArrayList();
            f7.j_2 placeholderMatches = s7.j_2.c(MediaUtils.MEDIA_PLACEHOLDER_PATTERN, text);
            a1.c_2 placeholderIterator = new a1.c_2(placeholderMatches);
            while (placeholderIterator.hasNext()) {
                if (placeholders.get(((s7.h_2) placeholderIterator.next()).c()) != null) {
                    throw new ClassCastException();
                }
            }
            String prefix = "";
            String substring = text.substring(0);
            k7.j_2.d("substring(...)", substring);
            String source = prefix + substring;
            ArrayList textParts = new ArrayList();
            f7.j_2 urlMatches = s7.j_2.c(MediaUtils.URL_PATTERN, source);
            a1.c_2 urlIterator = new a1.c_2(urlMatches);
            int start = 0;
            // Splits the text into plain text pieces and links
            while (urlIterator.hasNext()) {
                s7.h_2 match = (s7.h_2) urlIterator.next();
                // Example: for text "a LINK b", where LINK matches URL_PATTERN, the loop adds text
                // "a" and then the link, and the tail step below adds text "b". Pieces that are
                // empty after s7.l_2.Q0 are skipped.
                String before = source.substring(start, match.b().e);
                k7.j_2.d("substring(...)", before);
                String trimmed = s7.l_2.Q0(before).toString();
                if (trimmed.length() > 0) {
                    textParts.add(toPart.j(new TextOrLink(4, "text", trimmed, null)));
                }
                textParts.add(toPart.j(new TextOrLink(2, "link", null, match.c())));
                start = match.b().f + 1;
            }
            String rest = source.substring(start);
            k7.j_2.d("substring(...)", rest);
            String trimmedRest = s7.l_2.Q0(rest).toString();
            if (trimmedRest.length() > 0) {
                textParts.add(toPart.j(new TextOrLink(4, "text", trimmedRest, null)));
            }
            v6.m_2.Z0(parts, textParts);
            // Each attached LineFile becomes a DraftPart holding its path, name and MIME type. It
            // also gets a poster CaptureFile named poster.jpg with type image/jpeg when posterPath
            // is set.
            Iterable<LineFile> lineFiles = getFiles();
            ArrayList fileParts = new ArrayList(v6.n_2.V0(lineFiles, 10));
            for (LineFile lineFile : lineFiles) {
                String kind = lineFile.kind;
                String origin = lineFile.origin;
                CaptureFile captureFile = new CaptureFile(lineFile.path, lineFile.name, lineFile.mimeType);
                String posterPath = lineFile.posterPath;
                CaptureFile poster = posterPath != null ? new CaptureFile(posterPath, "poster.jpg", "image/jpeg") : null;
                Long durationMs = lineFile.durationMs;
                fileParts.add(new DraftPart(kind, origin, null, null, captureFile, poster, durationMs, null, 140));
            }
            // Text and link parts come before file parts in the combined list.
            ArrayList plus = v6.m_2.p1(parts, fileParts);
            // Work starts only when there is at least one part. The session id from currentText,
            // if any, is used to look up its SessionSummary, which is null when no summary
            // matches.
            if (!plus.isEmpty()) {
                String draftText = getDraft().getText();
                List draftFiles = getFiles();
                String sessionId = currentText();
                SessionSummary sessionSummary;
                if (sessionId != null) {
                    Iterator iterator = ((Iterable) this.server.getValue()).iterator();
                    while (true) {
                        Object next;
                        if (iterator.hasNext()) {
                            next = iterator.next();
                            if (!k7.j_2.a(((SessionSummary) next).id, sessionId)) {
                                continue;
                            }
                        } else {
                            next = null;
                        }
                        sessionSummary = (SessionSummary) next;
                        break;
                    }
                } else {
                    sessionSummary = null;
                }
                // The raw draft text and the file list are passed along with the parts.
                v7.y_2.x(r0_2.g(this), null, null, new DraftSyncCoroutine(this, plus, sessionId, projectSummary, draftFiles, sessionSummary, draftText, null), 3);
            }
        }
    }

    // Rethrows checked exceptions (such as the one URLDecoder declares) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
