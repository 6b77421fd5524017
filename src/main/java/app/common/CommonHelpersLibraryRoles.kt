// The members of app.common.CommonHelpers that R8 merged in from libraries (OkHttp's header checks
// and HTTP/2 helpers, Guava's AbstractFuture atomic helper hooks, Compose text, pointer input,
// fling and semantics helpers, kotlinx.serialization's descriptor builder, WorkManager's task
// logger, SQLite errors, AndroidX's view-tree gesture target search and file exceptions). The real
// libraries do this work and the app calls none of these members, so this file stays out of the
// build (README); CommonHelpers.kt keeps what the app calls.
/*
 * Gathers unrelated static helpers in the companion of an abstract class whose abstract members
 * are hooks for subclasses. The helpers validate HTTP header names and values, classify
 * characters, format durations and errors, assemble text and request lists, compute fling
 * absorption, walk a view tree for gesture targets, and run composable functions against a
 * GroupComposer. The composable helpers read and write remembered slots in a fixed order on every
 * run, so that order must stay the same from one run to the next. Most helpers stand alone:
 * checkHeaderName and checkHeaderValue share checkRadix, and provideContentController calls
 * rememberController.
 */
package app.common
import android.content.res.Resources
import android.database.SQLException
import android.graphics.Matrix
import android.os.Build
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.EdgeEffect
import android.widget.ScrollView
import androidx.core.view.ScrollingView
import app.base.Kind
import app.checks.Checks
import app.config2.ItemEntry
import app.config2.NoteLine
import app.config2.RecordDoc
import app.config2.SessionSummary
import app.config2.TextCleanup
import app.descriptors.Descriptor
import app.descriptors.DescriptorBuilder
import app.descriptors.DescriptorImpl
import app.descriptors.StructureKinds
import app.direction.ResolvedDirection
import app.edges.EdgeEffects
import app.futures.FutureBase
import app.futures.ListenerNode
import app.futures.WaiterNode
import app.geometry.FloatRect
import app.headers.HeaderListBuilder
import app.http.HeaderRules
import app.input.KeyCodes
import app.physics.FlingConstants
import app.pointer.PointerChange
import app.pointer.PointerEvent
import app.pointer.PointerHandlerScope
import app.pointer.PointerPass
import app.requests.ApiRequest
import app.scheduling.ScheduleDiff
import app.scheduling.ScheduledTask
import app.sqlite.SqlConnection
import app.tasks.QueuedTask
import app.tasks.WorkQueue
import app.textlayout.LayoutResult
import app.units.DensityInfo
import app.units.IntBounds
import io.sentry.android.core.SentryAndroidOptions
import java.io.File
import java.io.IOException
import java.util.ArrayDeque
import java.util.LinkedHashSet
import java.util.logging.Logger
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.math.roundToInt
/**
 * Declares abstract hooks that subclasses implement; none of the companion helpers call them, so
 * each helper is usable without an instance.
 */
abstract class CommonHelpersLibraryRoles {
  open fun onEnabledChanged(enabled: Boolean) {}

  abstract fun onTransition(waiter: WaiterNode?, next: WaiterNode?)

  abstract fun onOwnerChanged(waiter: WaiterNode?, current: Thread?)

  abstract fun onAvailabilityChanged(value: Boolean)

  abstract fun compareAndSetTail(future: FutureBase?, expect: ListenerNode?, update: ListenerNode?): Boolean

  abstract fun compareAndSetValue(future: FutureBase?, expect: Any?, update: Any?): Boolean

  abstract fun compareAndSetHead(future: FutureBase?, expect: WaiterNode?, update: WaiterNode?): Boolean

  /**
   * Declared to throw SSLPeerUnverifiedException, so Java callers must handle that checked
   * exception.
   */
  @Throws(SSLPeerUnverifiedException::class)
  abstract fun verifyCertificateHost(headerName: String?, headerValue: List<*>?): List<*>?

  abstract fun onReleased()
  companion object {
    @JvmStatic
    fun checkHeaderName(name: String) {
      // Rejects an empty name before scanning, so the loop below always sees at least one
      // character.
      if (name.length <= 0) {
        throw IllegalArgumentException("name is empty")
      }
      val length = name.length
      for (i in 0 until length) {
        val c = name[i]
        // Only printable ASCII from '!' to '~' passes; a space, a control character or any
        // non-ASCII char fails, so a space at index 3 gives "Unexpected char 0x20 at 3".
        if (c < '!' || c >= '\u007f') {
          val stringBuilder = StringBuilder("Unexpected char 0x")
          checkRadix(16)
          val hexString = Integer.toString(c.code, 16)
          // Codes shorter than two hex digits get a leading zero, so a tab prints as 0x09 rather
          // than 0x9.
          val message = stringBuilder.append(if (hexString.length < 2) "0$hexString" else hexString)
            .append(" at ").append(i)
            .append(" in header name: ").append(name)
            .toString()
          throw IllegalArgumentException(message)
        }
      }
    }

    @JvmStatic
    fun checkHeaderValue(value: String, name: String) {
      // An empty value has no characters to check and always passes.
      val length = value.length
      for (i in 0 until length) {
        val c = value[i]
        // Values accept a tab and the whole range from space to '~', one more character than names
        // accept; a newline at index 5 fails with code 0x0a.
        if (c != '\t' && (' ' > c || c >= '\u007f')) {
          val stringBuilder = StringBuilder("Unexpected char 0x")
          checkRadix(16)
          val hexString = Integer.toString(c.code, 16)
          // Sensitive header values are left out of the message.
          val message = stringBuilder.append(if (hexString.length < 2) "0$hexString" else hexString)
            .append(" at ").append(i)
            .append(" in ").append(name).append(" value")
            .append(if (HeaderRules.isSensitiveHeader(name)) "" else ": $value")
            .toString()
          throw IllegalArgumentException(message)
        }
      }
    }

    @JvmStatic
    fun hasBit15(i: Int): Boolean {
      // Tests only the 0x8000 bit, so 0x8001 gives true and 0x7fff gives false.
      return (i and 0x8000) != 0
    }

    @JvmStatic
    fun isPunctuation(codePoint: Int): Boolean {
      // Connector, dash, end, final quote, initial quote, other and start punctuation.
      val type = Character.getType(codePoint)
      return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
    }

    // Tells whether the given flag combination is accepted on the running SDK level.
    @JvmStatic
    fun supportsFlags(flags: Int): Boolean {
      // Traced results: 15, 255 and 33023 return true, 32768 needs SDK 30 or later, 32783 is
      // refused only on SDK 28 and 29, 0 returns true, and every other value returns false.
      if (flags != 15 && flags != 255) {
        if (flags == 32768) {
          return Build.VERSION.SDK_INT >= 30
        }
        if (flags == 32783) {
          val sdk = Build.VERSION.SDK_INT
          return sdk < 28 || sdk > 29
        }
        if (flags != 33023) {
          return flags == 0
        }
      }
      return true
    }

    @JvmStatic
    fun isWhitespaceOrSpace(c: Char): Boolean {
      // isWhitespace covers tabs and line breaks but not no-break spaces, while isSpaceChar covers
      // Unicode space separators such as U+00A0, so together they accept both kinds.
      return Character.isWhitespace(c) || Character.isSpaceChar(c)
    }

    @JvmStatic
    fun joinScopes(list: List<*>?): String? {
      // A null list and a list with no entries both return null rather than an empty string.
      if (list != null) {
        // LinkedHashSet drops repeats and keeps first-seen order, so ["read", "write", "read"]
        // joins to "read write".
        val set = LinkedHashSet<String?>()
        for (item in list) {
          val scope = item as String?
          Checks.checkArgument("individual scopes cannot be null or empty", !TextUtils.isEmpty(scope))
          set.add(scope)
        }
        if (!set.isEmpty()) {
          return TextUtils.join(" ", set)
        }
      }
      return null
    }

    @JvmStatic
    fun roundToIntBounds(rect: FloatRect): IntBounds {
      // Math.round on floats rounds halves toward positive infinity, so 2.5 becomes 3 and -2.5
      // becomes -2.
      return IntBounds(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom))
    }

    @JvmStatic
    fun buildDebugMeta(
      sessionSummary: SessionSummary,
      recordDoc: RecordDoc?,
      items: List<ItemEntry>?,
      notes: List<NoteLine>?,
    ): io.sentry.internal.debugmeta.c_2 {
      // The record's title and subtitle take priority, and the session's are used only when the
      // record or its field is null.
      val title = recordDoc?.title ?: sessionSummary.title
      val subtitle = recordDoc?.subtitle ?: sessionSummary.subtitle
      // Blank parts are dropped and an exact repeat, such as a subtitle equal to the title,
      // appears once before the newline join.
      val text = listOfNotNull(title, subtitle, sessionSummary.body)
        .filter { !it.isBlank() }
        .distinct()
        .joinToString("\n")
      // Requests are appended in a fixed order: record sections, then items, then one request for
      // all entities, then non-blank notes.
      val requests = ArrayList<ApiRequest>()
      recordDoc?.sections?.let { sections ->
        for (section in sections) {
          // Section text has matches of TextCleanup.WHITESPACE replaced by one space, while item
          // text below is passed as is and is not filtered for blanks.
          requests.add(ApiRequest(section.number, section.heading, TextCleanup.WHITESPACE.replaceAll(section.text, " ")))
        }
      }
      items?.forEach { item ->
        requests.add(ApiRequest(null, null, item.text))
      }
      // All entities are joined with spaces into one request, and an empty or null list adds none.
      recordDoc?.entities?.takeIf { it.isNotEmpty() }?.let { entities ->
        requests.add(ApiRequest(null, null, entities.joinToString(" ")))
      }
      notes?.forEach { note ->
        if (!note.text.isBlank()) {
          requests.add(ApiRequest(null, null, TextCleanup.WHITESPACE.replaceAll(note.text, " ")))
        }
      }
      return io.sentry.internal.debugmeta.c_2(text, requests)
    }

    @JvmStatic
    fun throwSqlError(i: Int, str: String?) {
      // Always throws, so callers never continue past it; code 5 with message "busy" reads "Error
      // code: 5, message: busy", and a null message drops the second part.
      val builder = StringBuilder()
      builder.append("Error code: $i")
      if (str != null) {
        builder.append(", message: $str")
      }
      throw SQLException(builder.toString())
    }

    @JvmStatic
    fun absorbFlingVelocity(effect: EdgeEffect, velocity: Float, distance: Float, density: DensityInfo): Float {
      // The fling distance is derived from the velocity scaled by 0.35, the screen density and the
      // FlingConstants values through a log then exp step, and the velocity's sign is ignored.
      val physicalCoeff = (density.density() * 386.0878f * 160.0f * 0.84f).toDouble()
      val scaledVelocity = (Math.abs(velocity) * 0.35f).toDouble()
      val friction = FlingConstants.INFLEXION * physicalCoeff
      val log = Math.log(scaledVelocity / friction)
      val flingDistance =
        (Math.exp(FlingConstants.DECELERATION_RATE / FlingConstants.DECELERATION_MINUS_ONE * log) * friction).toFloat()
      val sdk = Build.VERSION.SDK_INT
      // From SDK 31 the threshold is the edge effect's current distance times the given distance;
      // before that it is zero, so only a non-positive fling distance passes.
      if (flingDistance <= (if (sdk >= 31) EdgeEffects.distanceOf(effect) else 0.0f) * distance) {
        val rounded = velocity.roundToInt()
        // On SDK 31 and later the effect absorbs the velocity every time; earlier it absorbs only
        // once the effect has finished, yet the full velocity is returned in both cases.
        if (sdk >= 31) {
          effect.onAbsorb(rounded)
          return velocity
        }
        if (effect.isFinished) {
          effect.onAbsorb(rounded)
        }
        return velocity
      }
      // Returns 0 when the fling would travel past the threshold, and the untouched velocity
      // otherwise.
      return 0.0f
    }

    // Waits for an event in which every change is a fresh, unconsumed press and returns its first change.
    @JvmStatic
    suspend fun awaitFirstDown(scope: PointerHandlerScope): Any? {
      while (true) {
        val event = scope.awaitPointerEvent(PointerPass.Main) as PointerEvent
        val type = event.type
        val changes = event.changes as List<*>
        // Events whose type has neither bit 0x2 nor bit 0x40 set are skipped, and the loop waits
        // for the next event.
        if ((type and 0x42) != 0) {
          var allDown = true
          val size = (changes as Collection<*>).size
          for (index in 0 until size) {
            val change = changes[index] as PointerChange
            // One consumed change, one that was already pressed before, or one not pressed now
            // rejects the whole event.
            if (change.isConsumed() || change.previousPressed || !change.pressed) {
              allDown = false
              break
            }
          }
          if (allDown) {
            return changes[0]
          }
        }
      }
    }

    @JvmStatic
    fun logFormatted(logger: Logger, task: QueuedTask, queue: WorkQueue, message: String) {
      // The message is left-aligned and padded with spaces to 22 characters, so queue "io",
      // message "run" and task "t" give "io run", 19 spaces, then ": t".
      logger.fine(queue.name + " " + String.format("%-22s", message) + ": " + task.name)
    }

    @JvmStatic
    fun createInoperableFileException(file: File, ioException: IOException): IOException {
      val stringBuilder = StringBuilder("Inoperable file:")
      try {
        // canonicalPath can itself throw IOException, so the extra details are optional and their
        // failure only changes the message text.
        stringBuilder.append(" canonical[" + file.canonicalPath + "] freeSpace[" + file.freeSpace + "]")
      } catch (e: IOException) {
        stringBuilder.append(" failed to attach additional metadata")
      }
      // The original exception becomes the cause of the new one, which is returned to the caller,
      // not thrown.
      return IOException(stringBuilder.toString(), ioException)
    }

    @JvmStatic
    fun wrapFileError(file: File, ioException: IOException): IOException {
      // A file without a parent directory goes straight to the generic exception.
      val parent = file.parentFile ?: return createInoperableFileException(file, ioException)
      if (parent.exists()) {
        if (parent.isFile) {
          if (parent.canRead()) {
            return if (parent.canWrite()) {
              createInoperableFileException(file, ioException)
            } else {
              createInoperableFileException(file, ioException)
            }
          }
          return if (parent.canWrite()) {
            createInoperableFileException(file, ioException)
          } else {
            createInoperableFileException(file, ioException)
          }
        }
        if (parent.canRead()) {
          return if (parent.canWrite()) {
            createInoperableFileException(file, ioException)
          } else {
            createInoperableFileException(file, ioException)
          }
        }
        return if (parent.canWrite()) {
          createInoperableFileException(file, ioException)
        } else {
          createInoperableFileException(file, ioException)
        }
      }
      return createInoperableFileException(file, ioException)
    }

    @JvmStatic
    fun buildDescriptor(serialName: String, kind: Kind, typeParameters: Array<Descriptor>): DescriptorImpl {
      // Both checks run before any builder is created, so an invalid call builds nothing.
      if (serialName.isBlank()) {
        throw IllegalArgumentException("Blank serial names are prohibited")
      }
      if (kind == StructureKinds.CLASS) {
        throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
      }
      val builder = DescriptorBuilder(serialName)
      // The element count is read from the fresh builder's elementNames, and toList copies
      // typeParameters, so later writes to the array do not reach the descriptor.
      return DescriptorImpl(serialName, kind, builder.elementNames.size, typeParameters.toList(), builder)
    }

    @JvmStatic
    fun checkRadix(radix: Int) {
      // Valid radixes are 2 through 36 inclusive, the digits 0-9 plus a-z, so 1 and 37 both throw.
      if (2 > radix || radix >= 37) {
        throw IllegalArgumentException("radix $radix was not in valid range ${IntRange(2, 36)}")
      }
    }

    @JvmStatic
    fun addHeader(headerBuilder: HeaderListBuilder, name: String, value: String) {
      val namesAndValues = headerBuilder.namesAndValues
      // Each call appends a name followed by its value to one flat list; the value is trimmed of
      // leading and trailing spaces and control characters, while the name is kept as given.
      namesAndValues.add(name)
      namesAndValues.add(value.trim())
    }

    @JvmStatic
    fun diffScheduled(tasks: List<ScheduledTask>, scheduled: Set<String>): ScheduleDiff {
      // Tasks a and b with scheduled {b, c} give unscheduled [a] and orphaned [c]; two tasks
      // sharing an unscheduled id both appear in unscheduled.
      val ids = tasks.map { it.id }.toSet()
      val unscheduled = tasks.filter { !scheduled.contains(it.id) }
      val orphaned = scheduled.filter { !ids.contains(it) }
      return ScheduleDiff(unscheduled, orphaned)
    }

    @JvmStatic
    fun charEquals(c: Char, other: Char, ignoreCase: Boolean): Boolean {
      if (c == other) {
        return true
      }
      if (!ignoreCase) {
        return false
      }
      // Comparing both upper and lower forms catches letters whose case maps differ: 'İ' (U+0130)
      // and 'I' stay different in upper case, but both lower to 'i'.
      val upperCase = Character.toUpperCase(c)
      val upperCase2 = Character.toUpperCase(other)
      return upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2)
    }

    @JvmStatic
    fun execSql(connection: SqlConnection, sql: String) {
      // use closes the statement even when step throws, and step runs once, so rows after the
      // first are never read.
      connection.prepare(sql).use { statement ->
        statement.step()
      }
    }

    @JvmStatic
    fun findGestureTarget(
      sentryAndroidOptions: SentryAndroidOptions,
      view: View,
      x: Float,
      y: Float,
      targetType: io.sentry.internal.gestures.a_2,
    ): io.sentry.internal.gestures.b_2? {
      val gestureTargetLocators: List<io.sentry.android.core.internal.gestures.a_2> =
        sentryAndroidOptions.gestureTargetLocators
      // Breadth-first walk from the root; each queued item is built from a view and the touch
      // point already converted into that view's coordinates.
      val queue = ArrayDeque<io.sentry.android.core.internal.gestures.i_2>()
      queue.add(io.sentry.android.core.internal.gestures.i_2(view, x, y))
      var target: io.sentry.internal.gestures.b_2? = null
      while (!queue.isEmpty()) {
        val entry = queue.poll()
        val current = entry.a
        val entryY = entry.c
        val entryX = entry.b
        val width = current.width
        val height = current.height
        // A point outside a view's bounds drops that view and its whole subtree, because its
        // children are never queued.
        if (entryX < 0.0f || entryX > width || entryY < 0.0f || entryY > height) {
          continue
        }
        if (current is ViewGroup) {
          val scrollX = current.scrollX
          val scrollY = current.scrollY
          var i = 0
          while (i < current.childCount) {
            val child: View? = current.getChildAt(i)
            if (child != null) {
              // Adding the parent's scroll and subtracting the child's left and top moves the
              // point into child space: with scrollX 0, entryX 50 and child.left 30, childX is 20.
              var childX = scrollX + entryX - child.left
              var childY = scrollY + entryY - child.top
              val matrix: Matrix? = child.matrix
              // When the matrix cannot be inverted, the point keeps only the scroll and offset
              // shift.
              if (matrix != null && !matrix.isIdentity) {
                val inverse = Matrix()
                // Map the point into the child's untransformed coordinates.
                if (matrix.invert(inverse)) {
                  val points = floatArrayOf(childX, childY)
                  inverse.mapPoints(points)
                  childX = points[0]
                  childY = points[1]
                }
              }
              queue.add(io.sentry.android.core.internal.gestures.i_2(child, childX, childY))
            }
            i++
          }
        }
        // The match test runs once per locator, so with no locators nothing matches and the result
        // is null.
        for (i in 0 until gestureTargetLocators.size) {
          val locator = gestureTargetLocators[i]
          val candidate: io.sentry.internal.gestures.b_2?
          if (targetType == io.sentry.internal.gestures.a_2.CLICKABLE &&
            current.isClickable &&
            current.visibility == View.VISIBLE
          ) {
            // A view without a resolvable resource name is never chosen, even when it is clickable
            // and visible.
            val resourceName = resourceNameOf(current)
            candidate = if (resourceName != null) {
              io.sentry.internal.gestures.b_2(current, Kind.className(current), resourceName)
            } else {
              null
            }
          } else if (targetType == io.sentry.internal.gestures.a_2.SCROLLABLE &&
            ((locator.a.a() as Boolean) && ScrollingView::class.java.isAssignableFrom(current.javaClass) ||
              AbsListView::class.java.isAssignableFrom(current.javaClass) ||
              ScrollView::class.java.isAssignableFrom(current.javaClass)) &&
            current.visibility == View.VISIBLE
          ) {
            // Reached only for visible views that extend AbsListView or ScrollView, or
            // ScrollingView when the Boolean read from the locator is true.
            val resourceName = resourceNameOf(current)
            candidate = if (resourceName != null) {
              io.sentry.internal.gestures.b_2(current, Kind.className(current), resourceName)
            } else {
              null
            }
          } else {
            candidate = null
          }
          if (candidate != null) {
            // A clickable target keeps the deepest match; a scrollable one is returned at once.
            if (targetType == io.sentry.internal.gestures.a_2.CLICKABLE) {
              target = candidate
            } else if (targetType == io.sentry.internal.gestures.a_2.SCROLLABLE) {
              return candidate
            }
          }
        }
      }
      return target
    }

    @JvmStatic
    fun formatDuration(ns: Long): String {
      // Each branch rounds half away from zero: positives add half a unit and negatives subtract
      // it before integer division, which truncates toward zero.
      val text = when {
        ns <= -999500000L -> "${(ns - 500000000) / 1000000000} s "
        ns <= -999500L -> "${(ns - 500000) / 1000000} ms"
        ns <= 0L -> "${(ns - 500) / 1000} \u00b5s"
        // Thresholds sit at 999.5 of the smaller unit, so a value that would round to 1000 moves
        // up a unit: 999_499 ns prints 999 µs, while 999_500 ns prints 1 ms.
        ns < 999500L -> "${(ns + 500) / 1000} \u00b5s"
        ns < 999500000L -> "${(ns + 500000) / 1000000} ms"
        else -> "${(ns + 500000000) / 1000000000} s "
      }
      // Seconds carry a trailing space to match the width of ms and µs, and %6s right-aligns the
      // result, so 5_000 ns becomes "  5 µs".
      return String.format("%6s", text)
    }

    @JvmStatic
    fun keyEventToCode(keyEvent: KeyEvent): Long {
      // Only the key code goes to KeyCodes.keyOf; the event's action and meta state do not affect
      // the result.
      return KeyCodes.keyOf(keyEvent.keyCode)
    }

    @JvmStatic
    fun resourceNameOf(view: View): String? {
      // View.NO_ID is -1, so a view without an id returns null before any resource lookup.
      val id = view.id
      // Only ids with a package part and an entry part can be resolved.
      if (id != -1 && ((0xffffff.inv() and id) != 0 || (0xffffff and id) == 0)) {
        val resources: Resources = view.context.resources ?: return ""
        return try {
          resources.getResourceEntryName(id)
        } catch (e: Resources.NotFoundException) {
          null
        }
      }
      return null
    }

    @JvmStatic
    fun directionAt(layout: LayoutResult, offset: Int): ResolvedDirection {
      val input = layout.input
      val paragraphs = layout.paragraphs
      // With empty text, the paragraph direction is used for every offset.
      if (input.annotated.text.length != 0) {
        val line = paragraphs.lineForOffset(offset)
        // The bidi run direction is used when the character before or after shares the offset's
        // line; only when neither does, as on a one-character line, does the paragraph direction
        // apply.
        if (offset != 0 && line == paragraphs.lineForOffset(offset - 1) ||
          offset != input.annotated.text.length && line == paragraphs.lineForOffset(offset + 1)
        ) {
          return layout.bidiRunDirection(offset)
        }
      }
      return layout.paragraphDirection(offset)
    }

    @JvmStatic
    fun keyActionCode(keyEvent: KeyEvent): Int {
      val action = keyEvent.action
      // KeyEvent.ACTION_DOWN (0) maps to 2, ACTION_UP (1) maps to 1, and every other action, such
      // as ACTION_MULTIPLE, maps to 0.
      if (action != 0) {
        if (action != 1) {
          return 0
        }
        return 1
      }
      return 2
    }
  }
}
