/*
 * Holds a fixed key id and spki string as static constants. Every instance equals every other and
 * shares one constant hash, so instances carry no state of their own.
 */
package app.gate;

public final class TrustedKey {
   public static final String keyId = "eb56bbd9977b5f3c";
   public static final String spki = "MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEtm69dtM8iMkaix2Tisdl4Kq/b2sv7yZ8RzwvjHu7sM8IX3YRDfV1qgKsHFvlsiyE4hZzpVIzMJfvTne3NngGGw==";
   public final boolean equals(Object other) {
      return this == other || other instanceof TrustedKey;
   }

   public final int hashCode() {
      return -1837983196;
   }

   public final String toString() {
      // toString repeats both constants word for word.
      return "TrustedKey(keyId=eb56bbd9977b5f3c, spki=MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEtm69dtM8iMkaix2Tisdl4Kq/b2sv7yZ8RzwvjHu7sM8IX3YRDfV1qgKsHFvlsiyE4hZzpVIzMJfvTne3NngGGw==)";
   }
}
