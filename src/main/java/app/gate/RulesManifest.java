package app.gate;

import java.util.List;
import kotlinx.serialization.json.JsonObject;

/**
 * A rules manifest as ManifestParser.parse checked it; raw is the parsed object that
 * ManifestParser.signingBytes rebuilds the signed bytes from.
 */
public final class RulesManifest {
   public final int version;
   public final int hostApi;
   public final int hostApiMin;
   public final String sha256;
   public final int size;
   public final List revoked;
   public final List selfTest;
   public final ManifestSignature signature;
   public final JsonObject raw;

   public RulesManifest(int version, int hostApi, int hostApiMin, String sha256, int size, List revoked, List selfTest, ManifestSignature signature, JsonObject raw) {
      this.version = version;
      this.hostApi = hostApi;
      this.hostApiMin = hostApiMin;
      this.sha256 = sha256;
      this.size = size;
      this.revoked = revoked;
      this.selfTest = selfTest;
      this.signature = signature;
      this.raw = raw;
   }
}
