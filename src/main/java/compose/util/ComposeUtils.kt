/*
 * Holds shared empty constants and small helpers that work on a composer. rememberKeyed keeps one
 * CheckResult per composer slot across calls and swaps in the newest block. canReuse compares two
 * n1_2 records.
 */
package compose.util

import u0.n1_2
import u0.q_2
import u6.e_2

val EMPTY_STACK_TRACE: Array<StackTraceElement> =
    arrayOfNulls<StackTraceElement>(0) as Array<StackTraceElement>

val EMPTY_SLOT_TABLE: SlotTable =
    SlotTable(0, LongArray(0), kotlin.arrayOfNulls<Any?>(0))

/**
 * The shift is (shift % 10) * 3 + 1, so shift 2 gives 7 and value 1 becomes 128; shift 12 gives
 * the same.
 */
fun shiftLeft(value: Int, shift: Int): Int = value shl ((shift % 10) * 3 + 1)

fun currentThreadId(): Long = Thread.currentThread().id

@Suppress("UNCHECKED_CAST")
fun setContent(composer: q_2, content: Function2<*, *, *>) {
    val realFn = content as Function2<q_2, Int, Unit>
    realFn(composer, 1)
}

/**
 * 取出已记住的实例，没有则新建并记住；内容块替换旧块时，让已登记的作用域失效。
 */
fun rememberKeyed(i: Int, key: e_2, composer: q_2): CheckResult {
    var value = composer.O()
    // Only when O() returns u0.m_2.a is a new CheckResult built and stored with j0, so later calls
    // get the same instance back.
    if (value === u0.m_2.a) {
        value = CheckResult(key, true, i)
        composer.j0(value)
    }
    val lambda = value as CheckResult
    if (lambda.block != key) {
        val hadBlock = lambda.block != null
        lambda.block = key
        // Nothing is released on the first assignment from null or when the key is unchanged.
        if (hadBlock && lambda.tracked) {
            val scope = lambda.scope
            if (scope != null) {
                // A null a skips the r call, and the references are then dropped so the same
                // scopes are not released again.
                scope.a?.r(scope, null)
                lambda.scope = null
            }
            val scopes = lambda.scopes
            if (scopes != null) {
                for (index in 0 until scopes.size) {
                    val item = scopes[index] as n1_2
                    item.a?.r(item, null)
                }
                scopes.clear()
            }
        }
    }
    return lambda
}

/**
 * 为空、已无效、与 [other] 相同或与其 c 相同时返回 true。
 */
fun canReuse(record: n1_2?, other: n1_2?): Boolean =
    record == null || (record is n1_2 &&
            (!record.b() || record == other || (other != null && record.c == other.c)))
