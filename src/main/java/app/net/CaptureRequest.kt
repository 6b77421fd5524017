/*
 * Written for app.net.CaptureSession (missing from the first commit): the one capture request a
 * hidden WebView serves. CaptureSession reads url, contentType and userAgent: WebViewLifecycle gives
 * the WebView contentType as its user agent string, and CaptureWebViewClient runs userAgent, the
 * rule's hook script, as each page starts. The runner (t5.i_2 kind 10) waits at most
 * loadTimeoutMillis for the page to load; ReadyPollLoop waits at most timeoutMillis for each
 * further ready signal.
 */
package app.net

/** The page to load in the capture WebView and how long to wait for it. */
class CaptureRequest(
  val url: String,
  val contentType: String,
  val userAgent: String,
  val timeoutMillis: Long,
  val loadTimeoutMillis: Long,
)
