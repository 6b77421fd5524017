/*
 * The roles of t5.i_2 (app.sync2.MultiRoleHelper) whose classes are not yet in the build: the
 * pending notices' save (kind 9), the list state (2) and the entry submitter (the device state's
 * load and the session runner, kind 10, are back in t5/i_2.kt). Each joins
 * t5/i_2.kt again once the classes it names compile; until then this file stays out of the build
 * (README). Twins found so far: ga.d_2 is app.diag.FaultStore (AppContainer's storage.LocalStorage,
 * its prefs the a read here; kind 9 holds those prefs) and ga.c_2 app.diag.Notice (app.sync.ActionDispatcher writes the same
 * "pending" list); i0_2.a is the app's Json; ea.e_2 is app.sync2.DeviceState and e1.q_2 the
 * MappingFunction its PrefsUpdateContinuation keeps (updateDeviceState is the awaitReady and
 * loadDeviceState the awaitOnline of CalendarContinuation); the media file cache's methods (4)
 * and the device state's load (3, on SessionRepository2.getOwnerData, app.outbox.y_2's j)
 * stand in t5/i_2.kt. The calendar mirror (kind 23) went back to t5/i_2.kt.
 */
package t5

import app.sayit.jobs.a0_2
import app.outbox.y_2
import app.net.l0_2
import app.net.n0_2
import app.config2.i0_2
import app.remote.y1_2
import m6.g0_2
import app.ui3.q2_2
import melneno.c0_2
import w.g1_2
import xyz.obvinex.sayit.SayItApp

class i_2AppRoles {
    private val kind: Int
    private val first: Any?
    private val second: Any?
    private val third: Any?
    private val fourth: Any?

    constructor(scope: kotlinx.coroutines.internal.ContextScope, owner: a0_2, request: a8.x_2, second: a0.c1_2) {
        kind = 2
        first = scope
        this.second = second
        third = k5.d0_2.b(Int.MAX_VALUE, 6, null)
        fourth = a0.a_2(3)
        // Looks up the job in the scope's context. Only when one exists is an a0.k_2 registered on
        // it through y0; otherwise nothing is attached.
        val job = scope.e.v(v7.s_2.f) as kotlinx.coroutines.Job?
        job?.y0(a0.k_2(owner, this, request, 3))
    }

    /**
     * Synchronized so two concurrent saves cannot both read the old list and lose one entry.
     */
    @Synchronized
    fun savePending(c_: ga.c_2) {
        val pending = third as w0_2<List<ga.c_2>>
        val modifiedList = v6.m_2.A0(pending.value, c_)
        val store = first as android.content.SharedPreferences
        val json = i0_2.a.c(second as i8.c_2, modifiedList)
        // commit() writes synchronously before the new list is published, so observers only see a
        // list that has already been written to storage.
        store.edit().putString("pending", json).commit()
        pending.k(null, modifiedList)
    }

    suspend fun submit(entry: ib.f_2) {
        val client = (first as aa.d_2).f.y
        val message = c0_2.a(entry)
        val key = entry.a
        val parts = io.sentry.config.a_2.L(message)
        val title = (third as gb.a_2).j(key) as String
        val payload = ma.b_2(2, null, title, parts)
        // The timestamp is the sum of the entry's c and d fields.
        val timestamp: Long = entry.c + entry.d
        val text = (second as aa.f_2).h(key) as String
        client.f(payload, key, timestamp, text)
        (fourth as gb.a_2).j(entry.a)
    }


}
