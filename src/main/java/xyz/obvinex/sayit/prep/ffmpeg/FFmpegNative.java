package xyz.obvinex.sayit.prep.ffmpeg;

/**
 * JNI bridge to the bundled FFmpeg library.
 */
public final class FFmpegNative {
    /** Exit code of a cancelled run. */
    public static final int CANCELLED = 255;
    /**
     * The native methods are instance methods, so callers go through this single instance.
     */
    public static final FFmpegNative INSTANCE = new FFmpegNative();

    static {
        // This runs on first use of the class. A missing library fails class initialization with
        // UnsatisfiedLinkError.
        System.loadLibrary("sayitffmpeg");
    }

    /**
     * The private constructor keeps INSTANCE the only instance.
     */
    private FFmpegNative() {}

    /** Cancels the running session. */
    public final native void nativeCancel();

    /** Runs one FFmpeg command and returns its exit code. */
    public final native int nativeExecute(String[] args, String workingDir, FFmpegSession session, long statisticsIntervalMs);

    /** Runs one probe command and returns its exit code. */
    public final native int nativeExecuteProbe(String[] args, String workingDir, FFmpegSession session, long statisticsIntervalMs);

    public final native boolean nativeIsPaused(long id);

    public final native boolean nativePause(long id);

    public final native boolean nativeResume(long id);

    /** Id of the running session. */
    public final native long nativeRunningSession();

    /** The bundled FFmpeg version string. */
    public final native String nativeVersion();
}
