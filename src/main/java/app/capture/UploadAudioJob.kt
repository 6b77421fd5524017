/*
 * Uploads one audio file for a key as an MP3 slot while holding the owner's lock, so such jobs on
 * the same owner run one at a time. It does nothing unless the account is signed in and the key's
 * resolved token is missing, empty or equal to the signed-in username.
 */
package app.capture

import auth.AuthStatus
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import remote.FileUploader
import app.keystore.EnvelopeKeysetStore
import upload.UploadSettings

class UploadAudioJob(
    private val owner: StateHolder,
    private val account: EnvelopeKeysetStore,
    private val key: String,
    private val trackIndex: Int,
    private val sourceFile: File,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
    owner.lock.withLock {
        val snapshot = account.prefsName.value
        if (snapshot.status != AuthStatus.SIGNED_IN) return
        val current = account.handle.resolveToken(key)
        if (current == null || current.isEmpty() || current == snapshot.username) {
            // Upload failures are ignored; only cancellation is passed on.
            try {
                val settings = UploadSettings(account.api, account.uploadLimit.get())
                val uploader = FileUploader(settings, account.api, account.http)
                // The slot joins "0_a" with a two-digit track index, so track 7 uploads as
                // "0_a07".
                uploader.upload(
                    key,
                    SlotFile(
                        slot = "0_a${trackIndex.toString().padStart(2, '0')}",
                        file = sourceFile,
                        name = sourceFile.name,
                        mime = "audio/mpeg",
                    ),
                    null,
                )
            } catch (e: CancellationException) {
                // Rethrown so that coroutine cancellation still ends the job.
                throw e
            } catch (e: Throwable) {
            }
        }
    }
}
}
