/*
 * The resumable (tus 1.0.0) upload of one file through TusApi, addressed as TusApi addresses it
 * (url and token: the capture id and the slot, for ApiClient). uploadFile finds where the server's
 * upload stands (HEAD) or creates it with the file's first chunk (POST); uploadWithProgress then
 * sends the rest in PATCH chunks from the server's offset, and after a chunk that failed in
 * transport or met another offset, asks the server again where to go on. Both run on the frames
 * that hold them across suspension: app.capture.UploadContinuation2 and ChunkUploadContinuation.
 * The value their frames keep as mimeType is the metadata that TusApi.uploadFile sends with the
 * creating request; ApiClient sends it as the upload's sha256.
 */
package tus;

import app.capture.ChunkUploadContinuation;
import app.capture.TusApi;
import app.capture.TusStatus;
import app.capture.UploadContinuation2;
import app.remote.ApiErrorException;
import functions.SuspendFunction2;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class TusUploader {
    /** Bytes sent in one request. */
    public static final int CHUNK_SIZE = 4 * 1024 * 1024;
    /** Chunks that may fail in a row before the upload gives up. */
    public static final int MAX_RETRIES = 3;

    private final TusApi api;

    public TusUploader(TusApi api) {
        this.api = api;
    }

    /**
     * Returns the offset the server's upload of url/token stands at; where it holds none, creates
     * it for length bytes with the file's first chunk and returns the offset after that chunk.
     */
    public final Object uploadFile(String url, String token, File file, long length, String mimeType, Continuation completion)
            throws IOException, ApiErrorException {
        UploadContinuation2 frame;
        if (completion instanceof UploadContinuation2 && (((UploadContinuation2) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (UploadContinuation2) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new UploadContinuation2(this, (continuation.ContinuationImpl) completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object value = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(value);
                frame.url = url;
                frame.token = token;
                frame.file = file;
                frame.mimeType = mimeType;
                frame.length = length;
                frame.label = 1;
                value = api.fetchStatus(url, token, frame);
                if (value == suspended) return suspended;
                // fall through
            case 1: {
                ResultKt.throwOnFailure(value);
                TusStatus status = (TusStatus) value;
                if (status != null) return status.offset;
                byte[] first = readChunk(frame.file, 0L, frame.length);
                frame.label = 2;
                value = api.uploadFile(frame.url, frame.token, frame.length, frame.mimeType, first, frame);
                if (value == suspended) return suspended;
                // fall through
            }
            case 2:
                ResultKt.throwOnFailure(value);
                return value;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /**
     * Uploads the whole file: from the offset uploadFile reports, PATCH chunks until the server
     * holds every byte; progress (if any) hears the offset after each chunk. A chunk that fails with
     * an IOException (ChunkOffsetException included) sends the upload back to uploadFile for the
     * server's offset, at most MAX_RETRIES times in a row; other errors end it.
     */
    public final Object uploadWithProgress(String url, String token, File file, String mimeType, SuspendFunction2 progress,
            Continuation completion) throws IOException, ApiErrorException {
        ChunkUploadContinuation frame;
        if (completion instanceof ChunkUploadContinuation && (((ChunkUploadContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ChunkUploadContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ChunkUploadContinuation(this, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object value = frame.result;
        if (frame.label == 0) {
            ResultKt.throwOnFailure(value);
            frame.url = url;
            frame.token = token;
            frame.file = file;
            frame.mimeType = mimeType;
            frame.progress = progress;
            frame.length = file.length();
            frame.label = 1;
            value = uploadFile(url, token, file, frame.length, mimeType, frame);
            if (value == suspended) return suspended;
        }
        while (true) {
            switch (frame.label) {
                case 1: // the server's offset, from uploadFile
                    ResultKt.throwOnFailure(value);
                    frame.offset = ((Number) value).longValue();
                    break;
                case 2: { // the offset after a chunk, or the chunk's failure
                    Throwable failure = failureOf(value);
                    if (failure != null) {
                        if (!(failure instanceof IOException) || ++frame.retries > MAX_RETRIES) throw TusUploader.<RuntimeException>rethrow(failure);
                        frame.label = 1;
                        value = uploadFile(frame.url, frame.token, frame.file, frame.length, frame.mimeType, frame);
                        if (value == suspended) return suspended;
                        continue;
                    }
                    frame.offset = ((Number) value).longValue();
                    frame.retries = 0;
                    if (frame.progress != null) {
                        frame.label = 3;
                        value = frame.progress.invoke(frame.offset, frame);
                        if (value == suspended) return suspended;
                        continue;
                    }
                    break;
                }
                case 3: // progress has heard the offset
                    ResultKt.throwOnFailure(value);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            if (frame.offset >= frame.length) return Unit.INSTANCE;
            byte[] chunk = readChunk(frame.file, frame.offset, frame.length);
            frame.label = 2;
            try {
                value = api.appendChunk(frame.url, frame.token, frame.offset, chunk, frame);
            } catch (Throwable t) {
                value = ResultKt.createFailure(t);
            }
            if (value == suspended) return suspended;
        }
    }

    /** The bytes of file from offset, at most CHUNK_SIZE of them and none past length. */
    private static byte[] readChunk(File file, long offset, long length) throws IOException {
        byte[] chunk = new byte[(int) Math.max(0L, Math.min(CHUNK_SIZE, length - offset))];
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            in.seek(offset);
            in.readFully(chunk);
        }
        return chunk;
    }

    /** The failure a resumed value carries, or null for a result. */
    private static Throwable failureOf(Object value) {
        try {
            ResultKt.throwOnFailure(value);
            return null;
        } catch (Throwable t) {
            return t;
        }
    }

    /** Throws t unchanged, checked or not, as Kotlin code does. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
