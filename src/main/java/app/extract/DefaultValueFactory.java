/*
 * Returns one value per index from b(). Indices 0 to 2 give an ArrayListSerializer of PreparedFile
 * elements, which PreparedPart uses for its files, frames and pages lists, and index 7 gives the
 * system time zone. The index is fixed at construction, so an instance always yields the same kind
 * of value.
 */
package app.extract;

import androidx.compose.runtime.Composer;

import kotlinx.serialization.internal.ArrayListSerializer;
import java.time.ZoneId;
import v7.j0_2;
import app.sayit.async.j1_2;
import app.sayit.async.p0_2;

/** Supplies lazily created values and serializers, chosen by index. */
public final class DefaultValueFactory implements j7.a_2 {
    public final int index;

    public DefaultValueFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object b() {
        // Any index without a case, such as 4 or 5, falls through to the IllegalStateException
        // below.
        switch (this.index) {
            case 0:
                return new ArrayListSerializer(PreparedFileSerializer.INSTANCE);
            case 1:
                return new ArrayListSerializer(PreparedFileSerializer.INSTANCE);
            case 2:
                return new ArrayListSerializer(PreparedFileSerializer.INSTANCE);
            case 3:
                kotlinx.coroutines.scheduling.DefaultScheduler scheduler = j0_2.a;
                return c8.d_2.g;
            case 6:
                q_2.d("Unexpected call to default provider");
                throw new u6.f_2();
            case 7:
                    return ZoneId.systemDefault();
            case 11:
                    return new j1_2(0);
        }
        throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
    }
}
