package app.dispatch

import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

/**
 * A small action selected by [type] and run against [data].
 *
 * @property type  Selects which action [invoke] runs.
 * @property data  Object the selected action works on.
 */
class DispatchTask(
    val type: Int,
    val data: Any?,
) : () -> Any?, j7.a_2<Any?>, functions.Callback<Any?> {

    /**
     * Runs the action selected by [type].
     *
     * @return The action's result, or [Unit] when it has none.
     */
    override fun invoke(): Any? {
        val target = data
        return when (type) {
            else -> {
                val launcher = target as ActivityResultLauncher<PickVisualMediaRequest>
                val mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly
                val sdk = Build.VERSION.SDK_INT
                // The platform pick limit is used on SDK 33+, or SDK 30+ when a9.a_2.a() is at
                // least 2; otherwise the count is left uncapped at Int.MAX_VALUE.
                val maxItems = if (sdk >= 33 || sdk >= 30 && a9.a_2.a() >= 2) MediaStore.getPickImagesMaxLimit()
                else Int.MAX_VALUE
                val selection = ActivityResultContracts.PickVisualMedia.DefaultTab.PhotosTab
                if (sdk >= 33 || sdk >= 30 && a9.a_2.a() >= 2) {
                    MediaStore.getPickImagesMaxLimit()
                }
                val request = PickVisualMediaRequest.Builder()
                request.setMediaType(mediaType)
                if (sdk >= 33 || sdk >= 30 && a9.a_2.a() >= 2) {
                    MediaStore.getPickImagesMaxLimit()
                }
                request.setMediaType(mediaType)
                request.setMaxItems(maxItems)
                request.setDefaultTab(selection)
                launcher.launch(request.build())
                Unit
            }
        }
    }
}
