/*
 * Collects owner.flow through a ResultCollector holding a new list, value and caseIndex.
 */
package app.flow.collect

import app.state.MutableValue

internal suspend fun collectLambda(owner: StateOwner, value: MutableValue<*>, caseIndex: Int) {
    val list = ArrayList<Any?>()
    owner.flow.collect(ResultCollector(list, value, caseIndex))
}
