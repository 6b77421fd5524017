package app.gate

/**
 * The server's pointer to its newest rule pack (config "linkRules"): the pack's version, the host
 * API level it needs at least (null when it names none) and where its manifest and rules.js lie.
 */
data class DigestResult(val version: Int, val hostApi: Int?, val url: String)
