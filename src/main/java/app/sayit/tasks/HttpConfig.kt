package app.sayit.tasks

import app.gate.ScriptRequest

/** An http attempt of a link plan: the requests to send and their timeout in milliseconds. */
class HttpConfig(val requests: List<ScriptRequest>, val timeoutMs: Long)
