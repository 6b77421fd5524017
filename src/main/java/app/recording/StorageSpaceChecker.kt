/*
 * Reports how many bytes a recording directory can still take, widening the plain usable-space
 * figure with system-reclaimable space when the disk is nearly full.
 */
package app.recording

import android.content.Context
import android.os.Build
import android.os.storage.StorageManager
import java.io.File

class StorageSpaceChecker(app: Context) {
    val context: Context = app.applicationContext
    val storageManager by lazy { context.getSystemService(Context.STORAGE_SERVICE) as StorageManager }

    /** Usable bytes in [dir]; below 512 MiB the space the system could free up is considered too. */
    fun getFreeSpace(dir: File): Long {
        var usable = dir.usableSpace
        // 512 MiB is 536,870,912 bytes; getAllocatableBytes only exists from API 26, so older
        // devices get the raw figure.
        if (usable >= 512L * 1024 * 1024 || Build.VERSION.SDK_INT < 26) return usable
        try {
            val manager = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
            // Allocatable bytes can include cached data the system would clear, so the larger of
            // the two figures is returned.
            return maxOf(usable, manager.getAllocatableBytes(manager.getUuidForPath(dir)))
        } catch (_: Exception) {
            return usable
        }
    }
}
