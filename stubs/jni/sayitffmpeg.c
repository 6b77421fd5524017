/* Stand-in for the app's bundled native FFmpeg library (libsayitffmpeg.so), which can't be had:
 * the JNI methods that xyz.obvinex.sayit.prep.ffmpeg.FFmpegNative declares, each handing on to
 * Debian's ffmpeg / ffprobe commands. A run writes the command's output (stdout and stderr) to the
 * file the caller names and returns the command's exit code. Built by build/native-stub.sh. */
#include <jni.h>
#include <signal.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <fcntl.h>
#include <unistd.h>
#include <sys/wait.h>

static volatile pid_t running_pid = 0;
static volatile jlong running_id = 0;
static volatile int paused = 0;
static volatile int cancelled = 0;

static jint run(JNIEnv *env, const char *tool, jobjectArray args, jstring out, jlong id) {
    jsize n = (*env)->GetArrayLength(env, args);
    char **argv = calloc(n + 2, sizeof(char *));
    argv[0] = strdup(tool);
    for (jsize i = 0; i < n; i++) {
        jstring s = (jstring) (*env)->GetObjectArrayElement(env, args, i);
        const char *c = (*env)->GetStringUTFChars(env, s, NULL);
        argv[i + 1] = strdup(c);
        (*env)->ReleaseStringUTFChars(env, s, c);
    }
    const char *path = (*env)->GetStringUTFChars(env, out, NULL);
    cancelled = 0;
    pid_t pid = fork();
    if (pid == 0) {
        int fd = open(path, O_WRONLY | O_CREAT | O_TRUNC, 0644);
        int nul = open("/dev/null", O_RDONLY);
        if (nul >= 0) dup2(nul, 0);
        if (fd >= 0) { dup2(fd, 1); dup2(fd, 2); }
        execvp(tool, argv);
        _exit(127);
    }
    (*env)->ReleaseStringUTFChars(env, out, path);
    int status = 0;
    if (pid > 0) {
        running_pid = pid;
        running_id = id;
        while (waitpid(pid, &status, 0) < 0) {}
        running_pid = 0;
        running_id = 0;
        paused = 0;
    }
    for (jsize i = 0; i <= n; i++) free(argv[i]);
    free(argv);
    if (pid < 0) return 1;
    if (cancelled) return 255;
    return WIFEXITED(status) ? WEXITSTATUS(status) : 1;
}

JNIEXPORT jint JNICALL Java_xyz_obvinex_sayit_prep_ffmpeg_FFmpegNative_nativeExecute(
        JNIEnv *env, jobject self, jobjectArray args, jstring out, jobject session, jlong id) {
    return run(env, "ffmpeg", args, out, id);
}

JNIEXPORT jint JNICALL Java_xyz_obvinex_sayit_prep_ffmpeg_FFmpegNative_nativeExecuteProbe(
        JNIEnv *env, jobject self, jobjectArray args, jstring out, jobject session, jlong id) {
    return run(env, "ffprobe", args, out, id);
}

JNIEXPORT void JNICALL Java_xyz_obvinex_sayit_prep_ffmpeg_FFmpegNative_nativeCancel(JNIEnv *env, jobject self) {
    pid_t pid = running_pid;
    if (pid > 0) { cancelled = 1; kill(pid, SIGCONT); kill(pid, SIGTERM); }
}

static jboolean signal_session(jlong id, int sig, int now_paused) {
    pid_t pid = running_pid;
    if (pid <= 0 || running_id != id || kill(pid, sig) != 0) return JNI_FALSE;
    paused = now_paused;
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_xyz_obvinex_sayit_prep_ffmpeg_FFmpegNative_nativePause(JNIEnv *env, jobject self, jlong id) {
    return signal_session(id, SIGSTOP, 1);
}

JNIEXPORT jboolean JNICALL Java_xyz_obvinex_sayit_prep_ffmpeg_FFmpegNative_nativeResume(JNIEnv *env, jobject self, jlong id) {
    return signal_session(id, SIGCONT, 0);
}

JNIEXPORT jboolean JNICALL Java_xyz_obvinex_sayit_prep_ffmpeg_FFmpegNative_nativeIsPaused(JNIEnv *env, jobject self, jlong id) {
    return running_pid > 0 && running_id == id && paused ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jlong JNICALL Java_xyz_obvinex_sayit_prep_ffmpeg_FFmpegNative_nativeRunningSession(JNIEnv *env, jobject self) {
    return running_pid > 0 ? running_id : 0;
}

JNIEXPORT jstring JNICALL Java_xyz_obvinex_sayit_prep_ffmpeg_FFmpegNative_nativeVersion(JNIEnv *env, jobject self) {
    char line[256] = "";
    FILE *p = popen("ffmpeg -version 2>/dev/null", "r");
    if (p != NULL) {
        if (fgets(line, sizeof line, p) == NULL) line[0] = 0;
        pclose(p);
    }
    line[strcspn(line, "\n")] = 0;
    return (*env)->NewStringUTF(env, line);
}
