/*
 * The build's name of the main screen's start effect (AppUtils.mainScreen's LaunchedEffect, keyed
 * on nothing, so it runs once per screen): it runs app.chat.StartupTask, which brings the notes up to
 * date. StartupTask is a Kotlin suspend block, which LaunchedEffect's caller (a j7.e_2 cast) cannot
 * take as it is, so this class hands the effect's scope and continuation on to it.
 */
package ub

import app.chat.AppViewModel
import app.chat.StartupTask
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class d_2(
    private val viewModel: AppViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : j7.e_2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        val task: suspend CoroutineScope.() -> Unit = StartupTask(viewModel, null, kind)
        return task.startCoroutineUninterceptedOrReturn(p1, p2)
    }
}
