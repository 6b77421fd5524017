package app.update

import app.notes.reorganize.Localizer
import app.model.AndroidRelease
import app.sayit.tasks.SwitchLambda
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Downloads [info]'s APK into the manager's download directory and verifies it before
 * returning. A file that fails to download or to verify is deleted and the next url is
 * tried: first [info]'s url, then its fallbackUrl.
 */
class DownloadApkCoroutine(
    private val manager: UpdateManager,
    private val info: AndroidRelease,
    private val progress: SwitchLambda,
) : suspend (CoroutineScope) -> File {

    override suspend fun invoke(scope: CoroutineScope): File {
        manager.downloadDir.mkdirs()
        // The file name carries the version, so a cached file is reused only for the same release.
        val target = File(manager.downloadDir, "sayit-${info.version}.apk")

        // A cached file that still verifies is returned as-is.
        if (target.exists() && manager.verifyChecksum(target, info)) return target

        var lastFailure: Throwable? = null
        // Blank urls are skipped. If both are blank, no attempt is made and the generic
        // IOException is thrown.
        for (url in listOf(info.url, info.fallbackUrl).filter { !it.isBlank() }) {
            try {
                manager.downloadFile(url, target, info.size, progress)
                if (manager.verifyChecksum(target, info)) return target
                // the downloaded bytes don't verify: count it as a failure and go on to the next url
                throw VerificationException(
                    Localizer.pick(
                        "下载的安装包校验不通过，可能没有下完整",
                        "The download failed verification and may be incomplete",
                    )
                )
            } catch (e: CancellationException) {
                // cancellation is passed on, not retried with the next url
                throw e
            } catch (t: Throwable) {
                lastFailure = t
            }
            // The failed file is removed so it is never returned as a cached download later.
            target.delete()
            progress.invoke(0f)
        }
        // A last failure that isn't an Exception is replaced by the generic IOException.
        throw lastFailure as? Exception
            ?: IOException(Localizer.pick("安装包没有下载下来", "The update didn’t download"))
    }
}
