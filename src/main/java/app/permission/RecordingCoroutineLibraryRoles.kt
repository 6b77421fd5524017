/*
 * The methods of app.permission.RecordingCoroutine that R8 merged in from libraries: Room's
 * transaction-element check (awaitExit), the text classifier's call (applyClassifier), the
 * one-argument block runners (runAction, runActionWithField, runNested), the connection flag poll,
 * the interaction hand-offs of Compose foundation (combine, combineOther) and kotlinx.coroutines'
 * channel-flow collection (collectDetached, collectState, collectValue). The real libraries do this
 * work and the app creates none of these roles, so this file stays out of the build (README);
 * RecordingCoroutine.kt keeps the app's jobs.
 */
package app.permission

import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.ChannelFlowOperator
import kotlin.jvm.internal.Ref

class RecordingCoroutineLibraryRoles {
    suspend fun awaitExit(block: suspend () -> Any?, scope: CoroutineScope): Any? {
        // The block runs only if the scope's context holds an element under s4.c0_2.f. Otherwise
        // checkNotNull throws IllegalStateException with this message and the block never runs.
        checkNotNull(scope.coroutineContext[s4.c0_2.f]) { "Expected a TransactionElement in the CoroutineContext but none was found." }
        return block()
    }

    suspend fun applyClassifier(classifier: TextClassifier?, block: suspend (TextClassifier) -> Any?): Any? {
        // A null classifier skips the block and yields null, which callers cannot tell apart from
        // a block that returned null.
        return if (classifier != null) block(classifier) else null
    }

    suspend fun runAction(block: suspend (u4.z_2) -> Any?, value: u4.z_2): Any? {
        return block(value)
    }

    suspend fun runActionWithField(block: suspend (Any?) -> Any?, ref: Ref.ObjectRef<Any?>): Any? {
        // The argument is read from ref once, at the moment the block is called.
        return block(ref.element)
    }

    suspend fun runNested(block: suspend (u4.n_2) -> Any?, value: u4.n_2): Any? {
        return block(value)
    }

    suspend fun pollFlags(connection: s4.v_2, callback: s4.s_2): Any? {
        // The first argument to d4.n0_2 is true when either connection.p() or connection.q()
        // returns false.
        return connection.v(false, d4.n0_2(!connection.p() || !connection.q(), connection, null, callback))
    }

    suspend fun combine(source: b0.i_2, interaction: b0.f_2) {
        // Both combine overloads hand the interaction to the same source.a call; only the
        // interaction type differs.
        source.a(interaction)
    }

    suspend fun combineOther(source: b0.i_2, interaction: b0.g_2) {
        source.a(interaction)
    }

    suspend fun collectDetached(scope: ProducerScope<Any?>, flow: ChannelFlow<Any?>) {
        flow.collectTo(scope)
    }

    suspend fun collectState(collector: FlowCollector<Any?>, flow: ChannelFlowOperator<Any?, Any?>) {
        flow.flowCollect(collector)
    }

    suspend fun collectValue(value: Any?, collector: FlowCollector<Any?>) {
        collector.emit(value)
    }
}
