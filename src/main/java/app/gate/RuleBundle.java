/*
 * Groups a list of function samples, an AudioClip index and a list of suppressed tags, and holds
 * the lists that were passed in directly.
 */
package app.gate;

import java.util.ArrayList;

public final class RuleBundle {
   public final ArrayList funcSamples;
   public final AudioClip index;
   public final ArrayList suppressedTags;

   public RuleBundle(ArrayList funcSamples, AudioClip index, ArrayList suppressedTags) {
      this.funcSamples = funcSamples;
      this.index = index;
      this.suppressedTags = suppressedTags;
   }
}
