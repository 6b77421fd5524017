/*
 * Immutable environment record holding id, issuer, audience and a clients list, all required.
 * EnvironmentDescriptorSerializer creates instances and passes a bit mask of the fields it read.
 * The constructor fails unless all four bits are set. The static lazyChildSerializers array lets
 * that serializer build the list serializer at index 3 only on first use.
 */
package app.remote;

import app.sayit.jobs.Markup;
import internal.MissingFieldHelper;
import java.util.List;
import jvm.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import stdlib.StdlibKt;

public final class EnvironmentDescriptor {
    public static final EnvironmentDescriptorSerializerHolder Companion = new EnvironmentDescriptorSerializerHolder();
    public static final Lazy[] lazyChildSerializers;
    public final String audience;
    public final List clients;

    /** The name SessionManager reads the clients under. */
    public final List getClientIds() { return clients; }
    public final String id;
    public final String issuer;

    static {
        ClientListSerializerFactory valueFactory = new ClientListSerializerFactory();
        // Slot 3 is made with LazyThreadSafetyMode.PUBLICATION from ClientListSerializerFactory. Slots 0 to 2
        // stay null because the serializer uses StringSerializer.a for those fields directly.
        lazyChildSerializers = new Lazy[]{null, null, null, StdlibKt.c(LazyThreadSafetyMode.PUBLICATION, valueFactory)};
    }

    public EnvironmentDescriptor(int seen, String id, String issuer, String audience, List clients) {
        // All four fields are required.
        if (15 != (seen & 15)) {
            // Example: seen = 11 (binary 1011) lacks bit 4, so audience is missing.
            // MissingFieldHelper.e receives the mask, the expected 15 and the descriptor, and the
            // throw null after it means the constructor never completes.
            MissingFieldHelper.e(seen, 15, EnvironmentDescriptorSerializer.INSTANCE_DESCRIPTOR_SERIALIZER.getDescriptor());
            throw null;
        }
        this.id = id;
        this.issuer = issuer;
        this.audience = audience;
        this.clients = clients;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnvironmentDescriptor)) {
            return false;
        }
        EnvironmentDescriptor environmentDescriptor = (EnvironmentDescriptor) other;
        if (!Intrinsics.a(this.id, environmentDescriptor.id)) {
            return false;
        }
        if (!Intrinsics.a(this.issuer, environmentDescriptor.issuer)) {
            return false;
        }
        if (!Intrinsics.a(this.audience, environmentDescriptor.audience)) {
            return false;
        }
        return Intrinsics.a(this.clients, environmentDescriptor.clients);
    }

    @Override
    public final int hashCode() {
        // Folds fields with multiplier 31 through Markup.accumulateHash. id and clients are
        // dereferenced directly, so hashing throws if either is null.
        return this.clients.hashCode() + Markup.accumulateHash(this.audience, Markup.accumulateHash(this.issuer, this.id.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = Markup.newBuilder("EnvironmentDescriptor(id=", this.id, ", issuer=", this.issuer, ", audience=");
        builder.append(this.audience);
        builder.append(", clients=");
        builder.append(this.clients);
        builder.append(")");
        return builder.toString();
    }
}
