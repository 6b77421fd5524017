/*
 * The part builder AppContainer falls back on when the hooks bring none: app.capture's
 * DraftPartFactory, which prepares text and link parts as they stand.
 */
package messages

import app.capture.DraftPartFactory
import app.capture.PartBuilder

val DefaultPartBuilder: PartBuilder get() = DraftPartFactory.INSTANCE
