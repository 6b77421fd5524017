/*
 * Written for app.net.CaptureSession (missing from the first commit): the one capture request a
 * hidden WebView serves. CaptureSession reads url, contentType and userAgent, ReadyPollLoop waits
 * at most timeoutMillis for each further ready signal.
 */
package app.net

/** The page to load in the capture WebView and how long to wait for it. */
class CaptureRequest(
  val url: String,
  val contentType: String,
  val userAgent: String,
  val timeoutMillis: Long,
)
