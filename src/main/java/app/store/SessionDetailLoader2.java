/*
 * Builds the detail view of one session from three inputs that arrive together: the stored session
 * row, the newest doc row and a cached SessionDetail in JSON. invoke copies the inputs into a
 * fresh instance and runs invokeSuspend. That method decodes the cache, turns the session row into
 * a summary via SyncRepository.toSession and decodes the doc row's JSON columns into a
 * DetailOverlay. It then picks each detail field from the overlay, the cache or the summary by
 * fixed precedence. Without a session row it returns the decoded cache, or null.
 */
package app.store;

import app.model.ArtifactPart;
import app.model.CaptureContext;
import app.model.ExtractedContent;
import app.model.ExtractedPart;
import app.model.Filing;
import app.model.PartSummary;
import app.model.RawArtifact;
import app.model.RecordDoc;
import app.model.SessionDetail;
import app.model.SessionSummary;
import app.model.Transcript;
import collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import jvminternal.Intrinsics;
import overlay.DetailOverlay;
import kotlin.ResultKt;
import stdlib.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Merges a session row, the latest doc row and cached detail JSON into one SessionDetail. The doc
 * row latestDoc supplies the local overlay and the extracted texts.
 */
public final class SessionDetailLoader2 extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * Set by invoke on the fresh instance just before invokeSuspend reads them; any of the three
     * may be null.
     */
    public SessionRow session;
    public SessionDocRow latestDoc;
    public String cachedJson;
    /**
     * Source of the Json instance, the clock and the list serializers used for decoding.
     */
    public final SyncRepository repository;
    public final SessionDocRow doc;

    public SessionDetailLoader2(SyncRepository repository, SessionDocRow doc, Continuation continuation) {
        // Arity 4: session, doc row and cached JSON plus the continuation.
        super(4, continuation);
        this.repository = repository;
        this.doc = doc;
    }

    @Override
    public final Object invoke(Object sessionArg, Object latestDocArg, Object cachedJsonArg, Object continuationArg) {
        SessionRow session = (SessionRow) sessionArg;
        SessionDocRow latestDoc = (SessionDocRow) latestDocArg;
        String cachedJson = (String) cachedJsonArg;
        Continuation continuation = (Continuation) continuationArg;
        // A new instance per call keeps each set of inputs in its own fields, so repeated calls do
        // not overwrite one another's state.
        SessionDetailLoader2 loader = new SessionDetailLoader2(repository, doc, continuation);
        loader.session = session;
        loader.latestDoc = latestDoc;
        loader.cachedJson = cachedJson;
        // Runs the body at once with Unit as the resume value; the body has no suspension point,
        // so the SessionDetail or null comes straight back.
        return loader.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SessionRow session = this.session;
        SessionDocRow latestDoc = this.latestDoc;
        String cachedJson = this.cachedJson;
        // Rethrows if the resume value carries a failure; on the path from invoke it is always
        // Unit.
        ResultKt.throwOnFailure(result);
        SyncRepository repository = this.repository;
        SessionDetail cached;
        // A null cache gives cached = null; malformed JSON makes decodeFromString throw, which
        // ends the whole load.
        if (cachedJson != null) {
            Json json = repository.json;
            cached = (SessionDetail) json.decodeFromString(SessionDetail.Companion.serializer(), cachedJson);
        } else {
            cached = null;
        }
        // Without a session row none of the merging runs, and the method returns the decoded cache
        // as it is.
        if (session != null) {
            Function0 clock = repository.clock;
            Json json = repository.json;
            // The clock's current value is passed to toSession with the row; the summary supplies
            // the 22 header fields copied below.
            SessionSummary summary = SyncRepository.toSession(repository, session, ((Number) clock.invoke()).longValue());
            String extractsJson;
            List extracts;
            // extractsJson is decoded with repository.linksSerializer; a missing doc row or a null
            // column gives null.
            if (latestDoc != null && (extractsJson = latestDoc.extractsJson) != null) {
                extracts = (List) json.decodeFromString(repository.linksSerializer, extractsJson);
            } else {
                extracts = null;
            }
            SessionDocRow docRow = latestDoc;
            DetailOverlay overlay;
            if (docRow != null) {
                String docJson = docRow.docJson;
                // docJson, itemsJson and linksJson are nullable and stay null in the overlay when
                // absent, which later lets the cache fill them in.
                RecordDoc overlayDoc = docJson != null ? (RecordDoc) json.decodeFromString(RecordDoc.Companion.serializer(), docJson) : null;
                String itemsJson = docRow.itemsJson;
                List overlayItems = itemsJson != null ? (List) json.decodeFromString(repository.itemsSerializer, itemsJson) : null;
                String linksJson = docRow.linksJson;
                List overlayLinks = linksJson != null ? (List) json.decodeFromString(repository.tagsSerializer, linksJson) : null;
                // doneJson is non-null by SessionDocRow's constructor, so it is decoded without a
                // null test.
                List doneItems = (List) json.decodeFromString(repository.stringsSerializer, docRow.doneJson);
                String place = docRow.place;
                String sourceApp = docRow.sourceApp;
                overlay = new DetailOverlay();
                overlay.doc = overlayDoc;
                overlay.items = overlayItems;
                overlay.links = overlayLinks;
                overlay.doneItems = doneItems;
                overlay.extracts = extracts;
                overlay.place = place;
                overlay.sourceApp = sourceApp;
            } else {
                overlay = null;
            }
            // Extracted texts only come along with the local doc overlay
            List extractedParts;
            // Null when there is no doc row or its extractsJson is null; used both for part texts
            // and for the extracted content below.
            if (overlay != null) {
                extractedParts = (List) overlay.extracts;
            } else {
                extractedParts = null;
            }
            String id = summary.id;
            String channel = summary.channel;
            String source = summary.source;
            long capturedAt = summary.capturedAt;
            String sliceId = summary.sliceId;
            String stage = summary.stage;
            String status = summary.status;
            String error = summary.error;
            String errorCode = summary.errorCode;
            String preview = summary.preview;
            List projectIds = summary.projectIds;
            List parts = summary.parts;
            String title = summary.title;
            String tags = summary.tags;
            String folder = summary.folder;
            Filing filing = summary.filing;
            String captureId = summary.captureId;
            int splitIndex = summary.splitIndex;
            int splitCount = summary.splitCount;
            int openCount = summary.openCount;
            boolean legacy = summary.legacy;
            String passKind = summary.passKind;
            RawArtifact artifact;
            // A cached artifact is used unchanged; only when the cache or its artifact is missing
            // is one rebuilt from the summary's parts.
            if (cached == null || (artifact = cached.artifact) == null) {
                int capacity = CollectionsKt.collectionSizeOrDefault(parts, 10);
                ArrayList artifactParts = new ArrayList<>(capacity);
                for (PartSummary part : (List<PartSummary>) parts) {
                    int ordinal = part.ordinal;
                    String kind = part.kind;
                    String mime = part.mime;
                    String text;
                    // Only parts of kind "text" look up a text, by matching ordinal in
                    // extractedParts. Every other kind, and every part when extractedParts is
                    // null, gets null.
                    if (Intrinsics.areEqual(kind, "text") && extractedParts != null) {
                        Iterator iterator = extractedParts.iterator();
                        Object match;
                        // Linear search for the first extract with the part's ordinal. The break
                        // sets match to null when the list runs out; without it match would hold
                        // the last element checked. Example: part ordinal 2 against extracts with
                        // ordinals 1 and 2 stops at the second entry.
                        do {
                            if (!iterator.hasNext()) {
                                match = null;
                                break;
                            }
                            match = iterator.next();
                        } while (((ExtractedPart) match).ordinal != part.ordinal);
                        ExtractedPart extractedPart = (ExtractedPart) match;
                        if (extractedPart != null) {
                            text = extractedPart.text;
                            // A null or empty extracted text counts as no text, so a part never
                            // carries an empty string.
                            if (text == null || text.length() <= 0) {
                                text = null;
                            }
                        } else {
                            text = null;
                        }
                    } else {
                        text = null;
                    }
                    String filename = part.filename;
                    String path = part.path;
                    Long durationMs = part.durationMs;
                    boolean hasPoster = part.hasPoster;
                    artifactParts.add(new ArtifactPart(ordinal, kind, mime, text, filename, path, durationMs, hasPoster));
                }
                // The summary id fills both of the first two RawArtifact arguments.
                artifact = new RawArtifact(id, id, channel, source, capturedAt, artifactParts);
            }
            // Precedence: the overlay's extracts wrapped in ExtractedContent, then the cached
            // extracted content, then null.
            ExtractedContent extracted = extractedParts != null ? new ExtractedContent(extractedParts) : cached != null ? cached.extracted : null;
            // Transcript, like subtree below, only ever comes from the cache.
            Transcript transcript = cached != null ? cached.transcript : null;
            RecordDoc recordDoc;
            // recordDoc, items and links each follow one rule: overlay value if non-null, else
            // cached value, else null. Example: a doc row with docJson null and itemsJson set
            // yields the cached doc and the overlay's items.
            if (overlay != null) {
                recordDoc = (RecordDoc) overlay.doc;
                if (recordDoc == null) {
                    if (cached == null) {
                        recordDoc = null;
                    } else {
                        recordDoc = cached.doc;
                    }
                }
            } else if (cached == null) {
                recordDoc = null;
            } else {
                recordDoc = cached.doc;
            }
            List items;
            if (overlay != null) {
                items = (List) overlay.items;
                if (items == null) {
                    if (cached == null) {
                        items = null;
                    } else {
                        items = cached.items;
                    }
                }
            } else if (cached == null) {
                items = null;
            } else {
                items = cached.items;
            }
            List links;
            if (overlay != null) {
                links = (List) overlay.links;
                if (links == null) {
                    if (cached == null) {
                        links = null;
                    } else {
                        links = cached.links;
                    }
                }
            } else if (cached == null) {
                links = null;
            } else {
                links = cached.links;
            }
            JsonElement subtree = cached != null ? cached.subtree : null;
            CaptureContext context;
            // If the overlay has a place or a sourceApp, a new context is built from both overlay
            // values plus the cached calendar, so a null overlay value replaces the cached one.
            // For example, place "home" with sourceApp null gives CaptureContext("home",
            // cachedCalendar, null). Otherwise the cached context is used.
            if (overlay != null) {
                String overlaySourceApp = (String) overlay.sourceApp;
                String overlayPlace = (String) overlay.place;
                if (overlayPlace != null || overlaySourceApp != null) {
                    CaptureContext cachedContext;
                    List calendar;
                    if (cached != null && (cachedContext = cached.context) != null) {
                        calendar = cachedContext.calendar;
                    } else {
                        calendar = null;
                    }
                    context = new CaptureContext(overlayPlace, calendar, overlaySourceApp);
                } else {
                    context = cached != null ? cached.context : null;
                }
            } else {
                context = cached != null ? cached.context : null;
            }
            List doneItems;
            // Unlike doc, items and links, the overlay's doneItems win without falling back to the
            // cache, even when the decoded list is empty.
            if (overlay != null) {
                doneItems = (List) overlay.doneItems;
            } else if (cached != null) {
                doneItems = cached.doneItems;
            } else {
                doneItems = null;
            }
            // Arguments run as the 22 summary fields, then artifact, extracted, transcript,
            // recordDoc, items, links, subtree, context and doneItems.
            return new SessionDetail(id, channel, source, capturedAt, sliceId, stage, status, error, errorCode, preview, projectIds, parts, title, tags, folder, filing, captureId, splitIndex, splitCount, openCount, legacy, passKind, artifact, extracted, transcript,
                    recordDoc, items, links, subtree, context, doneItems);
        }
        // Reached only when session is null.
        return cached;
    }
}
