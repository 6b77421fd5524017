/*
 * Lists five failure kinds, each with a lowercase snake_case wireName that differs from its
 * constant name.
 */
package app.gate;

public enum FailureCode {
   BadManifest("bad_manifest"),
   Unsigned("unsigned"),
   UnknownKey("unknown_key"),
   DigestMismatch("digest_mismatch"),
   BadSignature("bad_signature");

   public final String wireName;

   FailureCode(String wireName) {
      this.wireName = wireName;
   }
}
