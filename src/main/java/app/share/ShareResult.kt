/*
 * What ShareIntentReader takes in from one share: its parts in order (the text, the first link,
 * then each copied file) and the time it was read. Each ShareEntry pairs a part with the title it
 * is shown under and, for a link, the link's host.
 */
package app.share

import app.extract.SourcePart

class ShareResult(val parts: List<ShareEntry>, val receivedAt: Long)

class ShareEntry(val part: SourcePart, val title: String, val sub: String?)
