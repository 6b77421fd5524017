package app.sayit

import app.notes.reorganize.Planned

/** ReminderMapper's second sort key: a planned reminder's id (case 10 of app.store.MappingFunction). */
internal class PlannedIdKey : (Any?) -> Any? {

    override operator fun invoke(input: Any?): Any? {
        val o = input
        val it = o as Planned
        return it.id
    }
}
