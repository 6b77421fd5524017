package app.ffmpeg

import ffmpeg.FFmpegResult
import ffmpeg.FfprobeRunner

/** The FFmpeg runner under the name the frame grabber (app.net.FrameExtractor) gives it. */
typealias FfmpegSession = FfprobeRunner

/** Runs ffmpeg with [args] on the session's pool: its return code, time and log. */
suspend fun runFfmpeg(session: FfmpegSession, args: List<String>): FFmpegResult = session.probeAll(args, null)
