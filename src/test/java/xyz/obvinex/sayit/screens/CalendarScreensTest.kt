/*
 * Drives the local calendar mirror end to end. An in-memory calendar provider is registered under
 * the calendar authority. A dated to-do is queued, drained, dated through the API and synced; then
 * the Reminders switch is flipped and the provider's tables are read. CalendarRows keeps each
 * table as id-keyed rows and serves insert, query, update and delete from them, each synchronized
 * so the test's reads don't interleave with the app's writes.
 */
package xyz.obvinex.sayit.screens

import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import xyz.obvinex.sayit.core.queue.DrainWorker

/**
 * The local calendar mirror (J28): with calendar access and the Reminders' "Local calendar" switch on, the
 * synced dated to-dos are written as events of the app's own calendar in the device's calendar provider,
 * and an event goes once its to-do is done.
 */
class CalendarScreensTest : ScreenDriver() {
    @Test
    fun aDatedToDoIsWrittenToTheLocalCalendarUntilItIsDone() {
        // Registered before the app launches, so the mirror writes into this provider.
        val calendar = Robolectric.setupContentProvider(CalendarRows::class.java, "com.android.calendar")
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        signedIn()
        networkUp()
        // The time is rounded down to the minute, then one day is added. For example, 10:30:45.123
        // becomes 10:30:00.000 the next day. The test later expects this exact value as the
        // event's dtstart.
        val due = System.currentTimeMillis() / 60_000 * 60_000 + 86_400_000L
        runBlocking {
            queueCapture("c1", "Groceries\n- [ ] Buy milk")
            worker(DrainWorker::class.java).doWork()
            val id = (core.api.fetchSessions(10, null).sessions.single() as app.config2.SessionSummary).id
            core.api.patchSession(id, "i0", due, false, null, null)
            core.mediaSync.runSync()
        }
        val a = launch()
        tap(a, "Skip")
        shows(a, "Write something down", "Done: Buy milk")
        // The switch is still off here, so no event may exist yet.
        assertTrue(calendar.rows("events").isEmpty())

        tap(a, screen(a).first { it.startsWith("Settings") })
        tap(a, "Remind me by")
        tap(a, "Write dated to-dos to a local calendar")
        assertTrue(app.entrySettings.prefs.getBoolean("calendar-mirror", false))
        val event = await { calendar.rows("events").singleOrNull() }
        assertEquals("SayIt", calendar.rows("calendars").single().getAsString("account_name"))
        assertEquals("Buy milk", event.getAsString("title"))
        assertEquals(due, event.getAsLong("dtstart"))

        tap(a, "Back")
        tap(a, "Done: Buy milk")
        // takeIf turns a non-empty table into null, so await keeps waiting until the done to-do's
        // event is deleted.
        await { calendar.rows("events").isEmpty().takeIf { it } }
    }
}

/**
 * The device's calendar provider: its tables' rows in memory, matched by id and by "column = ?" selections
 * (instances/when/... reads all instances), each read with the columns asked for.
 */
class CalendarRows : ContentProvider() {
    /**
     * The outer key is the first path segment, such as "events" or "calendars". LinkedHashMap
     * keeps the rows in insertion order.
     */
    private val tables = HashMap<String, LinkedHashMap<Long, ContentValues>>()
    /**
     * One counter serves every table, so ids are unique across tables.
     */
    private var next = 1L

    @Synchronized fun rows(table: String) = tables[table].orEmpty().values.toList()

    private fun matching(uri: Uri, where: String?, args: Array<out String>?): List<Long> {
        // A second path segment that isn't a number, as in instances/when/..., gives null, and
        // then every row of that table matches.
        val id = uri.pathSegments.getOrNull(1)?.toLongOrNull()
        // "a = ? AND b = ?" becomes the columns a and b, compared in order with args[0] and
        // args[1].
        val columns = where?.split(" AND ")?.map { it.substringBefore("=").trim() }.orEmpty()
        return tables[uri.pathSegments[0]].orEmpty().filter { (key, row) ->
            (id == null || key == id) && columns.indices.all { row.getAsString(columns[it]) == args!![it] }
        }.keys.toList()
    }

    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null

    @Synchronized override fun insert(uri: Uri, values: ContentValues?): Uri {
        tables.getOrPut(uri.pathSegments[0]) { LinkedHashMap() }[next] = ContentValues(values)
        return ContentUris.withAppendedId(uri, next++)
    }

    @Synchronized override fun query(uri: Uri, projection: Array<out String>?, where: String?, args: Array<out String>?, order: String?) =
        MatrixCursor(projection ?: arrayOf("_id")).apply {
            // _id comes from the row's key, not from its stored values. With no projection, only
            // _id is returned.
            matching(uri, where, args).forEach { id -> addRow(columnNames.map { if (it == "_id") id else tables[uri.pathSegments[0]]!![id]!!.get(it) }) }
        }

    @Synchronized override fun update(uri: Uri, values: ContentValues?, where: String?, args: Array<out String>?) =
        matching(uri, where, args).onEach { tables[uri.pathSegments[0]]!![it]!!.putAll(values) }.size

    @Synchronized override fun delete(uri: Uri, where: String?, args: Array<out String>?) =
        matching(uri, where, args).onEach { tables[uri.pathSegments[0]]!!.remove(it) }.size
}
