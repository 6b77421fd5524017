/*
 * Applies the tilde rule to two item groups of equal size holding at most two items. A new
 * ChannelSource takes each node a c_2 iterator yields from r.e and the second group's first item,
 * while a ConstraintController gathers those nodes' ranges plus items from both groups. The new
 * node is then linked in after r. The item count is returned, or 0 when the sizes do not fit.
 */
package parse.rules;

import app.input.ChannelSource;
import app.recording.ConstraintController;

import io.sentry.cache.tape.c_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import n9.e_2;

import r9.t_2;
import r9.z_2;

public final class TildeRule implements v9.a_2 {
    @Override
    public final char a() {
        return '~';
    }

    @Override
    public final int b(e_2 span, e_2 rhs) {
        ArrayList results = span.a;
        int count = results.size();
        ArrayList others = rhs.a;
        // A rejected match returns 0 before any node is built or relinked.
        if (count != others.size() || results.size() > 2) {
            return 0;
        }
        z_2 r = span.b();
        String name = results.size() == 1 ? r.g : r.g;

        t_2 host = new ChannelSource();
        ConstraintController bag = new ConstraintController();
        bag.addFromItems(span.c(results.size()));

        z_2 rhsNode = (z_2) others.get(0);
        c_2 iterator = new c_2(r.e, rhsNode);
        while (iterator.hasNext()) {
            t_2 node = (t_2) iterator.next();
            host.c(node);
            bag.appendRanges(node.d());
        }

        bag.addFromItems(rhs.a(others.size()));

        List items = bag.items;
        // A null items list becomes an empty list, so host.f is never given null.
        if (items == null) items = Collections.EMPTY_LIST;
        host.f(items);

        // Insert host right after r.
        host.h();
        host.e = r.e;
        t_2 parent = host.e;
        if (parent != null) {
            parent.d = host;
        }
        host.d = r;
        r.e = host;
        t_2 parent2 = host.a = r.a;
        // When r had no e link, host has none either, and r.a's c field is pointed at host.
        if (host.e == null) {
            parent2.c = host;
        }

        return results.size();
    }

    @Override
    public final char d() {
        return '~';
    }

    @Override
    public final int c() {
        return 1;
    }
}
