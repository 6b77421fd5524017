package app.sayit.tasks


/**
 * Holds a number of small suspend blocks; [caseIndex] selects which one [invoke] runs.
 */
@Suppress("UNCHECKED_CAST")
class MultiSuspendLambda(
    private val first: Any?,
    private val second: Any?,
    private val caseIndex: Int
) {

    /**
     * Leaves `first` null, so only cases that read nothing but `second` may be built with this
     * constructor.
     */
    constructor(second: Any?, caseIndex: Int) : this(null, second, caseIndex)

    /**
     * The blocks stand in MultiSuspendLambdaLibraryRoles.kt and MultiSuspendLambdaAppRoles.kt until
     * their classes compile; an index with no block here throws.
     */
    suspend operator fun invoke(receiver: Any?): Any? = when (caseIndex) {
        else -> throw IllegalArgumentException("MultiSuspendLambda has no block " + caseIndex + " in the build")
    }

}
