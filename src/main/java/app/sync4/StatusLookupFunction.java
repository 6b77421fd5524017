/*
 * One-argument lambda over a shared HashMap, with three bodies chosen by $r8$classId. Bodies 0 and
 * 1 test whether the map's timestamp for the argument's ref.id is at or after its updatedAt. The
 * default body uses element 1 of the argument's a() result as a key and returns the string mapped
 * to it.
 */
package app.sync4;

import app.model.ChangeItem;
import app.model.ProjectTimestamp;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

public final class StatusLookupFunction implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int $r8$classId;
    public final HashMap $statusMap;

    public StatusLookupFunction(HashMap hashMap, int classId) {
        this.$r8$classId = classId;
        this.$statusMap = hashMap;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0: {
                ChangeItem s = (ChangeItem) obj;
                Long statusAt = (Long) this.$statusMap.get(s.ref.id);
                // A missing entry counts as Long.MIN_VALUE, so the result is false unless
                // updatedAt is also Long.MIN_VALUE. For example, 100 against updatedAt 120 is
                // false, while 120 against 120 is true.
                return (statusAt != null ? statusAt.longValue() : Long.MIN_VALUE) >= s.updatedAt;
            }
            case 1: {
                ProjectTimestamp p = (ProjectTimestamp) obj;
                Long statusAt = (Long) this.$statusMap.get(p.ref.id);
                return (statusAt != null ? statusAt.longValue() : Long.MIN_VALUE) >= p.updatedAt;
            }
            default: {
                s7.h_2 match = (s7.h_2) obj;
                Object key = ((s7.f_2) match.a()).get(1);
                // HashMap.get yields null when the key is absent, so this body can return null.
                return (String) this.$statusMap.get(key);
            }
        }
    }
}
