@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package androidx.lifecycle

import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageInstaller
import android.os.Build
import androidx.compose.runtime.State
import app.chat.AppViewModel
import app.permission.IdleState
import app.recording2.GuideViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.launch
import app.ui3.MessageState
import app.ui3.SnackbarState
import app.update.UpdateManager
import install.AppInstaller
import java.io.File
import java.io.OutputStream
import xyz.obvinex.sayit.core.update.InstallStatusReceiver
import xyz.obvinex.sayit.entry.SpeakActivity

// Several suspend lambdas share this class; stepIndex selects which body runs.
class p_2 : SuspendLambda, j7.e_2<Any?, Any?, Any?> {
    val stepIndex: Int
    var receiver: Any? = null
    val argument: Any?

    constructor(receiver: Any?, argument: Any?, completion: Continuation<Any?>?, stepIndex: Int) : super(2, completion) {
        this.stepIndex = stepIndex
        this.receiver = receiver
        this.argument = argument
    }

    constructor(argument: Any?, completion: Continuation<Any?>?, stepIndex: Int) : super(2, completion) {
        this.stepIndex = stepIndex
        this.argument = argument
    }

    /**
     * A fresh instance is created for each call, so the receiver and state are never shared
     * between runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as p_2).invokeSuspend(Result.success(Unit))

    override fun create(receiver: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each step keeps the receiver captured when this instance was built and ignores
        // create's receiver.
        return when (stepIndex) {
            6 -> p_2(this.receiver, argument, completion as Continuation<Any?>, 6)
            7 -> p_2(this.receiver, argument, completion as Continuation<Any?>, 7)
            9 -> p_2(this.receiver, argument, completion as Continuation<Any?>, 9)
            else -> p_2(this.receiver, argument, completion as Continuation<Any?>, stepIndex)
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result is rethrown here before any step body runs.
        result.getOrThrow()
        return when (stepIndex) {
            6 -> {
                (this.receiver as GuideViewModel).requestRecordPermission((this.argument as SpeakActivity).resolveTrigger())
                Unit
            }

            7 -> {
                // The microphone permission is requested only while the speak state asks for it
                // (the guide publishes app.permission.IdleState when the mic is not allowed).
                if ((this.argument as State<*>).value is IdleState) {
                    (this.receiver as SpeakActivity).permissionLauncher.launch("android.permission.RECORD_AUDIO")
                }
                Unit
            }

            // RecordScreensKt's search results focus their first source (the answer's first
            // citation, else the first hit): the id goes to the view model's find selection,
            // which the FindRoute's detail reads.
            4 -> {
                (this.receiver as AppViewModel).findSelection.value = this.argument as String?
                Unit
            }

            9 -> {
                val dismiss = this.receiver as MessageState
                val intervalMillis = dismiss.state
                // The message is removed only once its transition is idle and both its current
                // and target states are false, that is when its exit animation has finished.
                if (intervalMillis.isIdle && !(intervalMillis.currentState as Boolean) && !(intervalMillis.targetState as Boolean)) {
                    val idle = this.argument as SnackbarState
                    idle.messages.removeAll { (it as MessageState).timestamp == dismiss.timestamp }
                }
                Unit
            }
            5 -> {
                val installer = (this.receiver as UpdateManager).installPolicy as AppInstaller
                val apkFile = this.argument as File
                val context = installer.context
                val packageInstaller = context.getPackageManager().getPackageInstaller()
                val sessionParams = PackageInstaller.SessionParams(1).also {
                    it.setAppPackageName(context.getPackageName())
                    it.setSize(apkFile.length())
                    // setRequireUserAction exists only on API 31 and above.
                    if (Build.VERSION.SDK_INT >= 31) {
                        it.setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED)
                    }
                }
                val sessionId = packageInstaller.createSession(sessionParams)
                try {
                    packageInstaller.openSession(sessionId).use { session ->
                        apkFile.inputStream().use { inputStream ->
                            session.openWrite("sayit.apk", 0L, apkFile.length())
                                .use { outputStream: OutputStream ->
                                    inputStream.copyTo(outputStream)
                                    // Flushes the written bytes to disk before the stream closes
                                    // and the session is committed.
                                    session.fsync(outputStream)
                                }
                        }

                        // FLAG_MUTABLE on API 31+, so the installer can fill in the status extras
                        val mutableFlag = if (Build.VERSION.SDK_INT >= 31) 33554432 else 0
                        val updateCurrentFlag = 0x8000000
                        val action = "xyz.obvinex.sayit.core.INSTALL_STATUS"

                        val summaryIntent = Intent(action)
                            .setPackage(context.getPackageName())
                            .setClass(context, InstallStatusReceiver::class.java)

                        val pendingIntent = PendingIntent.getBroadcast(
                            context,
                            sessionId,
                            summaryIntent,
                            updateCurrentFlag or mutableFlag
                        )

                        // The commit happens inside use, so the session is closed only after it
                        // has been committed.
                        session.commit(pendingIntent.intentSender)
                    }
                    Unit
                } catch (e: Exception) {
                    // The session is abandoned so a failed write does not leave it open. The
                    // original exception is still rethrown, and any failure from abandoning is
                    // ignored.
                    runCatching { packageInstaller.abandonSession(sessionId) }
                    throw e
                }
            }

            // The other steps stand in p_2AppRoles.kt and p_2LibraryRoles.kt (out of the build).
            else -> throw IllegalArgumentException("p_2 has no step $stepIndex in the build")
        }
    }
}
