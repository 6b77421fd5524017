package app.net

/** The answer to one hop of a short link: its HTTP status and the Location it points on to (null for none). */
class HopResult(val status: Int, val location: String?)
