/*
 * Runs one of two repository jobs for the record named by a RecordQuery, with kind choosing which,
 * as a step function that can be resumed. h is the entry point: it builds a fresh copy through n
 * that carries the scope and completion, then steps that copy once with q. label records where q
 * continues after a repository call has returned COROUTINE_SUSPENDED and q is called again. Kind 0
 * calls ProjectRepository.refresh once; any other kind hands k0_2.h a Producer over a
 * SubscriptionLambda-based source, together with a RecordCollector.
 */
package app.notes.ui

import a7.j_2
import app.core.AppContainer
import app.recording.ui.RecordQuery
import app.sync.Producer
import app.sync.RecordCollector
import app.sync2.ProjectRepository
import app.sync2.SubscriptionLambda
import j7.e_2
import u6.b0_2
import kotlinx.coroutines.CoroutineScope as v_2
import kotlin.coroutines.Continuation as c_2
import y7.k0_2

class PageLoader(
    val holder: AppContainer,
    val request: RecordQuery,
    completion: c_2<Any?>?,
    val kind: Int,
) : j_2(2, completion), e_2<Any?, Any?, Any?> {
    /**
     * Resume point for q: 0 before the repository call and 1 after it; any other value makes q
     * throw IllegalStateException.
     */
    var label = 0
    var scope: Any? = null

    override fun h(p1: Any?, p2: Any?): Any? {
        val scope = p1 as v_2
        val completion = p2 as c_2<*>
        return (n(scope, completion) as PageLoader).q(b0_2.a)
    }

    /**
     * Both branches copy holder and request; a kind other than 0 becomes 1 in the copy, and q
     * treats those two values the same way.
     */
    override fun n(value: Any?, completion: c_2<*>): c_2<b0_2> = if (this.kind == 0) {
        PageLoader(this.holder, this.request, completion as c_2<Any?>, 0).also { it.scope = value }
    } else {
        PageLoader(this.holder, this.request, completion as c_2<Any?>, 1).also { it.scope = value }
    }

    override fun q(result: Any?): Any? {
        return if (this.kind == 0) {
            val coroutine_suspended = z6.a_2.COROUTINE_SUSPENDED
            val failure = when (this.label) {
                0 -> {
                    u6.a_2.e(result)
                    try {
                        val repository: ProjectRepository = this.holder.repository
                        val recordId: String = this.request.recordId
                        this.scope = null
                        // Set before the call so that, if refresh suspends, the next q call takes
                        // the label 1 branch instead of refreshing again.
                        this.label = 1
                        if (repository.refresh(recordId, this) === coroutine_suspended) {
                            return coroutine_suspended
                        }
                        null
                    } catch (caught: Throwable) {
                        caught
                    }
                }
                1 -> {
                    try {
                        u6.a_2.e(result)
                        null
                    } catch (caught: Throwable) {
                        caught
                    }
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // A failure is wrapped and dropped, never rethrown.
            if (failure != null) {
                u6.a_2.b(failure)
            }
            b0_2.a
        } else if (this.label != 0) {
            if (this.label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            try {
                u6.a_2.e(result)
            } catch (caught: Throwable) {
                u6.a_2.b(caught)
            }
            b0_2.a
        } else {
            // Unlike kind 0, this check on result sits outside the try, so whatever it throws
            // leaves q.
            u6.a_2.e(result)
            val outcome = try {
                val repository: ProjectRepository = this.holder.repository
                val recordId: String = this.request.recordId
                this.scope = null
                this.label = 1
                val records = k0_2.q(repository.dispatcher, SubscriptionLambda(null, repository, recordId, 0))
                k0_2.h(k0_2.i(Producer(1, records)), RecordCollector(repository, recordId, null), this)
            } catch (caught: Throwable) {
                u6.a_2.b(caught)
                return b0_2.a
            }
            // The suspended marker is returned unchanged so the caller sees the suspension; the
            // next q call then finds label already set to 1.
            if (outcome === z6.a_2.COROUTINE_SUSPENDED) {
                z6.a_2.COROUTINE_SUSPENDED
            } else {
                b0_2.a
            }
        }
    }
}
