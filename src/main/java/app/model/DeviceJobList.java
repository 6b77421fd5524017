/*
 * Wraps a list of device jobs for serialization, with the jobs element optional and replaced by an
 * empty list when absent; equality, hashing and text form all delegate to that list.
 */
package app.model;

import app.tasks.SerializerInit;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceJobList {

    public static final DeviceJobListCompanion Companion = new DeviceJobListCompanion();

    /**
     * Single slot for element 0, the jobs list, whose serializer is built lazily on first use.
     */
    public static final Lazy[] serializers = {
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInit(27))
    };

    public final List<DeviceJob> jobs;

    public DeviceJobList(int seen, List jobs) {
        // With seen = 0, for example input without jobs, the field takes the shared empty list
        // instead of the jobs argument.
        if ((seen & 1) == 0) {
            this.jobs = EmptyList.INSTANCE;
        } else {
            this.jobs = jobs;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceJobList)) {
            return false;
        }
        DeviceJobList that = (DeviceJobList) other;
        if (!Intrinsics.areEqual(jobs, that.jobs)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return jobs.hashCode();
    }

    public final String toString() {
        return "DeviceJobList(jobs=" + jobs + ')';
    }
}
