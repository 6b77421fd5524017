package app.sayit.tasks


/** Function object whose behaviour is chosen by [kind]; the meaning of the four captured values depends on it. */
class ActionDispatcher(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // The branches stand in ActionDispatcherLibraryRoles.kt and ActionDispatcherAppRoles.kt
        // until their classes compile; a kind with no branch here throws.
        when (kind) {
            else -> throw IllegalArgumentException("ActionDispatcher has no kind " + kind + " in the build")
        }
    }
}
