/*
 * Builds a signed ES256 DPoP proof for one HTTP method and URL. Each call fetches the key from
 * keySource and assembles a JOSE header carrying the public JWK, plus a payload with jti, htm,
 * htu, iat and an optional ath. It signs header.payload with SHA256withECDSA and converts the DER
 * signature to raw R‖S through DerCodec. clockSkewMillis is the only mutable state and is
 * volatile, so a value written by another thread is seen by the next proof.
 */
package app.auth;

import app.core2.KeySource;
import j7.Function0;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import k7.IntRef;
import k7.Intrinsics;

public final class DpopProofFactory {
    public final KeySource keySource;
    public final Function0 clock;
    public final SecureRandom random;
    /** 时钟偏移（毫秒），计算 iat 时加到本地时间上。 */
    public volatile long clockSkewMillis;

    public DpopProofFactory(KeySource source) {
        CurrentTimeMillis clock = CurrentTimeMillis.CURRENT_TIME_MILLIS;
        SecureRandom random = new SecureRandom();
        this.keySource = source;
        this.clock = clock;
        this.random = random;
    }

    public final String createProof(String method, String url, String accessToken) {
        try {
            Intrinsics.e("method", method);
            Intrinsics.e("url", url);
            DpopKeyHolder key = (DpopKeyHolder) this.keySource.get();

            // JOSE header：typ=dpop+jwt、alg=ES256、jwk=公钥；净荷：jti / htm / htu / iat，有 token 时另加 ath。
            kotlinx.serialization.json.JsonObjectBuilder header = new kotlinx.serialization.json.JsonObjectBuilder();
            b9.g_2.M(header, "typ", "dpop+jwt");
            b9.g_2.M(header, "alg", "ES256");
            kotlinx.serialization.json.JsonObjectBuilder jwk = new kotlinx.serialization.json.JsonObjectBuilder();
            for (Map.Entry entry : (Set<Map.Entry>) key.jwk.entrySet()) {
                b9.g_2.M(jwk, (String) entry.getKey(), (String) entry.getValue());
            }
            header.put("jwk", jwk.build());
            kotlinx.serialization.json.JsonObject headerObject = header.build();

            // 16 random bytes give a fresh 22-character Base64url jti for every proof.
            byte[] jtiBytes = new byte[16];
            this.random.nextBytes(jtiBytes);
            kotlinx.serialization.json.JsonObjectBuilder payload = new kotlinx.serialization.json.JsonObjectBuilder();
            b9.g_2.M(payload, "jti", DerCodec.toBase64Url(jtiBytes));
            // Locale.ROOT keeps the upper-casing independent of the device locale, so "post"
            // becomes POST.
            String upperCase = method.toUpperCase(Locale.ROOT);
            Intrinsics.d("toUpperCase(...)", upperCase);
            b9.g_2.M(payload, "htm", upperCase);
            okhttp3.HttpUrl.Builder bare = okhttp3.HttpUrl.get(url).newBuilder();
            bare.query(null);
            bare.fragment(null);
            b9.g_2.M(payload, "htu", bare.build().toString());
            // Integer division truncates to whole seconds; for example, a clock of 5999 ms plus a
            // skew of 1500 gives iat 7.
            long timeSeconds = (((Number) this.clock.invoke()).longValue() + this.clockSkewMillis) / 1000;
            payload.put("iat", j8.n_2.a(timeSeconds));
            // Without an access token, the ath claim is left out entirely.
            if (accessToken != null) {
                byte[] tokenBytes = s7.s_2.c0(accessToken);
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                byte[] digestBytes = digest.digest(tokenBytes);
                Intrinsics.d("digest(...)", digestBytes);
                b9.g_2.M(payload, "ath", DerCodec.toBase64Url(digestBytes));
            }
            kotlinx.serialization.json.JsonObject payloadObject = payload.build();

            String signingInput = a0.i_2.z(DerCodec.toBase64Url(s7.s_2.c0(headerObject.toString())), ".", DerCodec.toBase64Url(s7.s_2.c0(payloadObject.toString())));
            Signature signature = Signature.getInstance("SHA256withECDSA");
            signature.initSign(key.privateKey);
            signature.update(s7.s_2.c0(signingInput));
            byte[] der = signature.sign();
            Intrinsics.d("run(...)", der);

            IntRef ref = new IntRef();
            // Expects tag 0x30 (SEQUENCE), then a length that must reach exactly the end of the
            // array, then r and s with nothing left over; any mismatch throws
            // IllegalArgumentException.
            if (DerCodec.readByte(der, ref) != 48) {
                throw new IllegalArgumentException("签名不是 DER 序列");
            }
            int length = DerCodec.readLength(der, ref);
            if (ref.e + length != der.length) {
                throw new IllegalArgumentException("DER 长度不对");
            }
            BigInteger r = DerCodec.readInteger(der, ref);
            BigInteger s = DerCodec.readInteger(der, ref);
            if (ref.e != der.length) {
                throw new IllegalArgumentException("DER 末尾有多余字节");
            }
            // Each integer is forced to 32 bytes, so rawSignature is always 64 bytes and its
            // Base64url form 86 characters.
            byte[] rawSignature = v6.l_2.s0(DerCodec.toFixed32Bytes(r), DerCodec.toFixed32Bytes(s));

            // The result is the compact form header.payload.signature.
            return a0.i_2.z(signingInput, ".", DerCodec.toBase64Url(rawSignature));
        } catch (Throwable thrown) {
            // Every failure, including checked exceptions from MessageDigest or Signature and the
            // parse errors above, leaves unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // 受检异常原样抛出，不声明 throws。
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
