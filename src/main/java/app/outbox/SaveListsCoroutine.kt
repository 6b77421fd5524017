package app.outbox

/** Hands the two latest lists on to [loadSessionItems]; the third value only triggers the call. */
suspend fun SessionRepository2.saveLists(
    sourceLanguage: String, path: List<SessionDocRow>, label: List<DocumentRow>, trigger: Unit
) = loadSessionItems(sourceLanguage, path, label)
