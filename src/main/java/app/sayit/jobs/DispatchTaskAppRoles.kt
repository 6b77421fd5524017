/*
 * The kinds of app.sayit.jobs.DispatchTask whose classes are not yet in the build: the recording
 * wake lock (kind 15, over a recorder host that holds the context; app.sayit.tasks.TaskRunner takes
 * the same "SayIt:recording" lock); the change callback of app.ui.ComposeContentLambda (26) is back in
 * DispatchTask.kt. It joins DispatchTask.kt again once its classes compile; until then this file
 * stays out of the build (README).
 */
package app.sayit.jobs

import android.os.PowerManager
import app.recording.RecorderHost

class DispatchTaskAppRoles(val kind: Int, val payload: Any?) : () -> Any? {
  override fun invoke(): Any? =
    when (kind) {
      15 -> {
        ((payload as RecorderHost)
          .context
          .getSystemService("power") as PowerManager)
          .newWakeLock(1, "SayIt:recording")
          .apply { setReferenceCounted(false) }
      }
      else -> null
    }
}
