/*
 * Drives one of two pointer-input routines through q on an e0_2 scope, with kind choosing which.
 * Kind 0, built from a TapFocusNode, waits for a down, follows that pointer until one of several
 * exits, may pass focus to a node under the TapFocusNode, calls onTap, and then drains that
 * pointer's later changes. Kind 1 awaits one event with m7.a_2.N and hands it to m7.a_2.O or
 * m7.a_2.P. h casts its arguments and starts a fresh copy made by n. label is the resume point,
 * and scope, rect and request carry local values across suspensions, so each state writes them
 * before it sets label and awaits.
 */
package app.scroll

import app.sayit.tasks.x2_2
import a7.i_2
import e1.c0_2
import f2.g_2
import g1.o_2
import io.sentry.android.core.g1_2
import j7.e_2
import l1.f_2
import l1.m_2
import l1.t_2
import u6.b0_2
import kotlin.coroutines.Continuation
import z1.e0_2
import z1.k_2
import z1.l_2
import z1.r_2
import z1.s_2

class BringIntoViewCoroutine : i_2, e_2<Any?, Any?, Any?> {
    var label = 0
    /**
     * The e0_2 scope handed to n; kind 0 writes it back before every await, while kind 1 clears it
     * before its last call because no later state reads it.
     */
    var scope: Any? = null
    /**
     * Fixed by the constructor that ran: 0 for the TapFocusNode one, 1 for the g1_2, c0_2 and
     * i0.g1_2 one.
     */
    val kind: Int
    /**
     * Kind 1: the g1_2 given to m7.a_2.O. Kind 0 reuses it to hold the first down change while q
     * is suspended, so labels 2 and 3 can restore it.
     */
    var rect: Any? = null
    /**
     * Kind 1: the c0_2 given to m7.a_2.O. Kind 0 stores the chosen pass here for label 2 and sets
     * it to null for label 3.
     */
    var request: Any? = null
    /**
     * The TapFocusNode for kind 0, or the i0.g1_2 that kind 1 passes to m7.a_2.P.
     */
    val parent: Any?

    constructor(rect: g1_2, request: c0_2, parent: i0.g1_2, completion: c_2<Any?>?) : super(2, completion) {
        this.kind = 1
        this.rect = rect
        this.request = request
        this.parent = parent
    }

    override fun h(p1: Any?, p2: Any?): Any? {
        val scope = p1 as e0_2
        val completion = p2 as c_2<*>
        return (n(scope, completion) as BringIntoViewCoroutine).q(b0_2.a)
    }

    /**
     * Rebuilds this routine from its saved constructor values, with the same kind, and stores the
     * scope there, so h always runs a new object whose label is 0.
     */
    override fun n(value: Any?, completion: c_2<*>): c_2<b0_2> {
        return if (this.kind == 0) {
            BringIntoViewCoroutine(this.parent as TapFocusNode, completion as c_2<Any?>).also {
                it.scope = value
            }
        } else {
            BringIntoViewCoroutine(
                this.rect as g1_2,
                this.request as c0_2,
                this.parent as i0.g1_2,
                completion as c_2<Any?>,
            ).also {
                it.scope = value
            }
        }
    }

    override fun q(result: Any?): Any? {
        val suspended = z6.a_2.COROUTINE_SUSPENDED
        if (this.kind == 0) {
            val node = this.parent as TapFocusNode
            // The label read on entry decides where to continue; this.label is overwritten before
            // each await, so the later range checks use this local copy.
            val label = this.label
            val initial = l_2.Initial
            val scope: e0_2
            lateinit var down: s_2
            lateinit var pass: l_2
            var awaited: Any?
            when (label) {
                0 -> {
                    u6.a_2.e(result)
                    scope = this.scope as e0_2
                    this.scope = scope
                    this.label = 1
                    // Label 1 is set first, so a resumed q takes the result of x2_2.b as the down
                    // change.
                    awaited = x2_2.b(scope, true, initial, this)
                    if (awaited === suspended) {
                        return suspended
                    }
                }
                1 -> {
                    scope = this.scope as e0_2
                    u6.a_2.e(result)
                    awaited = result
                }
                2 -> {
                    pass = this.request as l_2
                    down = this.rect as s_2
                    scope = this.scope as e0_2
                    u6.a_2.e(result)
                    awaited = result
                }
                3 -> {
                    down = this.rect as s_2
                    scope = this.scope as e0_2
                    u6.a_2.e(result)
                    awaited = result
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            // Label 3 goes straight to draining; label 2 skips the down check and continues the up
            // search with down and pass read back from rect and request.
            if (label < 3) {
                if (label < 2) {
                    down = awaited as s_2
                    val type = down.i
                    val position = down.c
                    // Only a down whose i is 3 or 4 goes on; any other value ends the routine with
                    // no focus change and no tap.
                    if (type != 3 && type != 4) {
                        return b0_2.a
                    }
                    // Whether the first down landed inside the node's bounds.
                    val x = (position shr 32).toInt()
                    val y = (position and 0xffffffffL).toInt()
                    // position packs x and y as float bits in its high and low 32 bits, and
                    // scope.j.B packs width and height as ints; a down at (-5.0, 20.0) in a 100 by
                    // 50 area fails x >= 0, so inBounds is false.
                    val inBounds = Float.fromBits(x) >= 0.0f && Float.fromBits(x) < (scope.j.B shr 32).toInt() &&
                        Float.fromBits(y) >= 0.0f && Float.fromBits(y) < (0xffffffffL and scope.j.B).toInt()
                    // With the example above and skipFocus false, the pass becomes Main; an
                    // in-bounds down, or any down when skipFocus is set, keeps Initial for the
                    // following awaits.
                    pass = if (!node.skipFocus && !inBounds) l_2.Main else initial
                    this.scope = scope
                    this.rect = down
                    this.request = pass
                    this.label = 2
                    // down and pass are stored before scope.a so that a resume at label 2 can
                    // restore them.
                    awaited = scope.a(pass, this)
                    if (awaited === suspended) {
                        return suspended
                    }
                }

                var up: s_2? = null
                while (true) {
                    val event = awaited as k_2
                    val changes = event.a
                    val size = (changes as Collection<*>).size
                    var index = 0
                    var found: Any? = null
                    while (true) {
                        if (index >= size) {
                            found = null
                            break
                        }
                        found = (changes as List<*>)[index]
                        val change = found as s_2
                        // The match is the first change with b() false, an a equal to down.a under
                        // r_2.d, and d true.
                        if (!change.b() && r_2.d(change.a, down.a) && change.d) {
                            break
                        }
                        index++
                    }
                    // No match, a gap up.b minus down.b that reaches scope.d().d(), or event.c
                    // equal to 2 ends the routine without a tap; with down.b 100, up.b 600 and a
                    // limit of 500, the gap of 500 already counts.
                    up = found as s_2?
                    if (up == null || up.b - down.b >= scope.d().d() || event.c == 2) {
                        up = null
                        break
                    }
                    // Once the m1.b_2 value over the two positions exceeds scope.d().f(), the loop
                    // ends with up kept and goes on to focus and onTap; below that limit the next
                    // event is awaited with the same pass.
                    if (m1.b_2.c(m1.b_2.d(up.c, down.c)) > scope.d().f()) {
                        break
                    }
                    this.scope = scope
                    this.rect = down
                    this.request = pass
                    this.label = 2
                    awaited = scope.a(pass, this)
                    if (awaited === suspended) {
                        return suspended
                    }
                }
                if (up == null) {
                    return b0_2.a
                }

                if (!node.skipFocus) {
                    // Hand focus to the first focus target found from this node downwards.
                    val direction = m_2.i
                    var current: o_2? = node.e
                    var pending: w0.b_2<o_2>? = null
                    while (true) {
                        if (current == null) {
                            // Reached when current runs out; c2.a_2.b is called if node.e.r is
                            // false, and the search then moves below node.e.
                            if (!node.e.r) {
                                c2.a_2.b("visitChildren called on an unattached node")
                            }
                            // Depth-first stack that starts with room for 16; it is seeded with
                            // node.e.j, or through g_2.b with node.e when j is null.
                            val stack = w0.b_2(arrayOfNulls<o_2>(16))
                            val self = node.e
                            val child = self.j
                            if (child == null) {
                                g_2.b(stack, self)
                            } else {
                                stack.b(child)
                            }
                            search@ while (true) {
                                var size = stack.g
                                if (size == 0) {
                                    break
                                }
                                size--
                                val removed = stack.l(size) as o_2
                                // A popped node without the 0x400 bit in h is expanded through
                                // g_2.b; a node with it starts a walk along j links, looking for
                                // the bit in g.
                                if ((removed.h and 0x400) == 0) {
                                    g_2.b(stack, removed)
                                    continue
                                }
                                var candidate: o_2? = removed
                                chain@ while (true) {
                                    if (candidate == null) {
                                        continue@search
                                    }
                                    // The first t_2 reached stops the search: if K0().a holds it
                                    // goes to t_2.O0, otherwise to f_2.i with 7 and m_2.i.
                                    if ((candidate.g and 0x400) != 0) {
                                        var branches: w0.b_2<o_2>? = null
                                        while (candidate != null) {
                                            if (candidate is t_2) {
                                                if (candidate.K0().a) {
                                                    t_2.O0(candidate)
                                                    break@chain
                                                }
                                                f_2.i(candidate, 7, direction)
                                                break@chain
                                            }
                                            if ((candidate.g and 0x400) != 0 && candidate is f2.o_2) {
                                                var delegate = candidate.t_3
                                                var count = 0
                                                // Delegates are visited in t_3 then j order; with
                                                // exactly one carrying 0x400 the walk moves to it,
                                                // and with more they all go into branches and the
                                                // next candidate comes from g_2.e(branches).
                                                while (delegate != null) {
                                                    if ((delegate.g and 0x400) != 0) {
                                                        if (++count == 1) {
                                                            candidate = delegate
                                                        } else {
                                                            if (branches == null) {
                                                                branches = w0.b_2(arrayOfNulls<o_2>(16))
                                                            }
                                                            if (candidate != null) {
                                                                branches.b(candidate)
                                                                candidate = null
                                                            }
                                                            branches.b(delegate)
                                                        }
                                                    }
                                                    delegate = delegate.j
                                                }
                                                if (count == 1) {
                                                    continue
                                                }
                                            }
                                            candidate = g_2.e(branches)
                                        }
                                        continue@search
                                    }
                                    candidate = candidate.j
                                }
                                // break@chain lands here, so one handled t_2 ends both the stack
                                // search and the outer walk.
                                break
                            }
                            break
                        }
                        if (current is t_2) {
                            if (current.K0().a) {
                                t_2.O0(current)
                                break
                            }
                            f_2.i(current, 7, direction)
                            break
                        }
                        // The same delegate rule as in the stack search, with pending in place of
                        // branches.
                        if ((current.g and 0x400) != 0 && current is f2.o_2) {
                            var delegate = current.t_3
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.g and 0x400) != 0) {
                                    if (++count == 1) {
                                        current = delegate
                                    } else {
                                        if (pending == null) {
                                            pending = w0.b_2(arrayOfNulls<o_2>(16))
                                        }
                                        if (current != null) {
                                            pending.b(current)
                                            current = null
                                        }
                                        pending.b(delegate)
                                    }
                                }
                                delegate = delegate.j
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        current = g_2.e(pending)
                    }
                }
                // Runs after the focus step, or straight away when skipFocus is set; up.a() is
                // then called on the matching change, and the routine moves to label 3 with pass
                // Initial.
                node.onTap.b()
                up.a()
                this.scope = scope
                this.rect = down
                this.request = null
                this.label = 3
                awaited = scope.a(initial, this)
                if (awaited === suspended) {
                    return suspended
                }
            }

            // Consume the remaining changes of the same pointer until it is gone.
            while (true) {
                val changes = (awaited as k_2).a
                val size = (changes as Collection<*>).size
                var index = 0
                var found: Any? = null
                while (true) {
                    if (index >= size) {
                        found = null
                        break
                    }
                    found = (changes as List<*>)[index]
                    val change = found as s_2
                    if (!change.b() && r_2.d(change.a, down.a) && change.d) {
                        break
                    }
                    index++
                }
                // Draining stops at the first event with no change matching the original down;
                // each match gets a() before the next Initial-pass await.
                val change = found as s_2? ?: break
                change.a()
                this.scope = scope
                this.rect = down
                this.request = null
                this.label = 3
                awaited = scope.a(initial, this)
                if (awaited === suspended) {
                    return suspended
                }
            }
            return b0_2.a
        }

        val scope: e0_2
        val awaited: Any?
        when (this.label) {
            0 -> {
                u6.a_2.e(result)
                scope = this.scope as e0_2
                this.scope = scope
                this.label = 1
                awaited = m7.a_2.N(scope, this)
                if (awaited === suspended) {
                    return suspended
                }
            }
            1 -> {
                scope = this.scope as e0_2
                u6.a_2.e(result)
                awaited = result
            }
            2, 3 -> {
                u6.a_2.e(result)
                return b0_2.a
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        val event = awaited as k_2
        // O runs only when w0 holds for the event, d shares a bit with 0x21 and no change has b()
        // true; if any change has b() true the loop breaks, and because w0 holds, nothing else
        // runs.
        if (m7.a_2.w0(event) && (event.d and 0x21) != 0) {
            val changes = event.a
            val size = (changes as Collection<*>).size
            var index = 0
            while (true) {
                if (index >= size) {
                    val observer = this.rect as g1_2
                    val counter = this.request as c0_2
                    // Label 2 makes a resumed q return at once rather than calling O again.
                    this.scope = null
                    this.label = 2
                    if (m7.a_2.O(scope, observer, counter, event, this) === suspended) {
                        return suspended
                    }
                    return b0_2.a
                }
                if (((changes as List<*>)[index] as s_2).b()) {
                    break
                }
                index++
            }
        }
        // Every event for which w0 is false goes to P, together with the i0.g1_2 held in parent.
        if (!m7.a_2.w0(event)) {
            val dragObserver = this.parent as i0.g1_2
            this.scope = null
            this.label = 3
            if (m7.a_2.P(scope, dragObserver, event, this) === suspended) {
                return suspended
            }
        }
        return b0_2.a
    }

    /**
     * Kind 0 constructor; rect and request start as null and are filled in only while q runs.
     */
    constructor(node: TapFocusNode, completion: c_2<Any?>?) : super(2, completion) {
        this.kind = 0
        this.parent = node
    }
}
