/*
 * What DefinitionFetcher.fetchResolution makes of a shared text: a ResolvedUrl (url and platform),
 * Unrecognized when the server knows no link in it, or Failure when the call failed.
 */
package app.media

/** The outcome of resolving a shared text to a link. */
interface LinkResolution

typealias ResolutionResult = LinkResolution

/** The text holds no link the server recognises. */
object Unrecognized : LinkResolution

/** The lookup failed (network or server error). */
object Failure : LinkResolution
