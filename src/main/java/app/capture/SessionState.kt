/*
 * What committing a capture gave (ApiClient.commitCapture): the session it created (Created), or
 * the upload slots the server still misses (Missing).
 */
package app.capture

interface SessionState
