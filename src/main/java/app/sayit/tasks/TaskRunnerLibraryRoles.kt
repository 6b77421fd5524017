/*
 * The actions of app.sayit.tasks.TaskRunner that R8 merged in from libraries: Compose's snapshot
 * observer drain, text, focus, layout and state actions (7, 12, 15, 16, 26, 28), SQLite's and
 * WorkManager's database and scheduler work (4, 21), Sentry, serialization descriptors and other
 * library callbacks (0, 3, 10, 17, 18, 20, 23 to 25). The real libraries do this work and the app
 * creates none of these actions, so this file stays out of the build (README); TaskRunner.kt keeps
 * the app's actions.
 */
package app.sayit.tasks

            /**
             * The payload is cast to x7.i_2 and the result of its k() is passed to x7.l_2.a.
             */
            0 -> return x7.l_2.a((payload as x7.i_2).k())

            3 -> {
                val entry = payload as d1.b_2
                // A null h stops the action with IllegalArgumentException before entry.e is
                // reached; otherwise the non-null value is passed along with the entry itself.
                val value = entry.h ?: throw IllegalArgumentException("Value should be initialized")
                return entry.e.b(entry, value)
            }

            4 -> {
                val factory = payload as d5.h_2
                val name = factory.f
                val helper: SQLiteOpenHelper
                // The name is resolved to an absolute path under the app's no-backup files
                // directory only when a name is set and factory.h is true; otherwise factory.f
                // goes to the helper as it stands, null included.
                if (name != null && factory.h) {
                    val noBackupFilesDir = factory.e.noBackupFilesDir
                    val file = File(noBackupFilesDir, name)
                    helper = d5.g_2(factory.e, file.absolutePath, a0.a_2(3), factory.g, factory.i)
                } else {
                    helper = d5.g_2(factory.e, factory.f, a0.a_2(3), factory.g, factory.i)
                }
                // Write-ahead logging is set from factory.k on the new helper before it is
                // returned.
                helper.setWriteAheadLoggingEnabled(factory.k)
                return helper
            }

            7 -> {
                val observer = payload as e1.b0_2
                // The drain repeats for as long as observer.b() returns true, and each pass holds
                // the lock on observer.g.
                do {
                    synchronized(observer.g) {
                        // The c flag makes a nested call on the same thread skip the body while a
                        // drain is running, so the same sets are not drained twice; the finally
                        // below clears it even if an onChanged callback throws.
                        if (!observer.c) {
                            observer.c = true
                            try {
                                val vector = observer.f
                                val content = vector.e
                                val size = vector.g
                                // Only the first g entries of vector.e are visited; each is a
                                // scope map whose set is scanned and whose callback a receives the
                                // elements found in use.
                                for (index in 0 until size) {
                                    val scopeMap = content[index] as e1.a0_2
                                    val set = scopeMap.g
                                    val onChanged = scopeMap.a
                                    val elements = set.b
                                    val metadata = set.a
                                    // With fewer than two metadata words, lastIndex is negative
                                    // and the set is not scanned.
                                    val lastIndex = metadata.size - 2
                                    if (lastIndex >= 0) {
                                        var i = 0
                                        while (true) {
                                            var slot = metadata[i]
                                            // each metadata byte below 128 marks a slot in use
                                            if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -9187201950435737472L) {
                                                // count is 8 for each word before lastIndex and 7
                                                // for the word at lastIndex. For i below lastIndex,
                                                // (i - lastIndex).inv() is non-negative and shifts
                                                // down to 0; at i == lastIndex it is -1 and shifts
                                                // down to 1.
                                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                                for (j in 0 until count) {
                                                    if ((slot and 0xffL) < 128L) {
                                                        // Byte j of word i matches element (i shl 3) + j, so
                                                        // byte 3 of word 2 is element 19.
                                                        onChanged(elements[(i shl 3) + j])
                                                    }
                                                    // Shifting by 8 brings the next byte into the low
                                                    // bits tested above.
                                                    slot = slot shr 8
                                                }
                                                // A count below 8 means the word at lastIndex has
                                                // just been read, so the scan ends.
                                                if (count != 8) break
                                            }
                                            if (i == lastIndex) break
                                            i++
                                        }
                                    }
                                    set.b()
                                }
                            } finally {
                                observer.c = false
                            }
                        }
                    }
                } while (observer.b())
            }

            10 -> return (payload as io.sentry.internal.debugmeta.c_2).m()

            12 -> {
                val node = payload as g0.b_2
                // P receives the negation of O, so each run flips that state.
                node.P(!node.O)
            }

            15 -> return i0.t1_2(payload as a0.k1_2, 0.0f)

            16 -> return (payload as i0.x0_2).d()

            17 -> {
                val packed = (payload as c3.k_2).a()
                return c3.j_2(packed)
            }

            18 -> {
                val serializer = payload as i8.v_2
                // A descriptor already held in b is returned as is; otherwise a new one sized to
                // the values is built, with each value's name added and false as the second
                // argument.
                var descriptor: i8.s0_2? = serializer.b
                if (descriptor == null) {
                    val values = serializer.a
                    descriptor = i8.u_2(values.size)
                    for (value in values) {
                        descriptor.l(value.name, false)
                    }
                }
                return descriptor
            }

            20 -> u5.b_2.a(payload as l5.n_2)

            21 -> {
                val workManager = payload as l5.r_2
                val database = workManager.f
                val context = workManager.d
                // From API 34 on, o5.a_2.b(context).cancelAll() runs before the job scheduler is
                // cleared.
                if (Build.VERSION.SDK_INT >= 34) {
                    o5.a_2.b(context).cancelAll()
                }
                // getSystemService may return null, hence the nullable cast; a null or empty job
                // list skips the cancel loop.
                val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler?
                val jobs = o5.d_2.d(context, jobScheduler)
                if (jobs != null && !jobs.isEmpty()) {
                    val size = jobs.size
                    var i = 0
                    while (i < size) {
                        val job = jobs[i]
                        // i is advanced before its job is cancelled, so each index from 0 to size
                        // - 1 is read once.
                        i++
                        o5.d_2.c(jobScheduler, (job as JobInfo).id)
                    }
                }
                val workSpecDao = database.B()
                val db: s4.t_2 = workSpecDao.a as WorkDatabase_Impl
                db.b()
                val statement: s4.y_2 = workSpecDao.m as t5.h_2
                val compiled = statement.a()
                // The nested finally blocks make db.h() run after compiled.e() whether or not it
                // throws, and make statement.d(compiled) run even when db.c() fails; db.u() is
                // reached only if compiled.e() returns.
                try {
                    db.c()
                    try {
                        compiled.e()
                        db.u()
                    } finally {
                        db.h()
                    }
                } finally {
                    statement.d(compiled)
                }
                // This call is reached only after the statement block ends without throwing.
                l5.i_2.b(workManager.e, database, workManager.h)
            }

            23 -> return (payload as p0.e_2).r0()

            24 -> (payload as p0.b_2).close()

            25 -> {
                val pi = payload as RemoteAction
                val intent = pi.actionIntent
                // From API 34 on, the send carries the bundle built from
                // ActivityOptions.makeBasic(), and a cancelled PendingIntent is logged instead of
                // thrown. Below 34, send() runs with no options and no catch, so a
                // CanceledException leaves this action.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    try {
                        intent.send(
                            g2.c1_2.f(ActivityOptions.makeBasic()).toBundle(),
                        )
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e(
                            "TextClassification",
                            "error sending pendingIntent: $intent error: $e",
                        )
                    }
                } else {
                    intent.send()
                }
            }

            26 -> {
                val counter = payload as u0.b1_2
                // The value from h() plus one is passed to i().
                counter.i(counter.h() + 1)
            }

            28 -> {
                val node = payload as o0.f_2
                // When r is false, l0.c_2.b is returned and x1.c_2.p is not called.
                return if (node.r) x1.c_2.p(node) else l0.c_2.b
            }

