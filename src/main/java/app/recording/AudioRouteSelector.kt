/*
 * The audio-input routing role that R8 had merged into app.auth.SessionState: SayItApp fills
 * primary (the AudioRouter), secondary (the routing setting) and tertiary (the last route chosen),
 * and AudioCapture asks it for a route before each recording and resets it afterwards. The two
 * methods stand here as they stood in SessionState, with the app.recording names of the types;
 * the media check (c3_2.n) is isMediaPlaying, and the playback callback of a Bluetooth route (the
 * lambda group a0.a0_2's kind 14, whose body the tree does not hold) is MediaStartListener.
 */
package app.recording

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import android.os.PowerManager
import app.launch.Trigger as t1_2

class AudioRouteSelector {
    /** The AudioRouter. */
    @JvmField
    var primary: Any? = null

    /** The routing setting: invoked, it returns whether automatic routing is on. */
    @JvmField
    var secondary: Any? = null

    /** The route chosen last, so resetRoute knows whether a Bluetooth link must be released. */
    @JvmField
    var tertiary: Any? = null

    /** The cleanup callback of a Bluetooth route (unregisters the playback callback). */
    @JvmField
    var flags: Any? = null

    /** The route listener, told when media starts playing while a Bluetooth route is held. */
    @JvmField
    var extra: Any? = null

    /**
     * 选择录音输入设备：依据开关、系统版本、触发方式和已连接的耳机决定使用内置、有线或蓝牙麦克风。
     */
    fun resolveAudioRoute(trigger: t1_2, listener: () -> Any?): RouteResult {
        // Releases the previous route, its cleanup callback and listener before a new one is
        // chosen. Repeated calls therefore never stack Bluetooth connections.
        resetRoute()
        extra = listener

        val inputs = primary as AudioRouter
        val manager = inputs.audioManager
        val devices = manager.getDevices(AudioManager.GET_DEVICES_INPUTS)
        // Each input device becomes a route tagged with a kind. USB headsets and devices count as
        // Usb, and BLE headsets count as Bluetooth only on Android S or newer.
        val routes = devices.map { d ->
            val id = d.id
            val type: InputKind = when (d.type) {
                AudioDeviceInfo.TYPE_BUILTIN_MIC -> InputKind.BuiltinMic
                AudioDeviceInfo.TYPE_WIRED_HEADSET -> InputKind.Wired
                AudioDeviceInfo.TYPE_USB_HEADSET,
                AudioDeviceInfo.TYPE_USB_DEVICE -> InputKind.Usb
                AudioDeviceInfo.TYPE_BLUETOOTH_SCO -> InputKind.Bluetooth
                else ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && d.type == AudioDeviceInfo.TYPE_BLE_HEADSET) {
                        InputKind.Bluetooth
                    } else {
                        InputKind.Other
                    }
            }
            AudioInput(id, type, d)
        }

        // When several devices share a kind, the first one reported by the AudioManager is used.
        val builtinRoute = routes.firstOrNull { it.kind == InputKind.BuiltinMic }
        val headsetRoute = routes.firstOrNull { it.kind == InputKind.Wired || it.kind == InputKind.Usb }
        val bluetoothRoute = routes.firstOrNull { it.kind == InputKind.Bluetooth }

        // secondary is the routing setting. Its result must be a Boolean.
        val nonTrivial = (secondary as () -> Any?).invoke() as Boolean
        val screenOn = (inputs.context.getSystemService(Context.POWER_SERVICE) as PowerManager).isInteractive

        val isHeadset = headsetRoute != null
        val isReal = bluetoothRoute != null
        val mediaSession = isMediaPlaying(manager)

        // Conditions are checked in order and the first match wins. For example, with the screen
        // on and a non-headset trigger, a connected wired headset is ignored and the built-in mic
        // is used with reason NotHeadsetTrigger.
        val resolveAudioRoute = when {
            // 音频路由未启用
            !nonTrivial -> RouteDecision(RouteChoice.Builtin, RouteReason.AutoOff)
            // 检查Android版本是否足够支持音频路由
            Build.VERSION.SDK_INT < Build.VERSION_CODES.O ->
                RouteDecision(RouteChoice.Builtin, RouteReason.SystemTooOld)
            // 屏幕点亮且不是耳机触发，不走耳机路由
            screenOn && trigger != t1_2.Headset -> RouteDecision(RouteChoice.Builtin, RouteReason.NotHeadsetTrigger)
            // 有线或 USB 耳机优先
            isHeadset -> RouteDecision(RouteChoice.Wired, RouteReason.Headset)
            // 没有可用的耳机麦克风
            !isReal -> RouteDecision(RouteChoice.Builtin, RouteReason.NoHeadsetMic)
            // 蓝牙路由存在 + 音频已在播放：静默你听的音频是不好的
            mediaSession -> RouteDecision(RouteChoice.Builtin, RouteReason.MediaPlaying)
            // 使用蓝牙耳机麦克风
            else -> RouteDecision(RouteChoice.Bluetooth, RouteReason.Headset)
        }
        // tertiary records the chosen route kind so resetRoute knows whether a Bluetooth
        // connection must be released.
        return when (resolveAudioRoute.choice) {
            RouteChoice.Builtin -> {
                val builtin = RouteResult(resolveAudioRoute, builtinRoute)
                tertiary = RouteChoice.Builtin
                builtin
            }
            RouteChoice.Wired -> {
                val wired = RouteResult(resolveAudioRoute, headsetRoute)
                tertiary = RouteChoice.Wired
                wired
            }
            RouteChoice.Bluetooth -> {
                // The Bluetooth branch is only reached when bluetoothRoute is non-null, so the !!
                // cannot fail.
                val bluetooth = bluetoothRoute!!
                // If the Bluetooth device cannot be activated, the result falls back to the
                // built-in mic with reason NoHeadsetMic. No cleanup callback is stored in that
                // case.
                if (inputs.routeToDevice(bluetooth)) {
                    tertiary = RouteChoice.Bluetooth
                    // The value returned by inputs.registerCallback is kept in flags and invoked
                    // by resetRoute as the cleanup callback.
                    flags = inputs.registerCallback(MediaStartListener(this))
                    RouteResult(resolveAudioRoute, bluetooth)
                } else {
                    tertiary = RouteChoice.Builtin
                    RouteResult(RouteDecision(RouteChoice.Builtin, RouteReason.NoHeadsetMic), builtinRoute)
                }
            }
        }
    }

    /**
     * Safe to call repeatedly: after the first call there is no callback, the route is Builtin and
     * nothing more is released.
     */
    fun resetRoute() {
        (flags as Function0<*>?)?.invoke()
        flags = null
        // The Bluetooth connection is only released when the last route chosen was Bluetooth.
        if (tertiary == RouteChoice.Bluetooth) {
            (primary as AudioRouter).clearRoute()
        }
        tertiary = RouteChoice.Builtin
        extra = null
    }

    /**
     * The playback callback of a Bluetooth route: once media starts playing, the route listener
     * is told, as a media session already playing keeps a new recording on the built-in mic.
     */
    private class MediaStartListener(private val selector: AudioRouteSelector) : j7.c_2<Any?, Any?> {
        override fun j(p1: Any?): Any? {
            if (p1 == true && selector.tertiary == RouteChoice.Bluetooth) {
                (selector.extra as (() -> Any?)?)?.invoke()
            }
            return Unit
        }
    }

    companion object {
        /** Media counts as playing when the music stream is active or a playback has a media usage. */
        @JvmStatic
        fun isMediaPlaying(manager: AudioManager): Boolean =
            manager.isMusicActive || (Build.VERSION.SDK_INT >= 26 &&
                manager.activePlaybackConfigurations.any { it.audioAttributes.usage in AudioRouter.SUPPORTED_TYPES })
    }
}
