package app.sayit.helper

import android.content.SharedPreferences

class StorageHelper(var first: Any?, var second: Any?) {

    constructor(label: String, onSelect: () -> Unit) : this(label as Any?, onSelect as Any?)

    constructor() : this(null, null)

    fun savePendingProjectAssignment(captureId: String, projectId: String) {
        (second as SharedPreferences).edit()
            .putString(captureId, projectId + "|" + System.currentTimeMillis())
            .apply()
    }

}
