package ffmpeg;

import java.io.File;

import xyz.obvinex.sayit.prep.ffmpeg.FFmpegNative;
import xyz.obvinex.sayit.prep.ffmpeg.FFmpegSession;

/**
 * Runs ffprobe on a worker thread and returns its return code together
 * with the JSON it printed. The output goes to a temporary file; when that
 * file is empty, the session's collected output is used instead.
 */
public final class FFmpegProbe implements j7.a_2 {
    public final FfprobeRunner runner;
    public final String path;
    public final long sessionId;

    public FFmpegProbe(final FfprobeRunner runner, final String path, final long sessionId) {
        this.runner = runner;
        this.path = path;
        this.sessionId = sessionId;
    }

    @Override
    public final Object b() {
        try {
            final String str = this.path;
            final long id = this.sessionId;
            // The file goes in the runner's directory and is deleted in the finally below, even
            // when the native call or the read throws.
            final File createTempFile = File.createTempFile("sayit-ffprobe", ".txt", this.runner.file);

            try {
                final FFmpegSession fFmpegSession = new FFmpegSession(null, null);
                // Only errors are logged; format and streams are printed as JSON, and the input
                // path must stay last.
                final String[] args = {"-v", "error", "-print_format", "json", "-show_format", "-show_streams", str};
                final FFmpegNative iNSTANCE = FFmpegNative.INSTANCE;
                final String absolutePath = createTempFile.getAbsolutePath();
                final Integer nativeExecuteProbe = iNSTANCE.nativeExecuteProbe(args, absolutePath, fFmpegSession, id);
                // A read failure is not caught here and leaves b() through rethrow.
                final String text = f7.l_2.W(createTempFile, s7.a_2.a);
                // File text wins; session output is used only when the file read yields zero
                // characters.
                final String output = text.length() == 0 ? fFmpegSession.getOutput() : text;

                return new u6.l_2(nativeExecuteProbe, output);
            } finally {
                createTempFile.delete();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions pass through b(), which declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
