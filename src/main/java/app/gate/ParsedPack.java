/*
 * Holds a parsed JSON object, its entries list stored as Object, and a flag that says whether the
 * pack was signed.
 */
package app.gate;

import kotlinx.serialization.json.JsonObject;
import java.util.List;

public final class ParsedPack {
   public final JsonObject json;
   public final Object entries;
   public final boolean signed;

   public ParsedPack(JsonObject json, List entries, boolean signed) {
      this.json = json;
      this.entries = entries;
      this.signed = signed;
   }
}
