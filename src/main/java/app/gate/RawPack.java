/*
 * Pairs manifest text with the rules bytes. Both must be non-null, and the array is stored as
 * given.
 */
package app.gate;

import app.checks.Intrinsics;

public final class RawPack {
   public final String manifest;
   public final byte[] rules;

   public RawPack(String manifest, byte[] rules) {
      Intrinsics.checkNotNullParameter("manifest", manifest);
      Intrinsics.checkNotNullParameter("rules", rules);
      this.manifest = manifest;
      this.rules = rules;
   }
}
