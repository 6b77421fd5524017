/*
 * The headset line while a recording runs (the role R8 had merged into RecallTable): a media
 * session whose button callback turns a double press into MediaCommand.Accept for commands, kept
 * current by a silent looping audio track. start and stop open and release both.
 */
package app.recording

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import android.media.session.MediaSession
import android.media.session.PlaybackState
import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * start does nothing while mediaSession is set, so a second start before stop keeps the first
 * session and track; stop clears both so start can build them again.
 */
class LineListener
{
	lateinit var context: Context
	lateinit var commands: j7.c_2<Any?, Any?>
	lateinit var handler: Handler
	lateinit var tapGate: TapGate
	lateinit var singleTapTask: Runnable
	lateinit var clock: j7.a_2<Any?>
	var mediaSession: MediaSession? = null
	var audioTrack: AudioTrack? = null

	constructor(context: Context, controls: (MediaCommand) -> Unit)
	{
		val mainHandler = Handler(Looper.getMainLooper())
		val timeSource = object : j7.a_2<Any?> { override fun b(): Any? = SystemClock.uptimeMillis() }
		this.context = context
		// The argument is cast to MediaCommand, so any other value passed to commands throws
		// ClassCastException.
		this.commands = object : j7.c_2<Any?, Any?> { override fun j(p1: Any?): Any? = controls(p1 as MediaCommand) }
		handler = mainHandler
		clock = timeSource
		val last = TapGate()
		// lockedUntil starts at Long.MIN_VALUE, below any uptimeMillis reading that clock returns.
		last.lockedUntil = Long.MIN_VALUE
		tapGate = last
		// Clears firstTapAt when it runs; stop removes it from handler so it does not run after
		// release.
		singleTapTask = Runnable { tapGate.firstTapAt = null }
	}

	companion object {
		fun createKeepAliveTrack(): AudioTrack {
			val attrs = AudioAttributes.Builder()
				.setUsage(AudioAttributes.USAGE_ASSISTANCE_ACCESSIBILITY)
				.setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
				.build()
			val format = AudioFormat.Builder()
				.setEncoding(AudioFormat.ENCODING_PCM_16BIT)
				.setSampleRate(8000)
				.setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
				.build()
			// 200 ms of 16-bit mono silence, looped forever
			val bufferBytes = 3200
			val silence = ByteArray(bufferBytes)
			val track = AudioTrack.Builder()
				.setAudioAttributes(attrs)
				.setAudioFormat(format)
				.setBufferSizeInBytes(bufferBytes)
				.setTransferMode(AudioTrack.MODE_STATIC)
				.build()
			track.write(silence, 0, bufferBytes)
			// Loop points count frames, not bytes: 3200 bytes divided by 2 bytes per mono 16-bit
			// frame gives 1600 frames, and a loop count of -1 repeats forever.
			track.setLoopPoints(0, silence.size / 2, -1)
			track.play()
			return track
		}
	}
	fun start() {
		if (mediaSession != null) return
		val sess = MediaSession(context, "sayit-recording")
		sess.setCallback(MediaButtonCallback(this))
		sess.setPlaybackState(
			PlaybackState.Builder()
				.setActions(
					PlaybackState.ACTION_PLAY_PAUSE or
					PlaybackState.ACTION_PAUSE or
					PlaybackState.ACTION_PLAY
				)
				.setState(PlaybackState.STATE_PLAYING, PlaybackState.PLAYBACK_POSITION_UNKNOWN, 1.0f)
				.build()
		)
		// The session is active and reports playing, with play and pause actions, before the track
		// is built.
		sess.isActive = true
		mediaSession = sess
		// If building or playing the track throws, audioTrack stays null and the session stays
		// active without it.
		audioTrack = try {
			createKeepAliveTrack()
		} catch (t: Throwable) {
			null
		}
	}

	fun stop() {
		handler.removeCallbacks(singleTapTask)
		// Each step is in its own runCatching, so a failed stop still lets release and the session
		// teardown run.
		runCatching { audioTrack?.stop() }
		runCatching { audioTrack?.release() }
		audioTrack = null
		mediaSession?.apply {
			runCatching {
				isActive = false
				release()
			}
		}
		mediaSession = null
	}
}
