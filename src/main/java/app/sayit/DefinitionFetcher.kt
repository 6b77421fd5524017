package app.sayit

import app.api.ApiClient
import app.inject.ClientProvider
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
      val resp = client.get().resolveText(text)
      // A resolved status without a URL counts as Failure.
      if (resp.status == "resolved" && !resp.url.isNullOrEmpty()) {
        ResolvedUrl(resp.url, resp.title)
      } else if (resp.status == "unrecognized") {
        Unrecognized
      } else {
        Failure
      }
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      Failure
    }

  suspend fun fetchEntry(url: String): LinkDetail? =
    try {
      val resp = client.get().resolveUrl(url)
      if (resp.status == "ok" && resp.detail != null) {
        LinkDetail(
          resp.detail.url,
          resp.detail.title,
          resp.detail.description,
          resp.detail.imageUrl,
          resp.detail.siteName,
          resp.detail.author,
          resp.detail.publishedAt,
          resp.detail.duration,
          resp.detail.kind,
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
