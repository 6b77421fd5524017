/*
 * Outcome of ApiClient.fetchConfig: FreshConfig (a new body and its ETag) or NotModified (a 304
 * for the ETag sent, so the cached config stays).
 */
package app.config

interface ConfigFetchResult

object NotModified : ConfigFetchResult
