package app.sayit

import app.remote.ApiClient
import app.inject.ClientProvider
import app.inject.get
import app.media.Failure
import app.net.LinkDetail
import app.media.ResolutionResult
import app.media.ResolvedUrl
import app.media.Unrecognized
import java.util.concurrent.CancellationException

/**
 * Resolves text and URLs through the API client. Any failure other than cancellation yields a
 * fallback result instead of an exception.
 */
class DefinitionFetcher(private val client: ClientProvider<ApiClient>) {

  suspend fun fetchResolution(text: String): ResolutionResult =
    try {
      // The client hands back only the resolved url: a failed call throws, and a reply with no
      // url means the server recognised no link in the text.
      val url = client.get().resolveText(text)
      if (!url.isNullOrEmpty()) {
        ResolvedUrl(url, null)
      } else {
        Unrecognized
      }
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      Failure
    }

  suspend fun fetchEntry(url: String): LinkDetail? =
    try {
      val resp = client.get().resolveDetail(url)
      if (resp.status == "ok" && resp.detail != null) {
        LinkDetail(
          resp.detail.kind,
          resp.detail.title,
          resp.detail.author,
          resp.detail.text,
          resp.detail.mediaUrl,
          resp.detail.mediaHeaders,
          resp.detail.images,
          resp.detail.durationSec,
          resp.detail.via,
        )
      } else {
        // Any status other than ok, or a missing detail, yields null just like a thrown error.
        null
      }
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      null
    }
}
