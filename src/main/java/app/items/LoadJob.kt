/*
 * Written from its callers (NotePanelsKt.loadFileContent and resolveItemState): the producers of
 * a media part's two produceState values. LoadJob(file, null) decodes the file into an image
 * (app.export.FileOpLambda's decode, on the IO dispatcher); LoadJob(request, store, null, 1) gets
 * the part's file from the media cache (t5.i_2.getOrDownloadFile, which downloads it once) and
 * turns the outcome into a SessionFile or, on failure, a SessionError with the reported error's id.
 * A null file or request leaves the value where produceState started it (null, SessionIdle).
 */
package app.items

import androidx.compose.runtime.ProduceStateScope
import app.diag.ErrorReporter
import app.export.FileOpLambda
import data.SessionError
import data.SessionFile
import data.SessionRequest
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadJob private constructor(
    private val kind: Int,
    private val first: Any?,
    private val store: t5.i_2?,
) : j7.e_2<Any?, Continuation<Unit>, Any?> {

    constructor(file: File?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(0, file, null)

    constructor(request: SessionRequest?, store: t5.i_2, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(kind, request, store)

    /** produceState calls its producer as a suspend function of the ProduceStateScope. */
    override fun invoke(p1: Any?, p2: Continuation<Unit>): Any? {
        val block: suspend (ProduceStateScope<Any?>) -> Unit = { produce(it) }
        @Suppress("UNCHECKED_CAST")
        return (block as Function2<Any?, Continuation<Unit>, Any?>).invoke(p1, p2)
    }

    private suspend fun produce(scope: ProduceStateScope<Any?>) {
        when (kind) {
            0 -> {
                val file = first as File? ?: return
                @Suppress("UNCHECKED_CAST")
                scope.value = withContext(Dispatchers.IO, FileOpLambda(file, null, 1) as suspend CoroutineScope.() -> Any?)
            }
            else -> {
                val request = first as SessionRequest? ?: return
                scope.value = try {
                    SessionFile(store!!.getOrDownloadFile(request) as File)
                } catch (e: CancellationException) {
                    throw e
                } catch (t: Throwable) {
                    SessionError(ErrorReporter.reportError("media", t))
                }
            }
        }
    }
}
