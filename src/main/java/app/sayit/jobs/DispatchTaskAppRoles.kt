/*
 * The kinds of app.sayit.jobs.DispatchTask whose classes are not yet in the build: the recording
 * wake lock (kind 15, over a recorder host that holds the context; app.sayit.tasks.TaskRunner takes
 * the same "SayIt:recording" lock) and the change callback of app.ui.ComposeContentLambda (26, which
 * hands IndexedCallback(27) to onChange; no IndexedCallback stands in the tree). Each joins
 * DispatchTask.kt again once its classes compile; until then this file stays out of the build
 * (README).
 */
package app.sayit.jobs

import android.os.PowerManager
import app.recording.RecorderHost
import app.ui.IndexedCallback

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

      26 -> {
        val fileBuilder = payload as (Any?, Any?) -> Any?
        fileBuilder(IndexedCallback(27), false)
        Unit
      }
    }
}
