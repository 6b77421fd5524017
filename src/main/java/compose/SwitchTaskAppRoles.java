/*
 * The kinds of compose.SwitchTask that no live file creates, moved here verbatim with the
 * link-opening constructor (kind 5) that no file calls: 0 to 8, 11 to 22, 27, 28 and the default
 * branch (slot-table traces, playback and preference unregistering, text input and styled text,
 * autofill, HTTP clips, the update retry and install-permission steps, menu and toast actions),
 * and 9, 23 to 26, which only the left-out build-B note screens create (app/notes/ui
 * ShareAndAccountContent, OrganizeStatusContent, NoteScreens). Each joins SwitchTask.java again
 * once a live file creates it and its classes compile; until then this file stays out of the
 * build (README).
 */
package compose;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import app.adapters.LauncherForwarder;

import app.dispatch2.AnnotatedText;
import annotated.FormatEntry;
import app.dispatch2.SpanRange;
import annotated.TextRanges;
import annotated.Updater;

import app.api.ApiClient;
import app.api.HttpRequest;
import api.UploadFile;

import audio.AudioMonitor;
import app.recording.PlaybackConfigCallback;

import app.sayit.picker.SignInViewModel;

import autofill.AutofillClient;

import base.ResultUtils;
import kotlin.Unit;

import app.sayit.helper.CombinedScope;

import bytes.ByteSequence;

import checks.Holder;
import checks.Preconditions;

import collections.EmptyList;
import collections.EmptyMap;
import collections.ImmutableListCopier;
import collections.Iterables;
import collections.Maps;

import descriptors.CheckForUpdateContinuation;
import descriptors.FieldDescriptor;

import app.core2.AppContainer;

import app.notes.reorganize.Language;
import app.notes.reorganize.Localizer;
import app.message.NoteExporter;

import functions.Callback;
import functions.ValueCallback;

import http.CachedClip;
import http.CharEFormat;
import http.FileBody;

import immutable.ImmutableLists;

import input.LaunchConfig;

import location.LocationProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.JsonElement;
import json.JsonKt;
import kotlinx.serialization.json.JsonNames;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import layout.Coordinates;

import app.net.PlatformAccount;

import app.model.ExtractedContent;
import model.ExtractedPart;
import app.model.SessionDetail;
import model.SessionSummary;
import app.model.UpcomingItem;

import app.recording.ui.EditorViewModel;
import navigation.RecordEvent;
import app.recording.ui.RecordQuery;
import app.recording.ui.SearchHelpers;
import navigation.SyncRepository;

import platform.PendingIntents;
import platform.UriOpener;

import pointer.PointerTarget;
import pointer.PositionResolver;

import prefs.PrefsListener;

import reminders.NotificationHelper;

import runtime.MutableValue;
import runtime.ObserverHolder;
import runtime.SkippedClip;
import runtime.SlotReader;
import runtime.SlotTable;
import runtime.SlotTables;

import scopes.CopyCoroutines;
import kotlinx.coroutines.CoroutineScope;

import serialization.NameChecks;
import serialization.UiState;

import slots.SlotTraces;

import snapshots.SnapshotList;

import app.matching.StringUtils;

import text.StyledTextState;
import text.TextStyleScope;

import app.ui3.ItemStore;
import app.ui3.MenuEntry;
import app.ui3.StringPair;
import app.ui3.ToastMessage;

import units.IntPosition;

import app.update.UpdateManager;
import app.update.UpdateRetryCoroutine;

import util.AppUtils;

import xyz.obvinex.sayit.SayItApp;

/**
 * Each instance holds one branch number and two captured values; invoke runs only the branch that
 * switchId names and casts arg0 and arg1 to that branch's own types, so a pair that does not fit
 * its kind fails with a ClassCastException at the first cast.
 */
public final class SwitchTaskAppRoles implements Callback {
    /**
     * Selects the branch invoke runs; any number without its own case, 10 among them, falls to the
     * default branch, which removes an UpcomingItem through an EditorViewModel.
     */
    public final int switchId;
    /**
     * First captured value; its type depends on switchId, and some kinds (7 for one) never read
     * it.
     */
    public final Object arg0;
    public final Object arg1;

    /**
     * Stores the three values as given; nothing here checks that the two values match the kind, so
     * the casts in invoke are the only check.
     */
    public SwitchTaskAppRoles(int switchId, Object arg0, Object arg1) {
        this.switchId = switchId;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    @Override
    public final Object invoke() {
        // Most branches are actions and return Unit.INSTANCE; kinds 0, 4, 6, 7, 8, 12 and 24
        // return a value: a trace list, text, the guest sign-in result, a multipart body, a name
        // map, an IntPosition and a preview string.
        switch (this.switchId) {
            // Finds the first place in the slot table where identityRef sits, as a group's object
            // key or in one of its data slots, either itself or wrapped in an ObserverHolder, and
            // returns the trace of that place followed by the clip's stack trace.
            case 0: {
                ElementContext astInspectorController = (ElementContext) this.arg0;
                Object identityRef = this.arg1;
                SkippedClip content = astInspectorController.state;
                SlotTable highlightManager = content.slotTable;
                // Stays the empty list when tracing is off or no group holds the reference.
                Collection value = EmptyList.INSTANCE;
                if (content.traceEnabled) {
                    // The reader is closed in the finally block, so it is released whether the
                    // search breaks out on a match, runs to the end or throws.
                    SlotReader reader = highlightManager.openReader();
                    ObjectLocation location = null;
                    try {
                        // The label lets a match in the key check or in the inner slot loop leave
                        // both loops at once; groups are scanned in order and a group's key is
                        // checked before its slots, so the earliest match wins.
                        search:
                        for (int group = 0; group < highlightManager.groupsSize; group++) {
                            if (reader.hasObjectKey(group)) {
                                Object key = reader.groupObjectKey(group);
                                ObserverHolder keyHolder = key instanceof ObserverHolder ? (ObserverHolder) key : null;
                                // Matching is by reference (==), not equals, so an equal but
                                // distinct object is not found.
                                if (key == identityRef || (keyHolder != null ? keyHolder.wrapped : null) == identityRef) {
                                    // A null data offset marks a match on the group's key rather
                                    // than on one of its slots.
                                    location = new ObjectLocation(group, null);
                                    break search;
                                }
                            }
                            int[] groups = reader.groups;
                            int start = SlotTables.dataIndex(groups, group);
                            int next = group + 1;
                            // Slots run up to the next group's data, or to the end of the slots.
                            int slotCount = (next < reader.groupsSize ? groups[next * 5 + 4] : reader.slotsSize) - start;
                            for (int slot = 0; slot < slotCount; slot++) {
                                Object data = reader.groupGet(group, slot);
                                ObserverHolder dataHolder = data instanceof ObserverHolder ? (ObserverHolder) data : null;
                                if (data == identityRef || (dataHolder != null ? dataHolder.wrapped : null) == identityRef) {
                                    location = new ObjectLocation(group, slot);
                                    break search;
                                }
                            }
                        }
                    } finally {
                        reader.close();
                    }
                    if (location != null) {
                        int group = location.group;
                        Integer dataOffset = location.dataOffset;
                        if (content.traceEnabled) {
                            // The first reader was already closed, so the trace is read through a
                            // new one, again closed in a finally block.
                            SlotReader traceReader = highlightManager.openReader();
                            try {
                                value = SlotTraces.traceOf(traceReader, group, dataOffset);
                            } finally {
                                traceReader.close();
                            }
                        }
                        // The clip's stack trace is appended after the slot trace, so the located
                        // place comes first.
                        value = ImmutableListCopier.plus(value, content.stackTrace());
                    }
                }
                return value;
            }
            // Unregisters the playback callback from the monitor's AudioManager; any Throwable is
            // caught and handed to ResultUtils.failure, whose result is dropped, so a failed
            // unregister never reaches the caller.
            case 1: {
                AudioMonitor fallbackKey = (AudioMonitor) this.arg0;
                PlaybackConfigCallback callback = (PlaybackConfigCallback) this.arg1;
                try {
                    fallbackKey.audioManager.unregisterAudioPlaybackCallback(NotificationHelper.asPlaybackCallback(callback));
                } catch (Throwable th) {
                    ResultUtils.failure(th);
                }
                return Unit.INSTANCE;
            }
            // Unregisters the listener in arg1 from the SharedPreferences reached through arg0.
            case 2: {
                io.sentry.internal.debugmeta.c_2 preferenceStore = (io.sentry.internal.debugmeta.c_2) this.arg0;
                PrefsListener preferenceChangeListener = (PrefsListener) this.arg1;
                ((SharedPreferences) preferenceStore.f).unregisterOnSharedPreferenceChangeListener(preferenceChangeListener);
                return Unit.INSTANCE;
            }
            // Writes the new config into the state only when its selection (compared with
            // TextRanges.same) or its composition (compared with areEqual) differs from the
            // current one, so an equal config never replaces the stored value.
            case 3: {
                LaunchConfig executors = (LaunchConfig) this.arg0;
                MutableValue worker = (MutableValue) this.arg1;
                if (!TextRanges.same(executors.selection, ((LaunchConfig) worker.getValue()).selection) || !Preconditions.areEqual(executors.composition, ((LaunchConfig) worker.getValue()).composition)) {
                    worker.setValue(executors);
                }
                return Unit.INSTANCE;
            }
            // Applies the state's transforms to its text and returns the result; a null state
            // returns arg1 unchanged, and with no transforms the stored text is returned as it is.
            case 4: {
                StyledTextState sidePanel = (StyledTextState) this.arg0;
                AnnotatedText text = (AnnotatedText) this.arg1;
                if (sidePanel != null) {
                    SnapshotList elements = sidePanel.transforms;
                    AnnotatedText info;
                    if (elements.isEmpty()) {
                        info = sidePanel.text;
                    } else {
                        AnnotatedText text2 = sidePanel.text;
                        TextStyleScope tree = new TextStyleScope(text2);
                        int size2 = elements.size();
                        // All transforms run in list order on one shared TextStyleScope, so each
                        // sees the changes of the ones before it.
                        for (int i4 = 0; i4 < size2; i4++) {
                            ((ValueCallback) elements.get(i4)).invoke(tree);
                        }
                        info = tree.text;
                    }
                    // The result is written back before the null check, so a null result also
                    // becomes the state's text, while the caller still receives arg1 in that case.
                    sidePanel.text = info;
                    if (info != null) {
                        text = info;
                    }
                }
                return text;
            }
            // Only a span whose item is a FormatEntry is opened, at its target; an
            // IllegalArgumentException from the opener is swallowed, and every other item does
            // nothing.
            case 5: {
                SpanRange from = (SpanRange) this.arg0;
                UriOpener to = (UriOpener) this.arg1;
                Updater annotation = (Updater) from.item;
                if (annotation instanceof FormatEntry) {
                    try {
                        to.open(((FormatEntry) annotation).target);
                    } catch (IllegalArgumentException unused) {
                        // Links that cannot be opened are ignored.
                    }
                }
                return Unit.INSTANCE;
            }
            // Sends {"guestToken": <token>} as a JSON object to signInAsGuest and returns whatever
            // that call returns.
            case 6: {
                ApiClient guestSignInService = (ApiClient) this.arg0;
                String guestToken = (String) this.arg1;
                Map map = new LinkedHashMap();
                JsonPrimitive element = JsonKt.primitive(guestToken);
                Preconditions.checkParameter("element", element);
                JsonElement previous = (JsonElement) map.put("guestToken", element);
                return guestSignInService.signInAsGuest(new JsonObject(map));
            }
            // Builds the multipart upload body from the HttpRequest in arg1: the fixed form
            // fields, one file part per entry of files, then parts and the optional context and
            // appendTo fields.
            case 7: {
                HttpRequest httpRequest = (HttpRequest) this.arg1;
                Collection values = ((LinkedHashMap) httpRequest.files).values();
                Preconditions.checkExpression("<get-values>(...)", values);
                for (UploadFile file : (Collection<UploadFile>) values) {
                    file.content.length();
                }
                CombinedScope multipart = new CombinedScope(28);
                ArrayList arrayList = (ArrayList) multipart.parts;
                CharEFormat multipart2 = CachedClip.FORM;
                Preconditions.checkParameter("type", multipart2);
                // The body type must have the major type "multipart"; any other type stops the
                // build with an IllegalArgumentException naming the type.
                if (!multipart2.type.equals("multipart")) {
                    throw new IllegalArgumentException(("multipart != " + multipart2).toString());
                }
                multipart.type = multipart2;
                multipart.addFormField("clientCaptureId", (String) httpRequest.clientCaptureId);
                multipart.addFormField("source", (String) httpRequest.source);
                // capturedAt is sent as its decimal string, and prep is always sent as "1".
                multipart.addFormField("capturedAt", String.valueOf(httpRequest.capturedAt));
                multipart.addFormField("timeZone", (String) httpRequest.timeZone);
                multipart.addFormField("prep", "1");
                // files is a LinkedHashMap, so file parts follow its insertion order; each part
                // takes the map key as its form name and the UploadFile's fileName as its file
                // name.
                for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) httpRequest.files).entrySet()) {
                    String name = (String) entry.getKey();
                    UploadFile upload = (UploadFile) entry.getValue();
                    String fileName = upload.fileName;
                    FileBody body = ApiClient.createFileBody(upload, null);
                    Preconditions.checkParameter("name", name);
                    arrayList.add(io.sentry.config.a_2.n(name, fileName, body));
                }
                multipart.addFormField("parts", (String) httpRequest.parts);
                String contextPart = (String) httpRequest.context;
                // context and appendTo are only sent when non-null; parts is always sent.
                if (contextPart != null) {
                    multipart.addFormField("context", contextPart);
                }
                String appendTo = (String) httpRequest.appendTo;
                if (appendTo != null) {
                    multipart.addFormField("appendTo", appendTo);
                }
                // A body with an empty part list is refused with an IllegalStateException rather
                // than sent.
                if (arrayList.isEmpty()) {
                    throw new IllegalStateException("Multipart body must have at least one part.");
                }
                ByteSequence boundary = (ByteSequence) multipart.boundary;
                CharEFormat type = (CharEFormat) multipart.type;
                // The part list is copied with ImmutableLists.copyOf before it goes into the
                // CachedClip with the boundary and type.
                List list2 = ImmutableLists.copyOf(arrayList);
                return new CachedClip(boundary, type, list2);
            }
            // Maps each alternative name from an element's JsonNames annotation to that element's
            // index; a name used twice throws UiState, worded as "enum value" for an enum
            // descriptor and "property" otherwise.
            case 8: {
                FieldDescriptor descriptor = (FieldDescriptor) this.arg0;
                Json format = (Json) this.arg1;
                Map map2 = new LinkedHashMap();
                JsonConfiguration configuration = format.getConfiguration();
                NameChecks.validate(descriptor, format);
                int size3 = descriptor.elementsCount();
                for (int i6 = 0; i6 < size3; i6++) {
                    Iterable annotations = descriptor.elementAnnotations(i6);
                    ArrayList destination = new ArrayList();
                    for (Object next : annotations) {
                        if (next instanceof JsonNames) {
                            destination.add(next);
                        }
                    }
                    // An element with no JsonNames annotation, or with more than one, adds no
                    // names.
                    JsonNames jsonNames = (JsonNames) (destination.size() == 1 ? destination.get(0) : null);
                    if (jsonNames != null) {
                        String[] names = jsonNames.names();
                        if (names != null) {
                            for (String name : names) {
                                String kindName;
                                if (Preconditions.areEqual(descriptor.kind(), CheckForUpdateContinuation.ENUM)) {
                                    kindName = "enum value";
                                } else {
                                    kindName = "property";
                                }
                                // If element 0 lists "id" and element 2 lists "id" again, the map
                                // already holds id to 0 when element 2 is reached, so the message
                                // names element 2 and element 0; a name repeated within one
                                // element throws the same way, naming that element twice.
                                if (map2.containsKey(name)) {
                                    String message = "The suggested name '" + name + "' for " + kindName + " " + descriptor.elementName(i6)
                                            + " is already one of the names for " + kindName + " "
                                            + descriptor.elementName(((Number) Maps.getValue(name, map2)).intValue()) + " in " + descriptor;
                                    Preconditions.checkParameter("message", message);
                                    throw new UiState(message);
                                }
                                map2.put(name, i6);
                            }
                        }
                    }
                }
                // An empty result is replaced by the shared EmptyMap.INSTANCE.
                return map2.isEmpty() ? EmptyMap.INSTANCE : map2;
            }
            // The stored error is cleared before sign-in starts, so an old error is not shown
            // during the new attempt.
            case 9: {
                SignInViewModel guestSignIn = (SignInViewModel) this.arg0;
                MutableValue hasInviteSetError = (MutableValue) this.arg1;
                hasInviteSetError.setValue(null);
                guestSignIn.signIn();
                return Unit.INSTANCE;
            }
            // Runs the callback in arg1 and keeps its result in the holder's value.
            case 11:
                ((Holder) this.arg0).value = ((Callback) this.arg1).invoke();
                return Unit.INSTANCE;
            // Resolves the coordinates the callback gives, rounds the resolved packed pair through
            // AppUtils.roundPackedFloatPair and wraps the packed result in an IntPosition.
            case 12: {
                long j = AppUtils.roundPackedFloatPair(((PositionResolver) this.arg0).resolve((Coordinates) ((Callback) this.arg1).invoke()));
                return new IntPosition(j);
            }
            // Hands the pointer target to the autofill client's onTarget callback.
            case 13: {
                AutofillClient autofillClient = (AutofillClient) this.arg0;
                PointerTarget documentContainer = (PointerTarget) this.arg1;
                autofillClient.onTarget.invoke(documentContainer);
                return Unit.INSTANCE;
            }
            // Wraps the classification's intent in a PendingIntent whose request code is the
            // text's hashCode, or 0 for null text, and sends it.
            case 14: {
                Context context2 = (Context) this.arg0;
                TextClassification value2 = (TextClassification) this.arg1;
                String text = value2.getText();
                PendingIntent activity = PendingIntent.getActivity(context2, text != null ? text.hashCode() : 0, value2.getIntent(), 201326592);
                // From API 34 on, the send carries options from PendingIntents.withBackgroundStart
                // and a cancelled intent is only logged; below that it is rethrown unchecked
                // through sneakyThrow.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        activity.send(PendingIntents.withBackgroundStart(ActivityOptions.makeBasic()).toBundle());
                    } catch (PendingIntent.CanceledException e6) {
                        Log.e("TextClassification", "error sending pendingIntent: " + activity + " error: " + e6);
                    }
                } else {
                    try {
                        activity.send();
                    } catch (PendingIntent.CanceledException e7) {
                        throw sneakyThrow(e7);
                    }
                }
                return Unit.INSTANCE;
            }
            // Pushes a SyncRepository destination for the account's id onto the navigation stack.
            case 15: {
                EditorViewModel notifySessionEnd = (EditorViewModel) this.arg0;
                PlatformAccount versionCode = (PlatformAccount) this.arg1;
                String id = versionCode.id.value;
                notifySessionEnd.pushNav(new SyncRepository(id));
                return Unit.INSTANCE;
            }
            // Resets the first state to an empty string and the second to null.
            case 16: {
                MutableValue mutableValue = (MutableValue) this.arg0;
                MutableValue mutableValue2 = (MutableValue) this.arg1;
                mutableValue.setValue("");
                mutableValue2.setValue(null);
                return Unit.INSTANCE;
            }
            // Passes the RecordEvent in arg1 to the callback in arg0.
            case 17:
                ((ValueCallback) this.arg0).invoke((RecordEvent) this.arg1);
                return Unit.INSTANCE;
            // Locks the app's lock before running the callback, so the callback runs with the lock
            // already set.
            case 18: {
                SayItApp navController = (SayItApp) this.arg0;
                Callback snackbarHostState = (Callback) this.arg1;
                navController.getLock().setLocked(true);
                snackbarHostState.invoke();
                return Unit.INSTANCE;
            }
            // Launches with the name "sayit-export-", then at most the first 10 characters of the
            // formatted current clock time, then ".zip".
            case 19: {
                LauncherForwarder activity2 = (LauncherForwarder) this.arg0;
                activity2.launch("sayit-export-".concat(StringUtils.take(10, NoteExporter.formatTimestamp(((Number) ((SayItApp) this.arg1).getCore().clock.time.getValue()).longValue()))) + ".zip");
                return Unit.INSTANCE;
            }
            // Passes only the pair's first value to the callback.
            case 20:
                ((ValueCallback) this.arg0).invoke(((StringPair) this.arg1).first);
                return Unit.INSTANCE;
            // Runs the callback in arg0 first, then the menu entry's onSelect.
            case 21: {
                Callback name = (Callback) this.arg0;
                MenuEntry stat = (MenuEntry) this.arg1;
                name.invoke();
                stat.onSelect.invoke();
                return Unit.INSTANCE;
            }
            // Dismisses the toast by its timestamp, which the store uses as its id.
            case 22: {
                ItemStore seen = (ItemStore) this.arg0;
                ToastMessage id2 = (ToastMessage) this.arg1;
                seen.dismissById(id2.timestamp);
                return Unit.INSTANCE;
            }
            // Launches with the file path NoteExporter.recordPath builds from the session's
            // capture time, id, title and preview.
            case 23: {
                LauncherForwarder activity3 = (LauncherForwarder) this.arg0;
                SessionSummary session = (SessionSummary) this.arg1;
                Object extensions = NoteExporter.extensionsByMime;
                String sessionId = session.id;
                activity3.launch(NoteExporter.recordPath(session.capturedAt, sessionId, session.title, session.preview));
                return Unit.INSTANCE;
            }
            // Returns the non-blank texts of the detail's extracted parts joined with a blank line
            // between them; parts "A", "  " and "B" give "A\n\nB".
            case 24: {
                SessionDetail session2 = (SessionDetail) this.arg0;
                SessionSummary session3 = (SessionSummary) this.arg1;
                if (session2 != null) {
                    ExtractedContent extractedContent = session2.extracted;
                    if (extractedContent != null) {
                        Iterable parts = extractedContent.parts;
                        if (parts != null) {
                            int collectionSize = Iterables.collectionSizeOrDefault(parts, 10);
                            ArrayList texts = new ArrayList(collectionSize);
                            for (ExtractedPart part : (Iterable<ExtractedPart>) parts) {
                                texts.add(part.text);
                            }
                            ArrayList nonBlank = new ArrayList();
                            int size = texts.size();
                            for (int i3 = 0; i3 < size; i3++) {
                                Object item = texts.get(i3);
                                if (!StringUtils.isBlank((String) item)) {
                                    nonBlank.add(item);
                                }
                            }
                            String joinToString = ImmutableListCopier.joinToString(nonBlank, "\n\n", null, null, null, 62);
                            if (joinToString != null && !StringUtils.isBlank(joinToString)) {
                                return joinToString;
                            }
                        }
                    }
                }
                // Falls back to the summary's preview text when there is no detail, no extracted
                // content or part list, or when every part is blank.
                Object keywords = SearchHelpers.categoryKeywords;
                return SearchHelpers.previewText(session3);
            }
            // Goes back one navigation step; only when there is nothing to pop does it set
            // navigation to the query's scope.
            case 25: {
                EditorViewModel session1 = (EditorViewModel) this.arg0;
                RecordQuery it5 = (RecordQuery) this.arg1;
                if (!session1.popNav()) {
                    session1.setNav(it5.scope);
                }
                return Unit.INSTANCE;
            }
            // Copies the session's title into the state.
            case 26: {
                SessionSummary getCheckpoint = (SessionSummary) this.arg0;
                MutableValue trail = (MutableValue) this.arg1;
                trail.setValue(getCheckpoint.title);
                return Unit.INSTANCE;
            }
            // Starts an UpdateRetryCoroutine for the update manager in the given scope.
            case 27: {
                CoroutineScope site = (CoroutineScope) this.arg0;
                UpdateManager intensity = (UpdateManager) this.arg1;
                CopyCoroutines.launch(site, null, null, new UpdateRetryCoroutine(intensity, null, 2), 3);
                return Unit.INSTANCE;
            }
            // Opens the settings page that lets this package install apps, but only on API 26 and
            // later when the package manager reports installs cannot be requested; below 26
            // nothing opens.
            case 28: {
                UpdateManager updateManager = (UpdateManager) this.arg0;
                Context context3 = (Context) this.arg1;
                LocationProvider locationProvider = updateManager.context;
                boolean canRequestInstalls = true;
                if (Build.VERSION.SDK_INT >= 26) {
                    if (!locationProvider.context.getPackageManager().canRequestPackageInstalls()) {
                        canRequestInstalls = false;
                    }
                }
                Intent intent = null;
                if (!canRequestInstalls) {
                    Uri parse2 = Uri.parse("package:" + locationProvider.context.getPackageName());
                    intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", parse2).addFlags(268435456);
                }
                if (intent != null) {
                    try {
                        // A failure to start the settings activity is caught and handed to
                        // ResultUtils.failure, so it does not reach the caller.
                        context3.startActivity(intent.addFlags(268435456));
                    } catch (Throwable th3) {
                        ResultUtils.failure(th3);
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                ((EditorViewModel) this.arg0).removeFile((UpcomingItem) this.arg1);
                return Unit.INSTANCE;
        }
    }

    /**
     * Creates kind 5 with the span range as arg0 and the opener as arg1, the order in which case 5
     * casts them.
     */
    public SwitchTaskAppRoles(StyledTextState state, SpanRange range, UriOpener opener) {
        this.switchId = 5;
        this.arg0 = range;
        this.arg1 = opener;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type lets a caller write "throw sneakyThrow(e)" so that branch
        // visibly ends.
        throw (T) thrown;
    }
}
