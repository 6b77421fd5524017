/*
 * The actions of app.sayit.tasks.TaskRunner whose classes are not yet in the build: 1 (the
 * recorder a3.b_2), 9 (the wake lock over m6.g0_2's context), 11 (the notification fb.e0_2), 13
 * (the muxer pipeline g8.f_2), 27 (ka.a_2); the intake close of other ids is
 * IntakeActivity.submitPending. None is created by a file of the build yet;
 * this package's SwitchLambda2 posts TaskRunner(7, target), which here is Compose's snapshot
 * observer drain. Each joins TaskRunner.kt again once its classes compile; until then this file
 * stays out of the build (README).
 */
package app.sayit.tasks

import kotlinx.coroutines.launch
            1 -> {
                val recorder = payload as a3.b_2
                val ref = recorder.g
                // Yields null when the value equals this constant or fails m1.e_2.c. E is called
                // only otherwise.
                return if ((ref.value as m1.e_2).a != 9205357640488583168L &&
                    !m1.e_2.c((ref.value as m1.e_2).a)
                ) {
                    recorder.e.E((ref.value as m1.e_2).a)
                } else {
                    null
                }
            }

            9 -> {
                val value = (payload as m6.g0_2).b as Context
                val result = value.getSystemService("power") as PowerManager
                val wakeLock = result.newWakeLock(
                    PowerManager.PARTIAL_WAKE_LOCK,
                    "SayIt:recording",
                ).apply {
                    // Without reference counting, one release() frees the lock however many times
                    // it was acquired.
                    setReferenceCounted(false)
                }
                return wakeLock
            }

            11 -> {
                val isMain = payload as r0.i_2
                val notification = isMain.b as fb.e0_2
                notification.k = notification.a().a()
                val handler = isMain.c as fb.j1_2
                val p = isMain.b as fb.e0_2
                handler.g.launch(block = fb.b1_2(1, p, handler, null))
            }

            13 -> {
                val muxer = payload as g8.f_2
                val pipeline = muxer.j
                return i8.q0_2.d(muxer, pipeline)
            }

            27 -> (payload as (Any?, Any?) -> Any?)(ka.a_2(8), false)

        }
