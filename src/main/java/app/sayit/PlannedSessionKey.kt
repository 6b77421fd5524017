package app.sayit

import app.notes.reorganize.Planned

/** ReminderMapper's first sort key: a planned reminder's session (case 9 of app.store.MappingFunction). */
internal class PlannedSessionKey : (Any?) -> Any? {

    override operator fun invoke(input: Any?): Any? {
        val o = input
        val it = o as Planned
        return it.sessionId
    }
}
