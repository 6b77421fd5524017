/*
 * Checks the release metadata, then returns an APK in the cache directory. An existing copy is
 * reused when its checksum matches and a conditional HEAD request succeeds; otherwise the file is
 * downloaded while the progress state updates, then verified.
 */
package app.update

import androidx.compose.runtime.MutableState
import app.model.AndroidRelease as ReleaseInfo
import app.notes.reorganize.Localizer
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.util.regex.Pattern

class UpdateDownloadTask(private val info: ReleaseInfo, private val downloader: UpdateManager, private val progress: MutableState<Float>) {
	suspend operator fun invoke(scope: CoroutineScope): File {
		val fileName = "sayit-${info.version}.apk"
		// Rejects the metadata unless all of these hold: the version is three dotted numbers such
		// as 1.2.3, the URL is exactly the base URL without its trailing slash followed by /dl/
		// and the file name, the size is positive, and sha256 is 64 hex digits.
		if (!Pattern.compile("\\d+\\.\\d+\\.\\d+").matcher(info.version).matches() ||
			info.url != "${downloader.appInfo.baseUrl.trimEnd('/')}/dl/$fileName" ||
			info.size <= 0 ||
			!Pattern.compile("[0-9a-fA-F]{64}").matcher(info.sha256).matches()) {
			throw InstallException(
				Localizer.localized(
					"新版本的信息不对，没有下载。",
					"The update information isn't valid, so it wasn't downloaded."
				)
			)
		}
		downloader.cacheDir.mkdirs()
		val targetFile = File(downloader.cacheDir, fileName)
		try {
			try {
				if (targetFile.exists() && downloader.verifyChecksum(targetFile, info)) {
					// Ask the server whether the already downloaded file is still the current one
					val headRequest = Request.Builder().apply {
						url(info.url)
						method("HEAD", null)
						header("If-Match", "\"${info.sha256}\"")
					}
					// Any non-2xx reply, such as a failed If-Match, or a failed request leads to a
					// fresh download below.
					try {
						downloader.httpClient.newCall(headRequest.build()).await().use { response ->
							if (!response.isSuccessful) {
								throw IOException("HTTP ${response.code}")
							}
						}
						return targetFile
					} catch (e: IOException) {
						// Fall through to downloading the file again
					}
				}
				downloader.downloadFile(info.url, targetFile, info.size, progress)
				if (!downloader.verifyChecksum(targetFile, info)) {
					throw InstallException(
						Localizer.localized(
							"下载的安装包校验不通过，可能没有下完整",
							"The download failed verification and may be incomplete"
						)
					)
				}
				return targetFile
			} catch (e: IOException) {
				// Only IOExceptions are caught. The stale or partial file is removed and progress
				// is reset to zero before rethrowing.
				targetFile.delete()
				progress.value = 0f
				throw e
			}
		} finally {
			// This runs on success and on failure alike.
			File(downloader.cacheDir, "$fileName.part").delete()
		}
	}
}
