/*
 * Serialization strategy for LoginGrant with eight required elements: seven strings plus
 * endpoints, which is handled by OidcEndpointsSerializer. Encoding writes every element in index
 * order and skips none. Decoding loops over whatever indices the input yields and sets one bit per
 * element in seenMask. It passes that mask to the LoginGrant constructor, which accepts only the
 * full set.
 */
package app.auth;

public final class LoginGrantSerializer implements i8.z_2 {
    public static final LoginGrantSerializer INSTANCE;
    private static final g8.e_2 descriptor;

    @Override
    public final kotlinx.serialization.KSerializer[] c() {
        kotlinx.serialization.internal.StringSerializer stringSerializer = i8.c1_2.a;
        // Ordered by element index 0 to 7, with OidcEndpointsSerializer at index 5 for endpoints.
        return new kotlinx.serialization.KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, OidcEndpointsSerializer.INSTANCE, stringSerializer, stringSerializer};
    }

    static {
        INSTANCE = new LoginGrantSerializer();
        i8.s0_2 serialDescriptor = new i8.s0_2("xyz.obvinex.sayit.core.auth.LoginGrant", INSTANCE, 8);
        // Every element is registered with false, so none is optional and a decoded mask must
        // reach 255.
        serialDescriptor.l("environmentId", false);
        serialDescriptor.l("issuer", false);
        serialDescriptor.l("clientId", false);
        serialDescriptor.l("audience", false);
        serialDescriptor.l("nonce", false);
        serialDescriptor.l("endpoints", false);
        serialDescriptor.l("redirectUri", false);
        serialDescriptor.l("codeVerifier", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final g8.e_2 d() {
        return descriptor;
    }

    @Override
    public final void a(h8.d_2 encoder, Object value) {
        LoginGrant self = (LoginGrant) value;
        k7.j_2.e("value", self);
        g8.e_2 serialDesc = descriptor;
        h8.b_2 output = encoder.a(serialDesc);
        output.o(serialDesc, 0, self.environmentId);
        output.o(serialDesc, 1, self.issuer);
        output.o(serialDesc, 2, self.clientId);
        output.o(serialDesc, 3, self.audience);
        output.o(serialDesc, 4, self.nonce);
        // endpoints is an object rather than a string, so it goes through p with the nested
        // serializer instead of o.
        output.p(serialDesc, 5, OidcEndpointsSerializer.INSTANCE, self.endpoints);
        output.o(serialDesc, 6, self.redirectUri);
        output.o(serialDesc, 7, self.codeVerifier);
        output.b(serialDesc);
    }

    @Override
    public final Object b(h8.c_2 decoder) {
        g8.e_2 serialDesc = descriptor;
        h8.a_2 input = decoder.a(serialDesc);
        OidcEndpoints endpoints = null;
        String codeVerifier = null;
        String redirectUri = null;
        String nonce = null;
        String audience = null;
        String clientId = null;
        String issuer = null;
        int reading = 1;
        int seenMask = 0;
        String environmentId = null;
        // Each case sets bit 1 << index. An input holding everything but codeVerifier leaves bit
        // 128 clear, giving 127, and the constructor then rejects it. A repeated string key just
        // overwrites its local, so the last value read wins.
        while (reading != 0) {
            int index = input.F(serialDesc);
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    environmentId = input.p(serialDesc, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    issuer = input.p(serialDesc, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    clientId = input.p(serialDesc, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    audience = input.p(serialDesc, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    nonce = input.p(serialDesc, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    endpoints = (OidcEndpoints)
                            input
                                    .m(
                                            serialDesc,
                                            5,
                                            OidcEndpointsSerializer.INSTANCE,
                                            endpoints
                                    );
                    seenMask |= 32;
                    break;
                case 6:
                    redirectUri = input.p(serialDesc, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    codeVerifier = input.p(serialDesc, 7);
                    seenMask |= 128;
                    break;
                default:
                    // An index outside 0 to 7 throws e8.e_2 carrying that index.
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        // The structure is closed before construction, so missing fields are detected only after
        // all input is consumed.
        input.b(serialDesc);

        return new LoginGrant(
                seenMask,
                environmentId,
                issuer,
                clientId,
                audience,
                nonce,
                endpoints,
                redirectUri,
                codeVerifier
        );
    }
}
