/*
 * Serializer for OidcEndpoints built on a four-element descriptor. Encoding writes authorization
 * and token as plain strings, and writes revocation and userInfo through the string serializer so
 * they may be null. Decoding accepts elements in any order and records each index it reads as a
 * bit in a mask. The mask-taking OidcEndpoints constructor then rejects any result where one of
 * the four bits is missing.
 */
package app.auth;


public final class OidcEndpointsSerializer implements i8.z_2 {
    public static final OidcEndpointsSerializer INSTANCE = new OidcEndpointsSerializer();
    private static final g8.e_2 descriptor;

    static {
        // The names registered here and their order fix indices 0 to 3. Methods a, b and c all
        // rely on that order, so reordering one without the others would put values in the wrong
        // fields.
        i8.s0_2 pluginDescriptor = new i8.s0_2("xyz.obvinex.sayit.core.auth.OidcEndpoints", INSTANCE, 4);
        pluginDescriptor.l("authorization", false);
        pluginDescriptor.l("token", false);
        pluginDescriptor.l("revocation", false);
        pluginDescriptor.l("userInfo", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final void a(h8.d_2 encoder, Object value) {
        OidcEndpoints endpoints = (OidcEndpoints) value;
        k7.j_2.e("value", endpoints);
        g8.e_2 descriptor = OidcEndpointsSerializer.descriptor;
        h8.b_2 output = encoder.a(descriptor);
        output.o(descriptor, 0, endpoints.authorization);
        output.o(descriptor, 1, endpoints.token);
        kotlinx.serialization.internal.StringSerializer stringSerializer = i8.c1_2.a;
        // Indices 2 and 3 use h with the string serializer instead of o, which matches c()
        // declaring those two elements nullable.
        output.h(descriptor, 2, stringSerializer, endpoints.revocation);
        output.h(descriptor, 3, stringSerializer, endpoints.userInfo);
        output.b(descriptor);
    }

    @Override
    public final Object b(h8.c_2 decoder) {
        g8.e_2 descriptor = OidcEndpointsSerializer.descriptor;
        h8.a_2 input = decoder.a(descriptor);
        int bitMask = 0;
        String authorization = null;
        String token = null;
        String revocation = null;
        String userInfo = null;
        int decoding = 1;
        // The loop ends when input.F returns -1. Indices 0 to 3 fill the matching field and set
        // bit 1 << index. Any other index throws e8.e_2 carrying that index.
        while (decoding != 0) {
            int index = input.F(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                throw new kotlinx.serialization.UnknownFieldException(index);
                            }
                            userInfo = (String) input.l(descriptor, 3, i8.c1_2.a, userInfo);
                            bitMask |= 8;
                            continue;
                        }
                        revocation = (String) input.l(descriptor, 2, i8.c1_2.a, revocation);
                        bitMask |= 4;
                        continue;
                    }
                    token = input.p(descriptor, 1);
                    bitMask |= 2;
                    continue;
                }
                authorization = input.p(descriptor, 0);
                bitMask |= 1;
                continue;
            }
            decoding = 0;
        }
        input.b(descriptor);
        // Example: input holding only authorization and token leaves bitMask at 1 | 2 = 3. Since 3
        // is not 15, the constructor goes to MissingFieldHelper.throwMissingFields. Input with all
        // four elements gives 15 and builds normally.
        return new OidcEndpoints(bitMask, authorization, token, revocation, userInfo);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] c() {
        kotlinx.serialization.internal.StringSerializer stringSerializer = i8.c1_2.a;
        // Order must match the descriptor: two plain string serializers for authorization and
        // token, then nullable ones for revocation and userInfo.
        return new kotlinx.serialization.KSerializer[]{stringSerializer, stringSerializer, b9.g_2.B(stringSerializer), b9.g_2.B(stringSerializer)};
    }

    @Override
    public final g8.e_2 d() {
        return descriptor;
    }
}
