/*
 * Bundles several unrelated services behind one class whose two fields, owner and delegate, hold
 * different types depending on which constructor built the instance. Each method casts those
 * fields to the type it expects, so a method works only on an instance made by its matching
 * constructor, and any other pairing throws ClassCastException. The logging methods need
 * SentryOptions and a logger, the database opener needs a manager and an inner opener, lockFile
 * needs the path-only constructor, and render needs the builder constructor. Other paths download
 * rule scripts, read link-rule config, schedule the sync worker and rasterize PDF pages to JPEG
 * files.
 * The library roles and the app roles whose classes are missing wait in AppServicesLibraryRoles.kt
 * and AppServicesAppRoles.kt beside this file; this class keeps the sync scheduling.
 */
package app.sentry

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.remote.ApiClient
import app.session2.StateSupplier
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.nio.channels.FileChannel
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import xyz.obvinex.sayit.SayItApp
import xyz.obvinex.sayit.core.sync.SyncWorker

class AppServices {

    /**
     * Its type depends on the constructor, for example SentryOptions for logging, a lock path for
     * lockFile or a View for the keyboard helper; delegate pairs with it in the same way.
     */
    @JvmField
    val owner: Any?

    @JvmField
    var delegate: Any? = null

    /**
     * Prepares scheduleSync: owner is the WorkManager for the application context, and delegate
     * the Constraints (a connected network) built once here and attached to every request from
     * syncRequest.
     */
    constructor(context: Context) {
        val applicationContext = context.applicationContext
        owner = WorkManager.getInstance(applicationContext)
        val set = LinkedHashSet<Any?>()
        delegate = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
    }

    suspend fun scheduleSync() {
        // The query blocks on its future, so it runs on the IO dispatcher.
        val workInfos: List<WorkInfo> = withContext(Dispatchers.IO) {
            (owner as WorkManager).getWorkInfosForUniqueWork("sayit-sync").get()
        }
        // While a sayit-sync work runs it is kept, otherwise a waiting one is replaced; the new
        // request has no delay.
        val running = workInfos.any { it.state == WorkInfo.State.RUNNING }
        (owner as WorkManager).enqueueUniqueWork("sayit-sync", if (running) ExistingWorkPolicy.KEEP else ExistingWorkPolicy.REPLACE, this.syncRequest(0L))
    }

    /**
     * Builds a SyncWorker request with the Constraints stored by the Context constructor; a negative
     * delay is clamped, so -500 becomes 0.
     */
    fun syncRequest(delay: Long): k5.v_2 {
        val builder = k5.u_2(SyncWorker::class.java).e(delegate as Constraints) as k5.u_2
        val delayed = builder.f(max(0L, delay)) as k5.u_2
        return (delayed.d() as k5.u_2).a() as k5.v_2
    }
}
