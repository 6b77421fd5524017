/*
 * Pairs a private key with its public key written as a JWK map, in insertion order kty, crv, x, y.
 * Only the map and the private key are kept, not the public key object.
 */
package app.auth;

import java.math.BigInteger;
import java.security.PrivateKey;
import java.security.interfaces.ECPublicKey;
import java.util.Base64;
import java.util.LinkedHashMap;

/**
 * Holder for the device's P-256 private key and its public JWK
 * (`kty = "EC"`, `crv = "P-256"`, base64url-encoded `x` and `y` coordinates).
 */
public final class DpopKeyHolder {
    public final PrivateKey privateKey;
    public final LinkedHashMap jwk;

    public DpopKeyHolder(PrivateKey privateKey, ECPublicKey publicKey) {
        // The JWK always says P-256 without checking the key's curve, so callers must pass a P-256
        // key pair.
        this.privateKey = privateKey;
        Base64.Encoder encoder = DerCodec.URL_ENCODER;
        u6.l_2[] entries = new u6.l_2[4];
        entries[0] = new u6.l_2("kty", "EC");
        entries[1] = new u6.l_2("crv", "P-256");
        BigInteger affineX = publicKey.getW().getAffineX();
        k7.j_2.d("getAffineX(...)", affineX);
        String x = DerCodec.toBase64Url(DerCodec.toFixed32Bytes(affineX));
        entries[2] = new u6.l_2("x", x);
        BigInteger affineY = publicKey.getW().getAffineY();
        k7.j_2.d("getAffineY(...)", affineY);
        String y = DerCodec.toBase64Url(DerCodec.toFixed32Bytes(affineY));
        entries[3] = new u6.l_2("y", y);
        // A LinkedHashMap keeps insertion order, so anything that serialises jwk lists the members
        // in the order of the entries array.
        LinkedHashMap map = new LinkedHashMap<>(v6.v_2.g0(4));
        v6.v_2.l0(map, entries);
        jwk = map;
    }
}
