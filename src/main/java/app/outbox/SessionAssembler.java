/*
 * Builds one DetailModel for a session by layering three sources: a cached DetailModel decoded
 * from JSON, the live session row turned into a SessionSummary, and the document columns of a
 * SessionDocRow decoded into an OutboxProcessor. invoke stores the row, doc row and cached JSON on
 * a fresh instance and runs invokeSuspend at once; the body has no suspension point. Summary
 * fields always come from the live row. Doc columns override the cache for most document parts,
 * and the cache fills what they leave null. With no live row, only the cached model, or null, is
 * returned.
 */
package app.outbox;

import java.util.ArrayList;
import java.util.List;

import app.config2.AttachmentItem;
import app.config2.AttachmentModel;
import app.config2.CaptureOrigin;
import app.config2.DetailModel;
import app.config2.DocBody;
import app.config2.LayoutPrefs;
import app.config2.NoteBody;
import app.config2.NoteLine;
import app.config2.RecordDoc;
import app.config2.ReviewRef;
import app.config2.SessionSummary;
import app.config2.SurfaceMessage;
import app.sayit.work.OutboxProcessor;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import k7.Intrinsics;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;

/**
 * Merges the cached detail JSON with the live session row and the parsed document columns.
 */
public final class SessionAssembler extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * Per-call inputs. invoke sets them on a new instance, not on this one, so repeated
     * invocations do not share them.
     */
    public SessionRowWithOpen sessionRow;
    public SessionDocRow docRow;
    public String cachedJson;
    public final SessionRepository2 repository;
    /**
     * Fixed at construction and passed on to each new instance. Every document part, extracts
     * included, comes from the docRow argument instead.
     */
    public final SessionDocRow capturedDoc;

    public SessionAssembler(SessionRepository2 sessionRepository2, SessionDocRow sessionDocRow, Continuation continuation) {
        // Arity 4 covers the three inputs plus the continuation that invoke receives.
        super(4, continuation);
        this.repository = sessionRepository2;
        this.capturedDoc = sessionDocRow;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        SessionRowWithOpen sessionRowWithOpen = (SessionRowWithOpen) obj;
        SessionDocRow sessionDocRow = (SessionDocRow) obj2;
        String str = (String) obj3;
        Continuation continuation = (Continuation) obj4;
        // A new instance is built for each call and reuses repository and capturedDoc, so the
        // three inputs live only on that copy.
        SessionAssembler sessionAssembler = new SessionAssembler(this.repository, this.capturedDoc, continuation);
        sessionAssembler.sessionRow = sessionRowWithOpen;
        sessionAssembler.docRow = sessionDocRow;
        sessionAssembler.cachedJson = str;
        // Runs the body directly with Unit as the resume value, so the merged model (or null) is
        // returned synchronously.
        return sessionAssembler.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        SessionRowWithOpen sessionRow = this.sessionRow;
        SessionDocRow docRow = this.docRow;
        String str = this.cachedJson;
        // Rethrows if the value handed in is a failed Result. From invoke it is Unit, so nothing
        // is thrown here.
        ResultKt.throwOnFailure(obj);
        SessionRepository2 repository = this.repository;
        DetailModel detailModel;
        // A null cached string means there is no cached model. Malformed JSON makes
        // decodeFromString throw out of this method.
        if (str != null) {
            Json json = repository.json;
            json.getClass();
            detailModel = (DetailModel) json.decodeFromString((DeserializationStrategy) DetailModel.Companion.serializer(), str);
        } else {
            detailModel = null;
        }
        // Without a live row nothing is merged, and the cached model is returned as is.
        if (sessionRow == null) {
            return detailModel;
        }
        Function0 clock = repository.clock;
        Json json2 = repository.json;
        // The repository clock's current time is passed into toSessionRow with the row, so the
        // summary depends on when this runs.
        SessionSummary row = SessionRepository2.toSessionRow(repository, sessionRow, ((Number) clock.invoke()).longValue());
        String extractsJson;
        List extracts;
        // Extracts stay null when the docRow argument or its extractsJson column is null.
        if (docRow != null && (extractsJson = docRow.extractsJson) != null) {
            extracts = (List) json2.decodeFromString(repository.refSerializer, extractsJson);
        } else {
            extracts = null;
        }
        kotlinx.serialization.KSerializer stringListSerializer = repository.stringListSerializer;
        SessionDocRow sessionDocRow = docRow;
        OutboxProcessor parsed;
        // parsed is built only from the docRow argument. When docRow is null, parsed is null and
        // the extracts above are null as well.
        if (sessionDocRow != null) {
            String str2 = sessionDocRow.docJson;
            RecordDoc recordDoc2 = str2 != null ? (RecordDoc) json2.decodeFromString((DeserializationStrategy) RecordDoc.Companion.serializer(), str2) : null;
            String str3 = sessionDocRow.itemsJson;
            List itemList = str3 != null ? (List) json2.decodeFromString(repository.itemSerializer, str3) : null;
            String str4 = sessionDocRow.linksJson;
            List linkList = str4 != null ? (List) json2.decodeFromString(repository.listSerializer, str4) : null;
            // doneJson and droppedJson are decoded without a null test because SessionDocRow
            // requires both. The other JSON columns are optional and become null when absent.
            List doneList = (List) json2.decodeFromString(stringListSerializer, sessionDocRow.doneJson);
            List droppedList = (List) json2.decodeFromString(stringListSerializer, sessionDocRow.droppedJson);
            String str5 = sessionDocRow.place;
            String str6 = sessionDocRow.sourceApp;
            String str7 = sessionDocRow.layoutJson;
            SurfaceMessage surfaceMessage2 = str7 != null ? (SurfaceMessage) json2.decodeFromString((DeserializationStrategy) SurfaceMessage.Companion.serializer(), str7) : null;
            String str8 = sessionDocRow.layoutPrefsJson;
            LayoutPrefs layoutPrefs2 = str8 != null ? (LayoutPrefs) json2.decodeFromString((DeserializationStrategy) LayoutPrefs.Companion.serializer(), str8) : null;
            parsed = new OutboxProcessor(recordDoc2, itemList, linkList, doneList, droppedList, extracts, str5, str6, surfaceMessage2, layoutPrefs2);
        } else {
            parsed = null;
        }
        Intrinsics.e("s", row);
        List notes = parsed != null ? (List) parsed.extracts : null;
        DocBody docBody;
        // A cached docBody is kept whole. Only when the cache has none is a body rebuilt from the
        // summary's attachments.
        if (detailModel == null || (docBody = detailModel.docBody) == null) {
            List<AttachmentItem> attachments = (List<AttachmentItem>) row.attachments;
            // Presizes the list to the attachment count, or to 10 when the value is not a
            // Collection.
            ArrayList attachmentModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(attachments, 10));
            for (AttachmentItem item : attachments) {
                String type = item.type;
                String text;
                // Only attachments of type text, with extracts available, can get text. Every
                // other attachment gets null.
                if (Intrinsics.areEqual(type, "text") && notes != null) {
                    // First extract line that belongs to this attachment
                    NoteLine match = null;
                    for (Object candidate : notes) {
                        if (((NoteLine) candidate).attachmentId == item.id) {
                            match = (NoteLine) candidate;
                            break;
                        }
                    }
                    // Empty text counts as none. For attachment id 7, a first matching line with
                    // text "" gives null, while "hello" would be kept.
                    if (match != null) {
                        text = match.text;
                        if (text == null || text.length() <= 0) {
                            text = null;
                        }
                    } else {
                        text = null;
                    }
                } else {
                    text = null;
                }
                attachmentModels.add(new AttachmentModel(item.id, type, item.name, text, item.mimeType, item.uri, item.durationMs, item.uploaded));
            }
            docBody = new DocBody(row.id, row.id, row.title, row.preview, row.createdAt, attachmentModels);
        }
        // Parsed extracts are wrapped in a NoteBody. If parsed or its extracts are null, the
        // cached notes are used.
        NoteBody noteBody = notes != null ? new NoteBody(notes) : detailModel != null ? detailModel.notes : null;
        // Review and payload come only from the cache; the doc columns never supply them.
        ReviewRef review = detailModel != null ? detailModel.review : null;
        RecordDoc recordDoc;
        // For recordDoc, items and links, a non-null doc value wins and a null one falls back to
        // the cache, so an absent column keeps the cached value.
        if (parsed != null) {
            recordDoc = (RecordDoc) parsed.recordDoc;
            if (recordDoc == null) {
                recordDoc = detailModel == null ? null : detailModel.recordDoc;
            }
        } else {
            recordDoc = detailModel == null ? null : detailModel.recordDoc;
        }
        List items;
        if (parsed != null) {
            items = (List) parsed.items;
            if (items == null) {
                items = detailModel == null ? null : detailModel.items;
            }
        } else {
            items = detailModel == null ? null : detailModel.items;
        }
        List links;
        if (parsed != null) {
            links = (List) parsed.links;
            if (links == null) {
                links = detailModel == null ? null : detailModel.links;
            }
        } else {
            links = detailModel == null ? null : detailModel.links;
        }
        kotlinx.serialization.json.JsonElement payload = detailModel != null ? detailModel.payload : null;
        CaptureOrigin origin;
        if (parsed != null) {
            String sourceApp = (String) parsed.sourceApp;
            String place = (String) parsed.place;
            // If the doc row names a place or a source app, a new origin is built from those two
            // values and keeps the cached origin's entries. If both are null, the cached origin is
            // reused.
            if (place != null || sourceApp != null) {
                CaptureOrigin previous;
                List entries;
                if (detailModel != null && (previous = detailModel.origin) != null) {
                    entries = previous.entries;
                } else {
                    entries = null;
                }
                origin = new CaptureOrigin(place, sourceApp, entries);
            } else {
                origin = detailModel != null ? detailModel.origin : null;
            }
        } else {
            origin = detailModel != null ? detailModel.origin : null;
        }
        // Unlike the fields above, done, dropped, surfaceMessage and layoutPrefs take the doc
        // value whenever parsed exists, even a null one. The cache is read only when there is no
        // docRow.
        List done = parsed != null ? (List) parsed.done : detailModel != null ? detailModel.done : null;
        List dropped = parsed != null ? (List) parsed.dropped : detailModel != null ? detailModel.dropped : null;
        SurfaceMessage surfaceMessage = parsed != null ? (SurfaceMessage) parsed.surfaceMessage : detailModel != null ? detailModel.surfaceMessage : null;
        LayoutPrefs layoutPrefs;
        if (parsed != null) {
            layoutPrefs = (LayoutPrefs) parsed.layoutPrefs;
        } else if (detailModel != null) {
            layoutPrefs = detailModel.layoutPrefs;
        } else {
            layoutPrefs = null;
        }
        // The leading arguments copy the live summary field by field, and the merged document
        // parts follow.
        return new DetailModel(row.id, row.title, row.preview, row.createdAt, row.captureId, row.kind, row.status, row.language, row.sourceApp, row.place, row.audioPath, row.tags, row.attachments, row.summaryText, row.mood, row.category, row.metadata, row.timeLabel, row.actionCount, row.openUndated, row.doneCount, row.archived, row.openDues, docBody, noteBody, review,
                recordDoc, items, links, payload, origin, done, dropped, surfaceMessage, layoutPrefs);
    }
}
