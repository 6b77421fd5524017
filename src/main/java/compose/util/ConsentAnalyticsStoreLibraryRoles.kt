/*
 * The roles of compose.util.ConsentAnalyticsStore that R8 merged in from Compose runtime: the
 * remember/forget observer bookkeeping that the composition dispatches inside trace sections
 * (prepare, forgetting, dispatchRememberObservers, dispatchAbandons), with the no-argument
 * constructor that builds it. The real Compose runtime does this work and nothing in the app
 * creates this role, so this file stays out of the build (README); ConsentAnalyticsStore.kt keeps
 * the analytics consent and event queue.
 */
package compose.util

import android.os.Trace
import app.config2.ConsentSerializer
import app.config2.ConsentState
import app.core2.EnabledProvider
import app.outbox.SessionRepository2
import app.remote.ApiClient
import app.login.core.g_2
import compose.util.h_2
import app.state.c_2
import kotlinx.serialization.json.JsonObjectBuilder as a0_2
import kotlinx.serialization.json.JsonArray as e_2
import j8.n_2
import kotlinx.serialization.json.JsonObject as z_2
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.CancellationException
import kotlin.math.min
import t.m0_2
import t.t0_2
import u0.k_2
import u0.r1_2
import u0.s1_2
import kotlinx.coroutines.Job as q1_2
import kotlinx.coroutines.CoroutineScope as v_2
import v7.x
import w0.b_2
import y7.k0_2

class ConsentAnalyticsStoreLibraryRoles {
    // Bookkeeping for remember / forget callbacks
    private var abandoning: MutableSet<r1_2>? = null
    private var traceContext: c_2? = null
    private val remembering = b_2(arrayOfNulls<s1_2>(16))
    private val rememberSet = m0_2()
    private var currentRememberingList = remembering
    private val leaving = b_2(arrayOfNulls<Any>(16))
    private val sideEffects = b_2(arrayOfNulls<() -> Unit>(16))
    private var releasing: m0_2? = null
    private var ignoreLeaving: m0_2? = null
    private var nestedLists: ArrayList<Any?>? = null
    private var placeholders: Any? = null

    constructor() {
        t0_2.a
    }

    /**
     * Resets the remember bookkeeping but leaves ignoreLeaving, keySet and the event queue as they
     * are.
     */
    fun clear() {
        abandoning = null
        traceContext = null
        remembering.h()
        rememberSet.b()
        currentRememberingList = remembering
        leaving.h()
        sideEffects.h()
        releasing = null
        placeholders = null
        nestedLists = null
    }

    fun dispatchAbandons() {
        val abandoning = abandoning
        if (abandoning == null || abandoning.isEmpty()) {
            return
        }
        Trace.beginSection("Compose:abandons")
        try {
            // Each observer is removed before its b() runs, so if one throws, only the observers
            // not yet visited stay in the set, and finally still closes the trace section.
            val iterator = abandoning.iterator()
            while (iterator.hasNext()) {
                val observer = iterator.next()
                iterator.remove()
                observer.b()
            }
        } finally {
            Trace.endSection()
        }
    }

    fun dispatchRememberObservers() {
        val abandoning = abandoning ?: return
        // Cleared first, so any later forgetting call adds every holder to leaving.
        ignoreLeaving = null
        if (leaving.g != 0) {
            Trace.beginSection("Compose:onForgotten")
            try {
                val releasing = releasing
                // Forgotten entries are notified in reverse order
                for (index in leaving.g - 1 downTo 0) {
                    val instance = leaving.e[index]
                    try {
                        if (instance is s1_2) {
                            val observer = instance.a
                            abandoning.remove(observer)
                            observer.c()
                        }
                        if (instance is k_2) {
                            // Entries found in releasing get f(); all other k_2 entries get h().
                            if (releasing != null && releasing.c(instance)) {
                                instance.f()
                            } else {
                                instance.h()
                            }
                        }
                    } catch (error: Throwable) {
                        // The error is handed to g_2.T with the trace context and the failing
                        // entry, then rethrown, so the remaining entries are not notified.
                        val context = traceContext
                        if (context != null) {
                            g_2.T(error, f1.b_2(0, context, instance))
                        }
                        throw error
                    }
                }
            } finally {
                Trace.endSection()
            }
        }
        if (remembering.g != 0) {
            Trace.beginSection("Compose:onRemembered")
            try {
                // Remembered observers run in insertion order, and each is taken out of the
                // abandoning set before a() so that dispatchAbandons skips it.
                val currentAbandoning = this.abandoning
                if (currentAbandoning != null) {
                    val content = remembering.e
                    val size = remembering.g
                    var index = 0
                    while (index < size) {
                        val holder = content[index] as s1_2
                        val observer = holder.a
                        currentAbandoning.remove(observer)
                        try {
                            observer.a()
                            index++
                        } catch (error: Throwable) {
                            val context = traceContext
                            if (context != null) {
                                g_2.T(error, f1.b_2(0, context, holder))
                            }
                            throw error
                        }
                    }
                }
            } finally {
                Trace.endSection()
            }
        }
    }

    /**
     * A holder found in rememberSet is removed from it and its observer is added to abandoning; if
     * abandoning is null the method returns before the holder can be queued in leaving. Otherwise
     * the holder goes to leaving unless ignoreLeaving contains it.
     */
    fun forgetting(holder: s1_2) {
        if (rememberSet.c(holder)) {
            rememberSet.k(holder)
            if (!currentRememberingList.k(holder) && !remembering.k(holder)) {
                val content = remembering.e
                val size = remembering.g
                for (index in 0 until size) {
                    if ((content[index] as s1_2).a is h_2) {
                        throw NullPointerException()
                    }
                }
            }
            val abandoning = abandoning ?: return
            abandoning.add(holder.a)
        }
        val ignoreLeaving = ignoreLeaving
        if (ignoreLeaving == null || !ignoreLeaving.c(holder)) {
            leaving.b(holder)
        }
    }

    /**
     * Must come before the dispatch calls, because they read the abandoning set and trace context
     * stored here.
     */
    fun prepare(abandoning: MutableSet<r1_2>?, traceContext: c_2?) {
        clear()
        this.abandoning = abandoning
        this.traceContext = traceContext
    }

}
