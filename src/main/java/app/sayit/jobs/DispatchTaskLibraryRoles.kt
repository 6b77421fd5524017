/*
 * The roles of app.sayit.jobs.DispatchTask that R8 merged in from libraries: Room's framework
 * open-helper factory (kind 4), the emoji2/Tink counters and source readers (28, 0, 3), the Compose
 * snapshot-state observer's notification pass (5), Compose brush, toggle, layout, size, progress
 * and animation lambdas (1, 6, 7, 10 to 13, 21, 24), the serialization enum descriptor (8, 14),
 * WorkManager's operation runner and force-stop rescheduling (18, 19), the text-input session
 * close (22), the RemoteAction handler (23) and the input-method lookup (the old default branch).
 * The real libraries do this work and the app creates none of these kinds, so this file stays out
 * of the build (README); DispatchTask.kt keeps the app's kinds.
 */
package app.sayit.jobs

import android.app.RemoteAction
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Shader
import android.os.Build
import android.os.PowerManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.work.impl.WorkDatabase
import app.actions.RemoteActionHelper
import app.anim.ProgressSource
import app.anim.StepValue
import app.chat.LinkTarget
import app.coders.SinkSource
import app.geometry.Bounds
import app.geometry.Fling
import app.graph.GraphNode
import app.input.InputResults
import app.input.InputSession
import app.layout.LayoutOwner
import app.nodes.StyledNode
import app.operations.OperationRunner
import app.platform.ViewHost
import app.recording.RecorderHost
import app.scheduling.JobSchedulerAccess
import app.scheduling.JobSchedulerSupport
import app.serialization.Descriptors
import app.serialization.EnumCoder
import app.serialization.EnumTypeDescriptor
import app.services.Provider
import app.snapshots.ScopeMap
import app.snapshots.StateObserver
import app.sources.SourceHolder
import app.sources.Sources
import app.sqlite.DatabaseConfiguration
import app.sqlite.PathResources
import app.state.CounterState
import app.text.BrushSpan
import app.toggle.ToggleNode
import app.ui.IndexedCallback
import app.ui.UiElement
import app.units.PackedSize
import app.units.SizeProvider
import app.values.ValueHolder
import app.work.WorkManagerState
import app.work.WorkOperation
import app.work.WorkSchedulers
import java.io.File
import kotlinx.coroutines.launch

class DispatchTaskLibraryRoles(val kind: Int, val payload: Any?) : () -> Any? {
  override fun invoke(): Any? =
    when (kind) {
      4 -> {
        val configuration = payload as DatabaseConfiguration
        val name = configuration.name
        val factory: SQLiteOpenHelper
        // The database file goes under the no-backup directory only when a name is given and that
        // flag is set; otherwise the name is passed through as it is, even when it is null.
        if (name != null && configuration.useNoBackupDirectory) {
          val file = File(configuration.context.noBackupFilesDir, name)
          factory =
            PathResources(
              configuration.context,
              file.absolutePath,
              IndexedTask(4),
              configuration.callback,
              configuration.allowDataLossOnRecovery,
            )
        } else {
          factory =
            PathResources(
              configuration.context,
              configuration.name,
              IndexedTask(4),
              configuration.callback,
              configuration.allowDataLossOnRecovery,
            )
        }
        // Write-ahead logging is applied after construction, so both branches get the same
        // setting.
        factory.setWriteAheadLoggingEnabled(configuration.writeAheadLoggingEnabled)
        factory
      }

      28 -> {
        val durableBuilder = this.payload as CounterState
        // Reads the counter and writes it back, adding one per invocation.
        durableBuilder.set(durableBuilder.get() + 1)
        Unit
      }

      1 -> {
        val state = payload as BrushSpan
        val insets = state.sizeState
        // Two NaN halves in the packed value mark a size that is not set
        val highlight: Shader? = if (
          (insets.value as Fling).packedValue == 9205357640488583168L ||
          Fling.isUnspecified((insets.value as Fling).packedValue)
        ) {
          null
        } else {
          val size = (insets.value as Fling).packedValue
          state.brush.shader
        }
        highlight
      }

      0 -> {
        val inputStream = payload as SourceHolder
        Sources.resolve(inputStream.source()) as ResolvedSource
      }

      3 -> {
        val holder = payload as ValueHolder
        holder.reader.read(holder, requireNotNull(holder.value) { "Value should be initialized" })
      }

      5 -> {
        val notifiers = payload as StateObserver
        // Passes repeat while drainChanges reports more work, so changes that arrive during one
        // pass are delivered before this returns.
        do {
          synchronized(notifiers.lock) {
            // The flag stops a nested call on the same thread from starting a second pass while
            // one is running; such a call skips straight to draining.
            if (!notifiers.sendingNotifications) {
              notifiers.sendingNotifications = true
              try {
                val scopeMaps = notifiers.scopeMaps
                val content = scopeMaps.content
                val size = scopeMaps.size
                for (mapIndex in 0 until size) {
                  val scopeMap = content[mapIndex] as ScopeMap
                  val status = scopeMap.invalidated
                  val registration = scopeMap.onChanged
                  val elements = status.elements
                  val metadata = status.metadata
                  // lastIndex stops one long short of the array's end, so a metadata array shorter
                  // than two longs is not scanned at all.
                  val lastIndex = metadata.size - 2
                  if (lastIndex >= 0) {
                    var index = 0
                    while (true) {
                      var packed = metadata[index]
                      // Groups whose eight slots are all empty are skipped
                      if (((packed.inv() shl 7) and packed and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // The last group may hold fewer than eight slots
                        val slotCount = 8 - (index - lastIndex).inv().ushr(31)
                        // Worked example: with lastIndex 2, index 0 gives (0 - 2).inv() = 1, whose
                        // top bit is 0, so eight slots; index 2 gives 0.inv() = -1, whose top bit
                        // is 1, so seven slots.
                        for (bitIndex in 0 until slotCount) {
                          // A byte below 0x80 marks an occupied slot, whose element sits at the
                          // group index times eight plus the slot position.
                          if ((packed and 0xffL) < 0x80L) {
                            registration(elements[(index shl 3) + bitIndex])
                          }
                          packed = packed shr 8
                        }
                        if (slotCount != 8) {
                          break
                        }
                      }
                      if (index == lastIndex) {
                        break
                      }
                      index++
                    }
                  }
                  // The invalidated set is emptied once its callbacks have run, so each element is
                  // reported once per pass.
                  status.clear()
                }
              } finally {
                // The flag is reset in finally, so a callback that throws does not make later
                // calls skip notification.
                notifiers.sendingNotifications = false
              }
            }
          }
        } while (notifiers.drainChanges())
        Unit
      }

      6 -> {
        payload as Bounds
      }

      7 -> {
        val state = payload as ToggleNode
        // Hands the negated current value to the change callback; the node's value itself is not
        // written here.
        state.onValueChange(state.value.not())
        Unit
      }

      8 -> {
        (payload as SinkSource).let { Descriptors.describe(it, it.parts) }
      }

      10 -> {
        payload as UiElement
      }

      11 -> {
        (payload as RecordState).let { StepValue(it, 0f) }
      }

      12 -> {
        (payload as ProgressSource).progress()
      }

      13 -> {
        (payload as SizeProvider).let { snapshot ->
          PackedSize(snapshot.packedSize())
        }
      }

      14 -> {
        (payload as EnumCoder).let { bundle ->
          (bundle.overridden ?: bundle.values.let { names ->
            val table = EnumTypeDescriptor(names.size)
            names.forEach { entry -> table.addEntry(entry.name, false) }
            table
          })
        }
      }

      18 -> {
        OperationRunner.run(payload as WorkOperation)
        Unit
      }

      19 ->
        (payload as WorkManagerState).let { state ->
          val database: WorkDatabase = state.database
          val context = state.context
          // On API 34 and up, every job of the scheduler obtained for the context is cancelled
          // first. The pending jobs are then listed and cancelled one by one by id.
          if (Build.VERSION.SDK_INT >= 34) {
            JobSchedulerAccess.schedulerFor(context).cancelAll()
          }
          val scheduler = context.getSystemService("jobscheduler") as JobScheduler?
          val liveJobIds = JobSchedulerSupport.pendingJobs(context, scheduler)
          // A null or empty list leaves nothing to cancel.
          if (liveJobIds != null && liveJobIds.isNotEmpty()) {
            for (scheduledJobInfo in liveJobIds) {
              JobSchedulerSupport.cancelJob(scheduler, (scheduledJobInfo as JobInfo).id)
            }
          }
          val specStore = database.B()
          val specDatabase = specStore.database
          // The reset update runs inside its own transaction. The statement is returned to its
          // holder in finally, even when the update throws.
          specDatabase.checkOutsideTransaction()
          val resetStatement = specStore.resetStatement
          val statement = resetStatement.acquire()
          try {
            specDatabase.beginTransaction()
            try {
              statement.executeUpdate()
              specDatabase.markTransactionSuccessful()
            } finally {
              specDatabase.endTransaction()
            }
          } finally {
            resetStatement.release(statement)
          }
          // Rescheduling happens only after the stored records are reset, so the schedulers start
          // from the cleared state.
          WorkSchedulers.schedule(state.configuration, database, state.schedulers)
          Unit
        }

      21 -> {
        (payload as LayoutOwner).currentValue()
      }

      22 -> {
        val actionPermit = payload as InputSession
        actionPermit.close()
        Unit
      }

      23 -> {
        RemoteActionHelper.handle(payload as RemoteAction)
        Unit
      }

      24 -> {
        val preferences: GraphNode = payload as StyledNode
        // A detached node yields the empty result without calling the other function.
        if (preferences.attached) io.sentry.config.a_2.t(preferences) else InputResults.empty
      }

      else -> {
        ((payload as ViewHost).view as View).context.getSystemService("input_method") as InputMethodManager
      }
    }
}
