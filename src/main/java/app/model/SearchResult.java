/*
 * Holds a list of hits, with value equality, a readable toString and a lazily created table of
 * child serializers. The constructor takes a presence mask. When bit 1 is clear, the hits argument
 * is ignored and hits becomes the shared empty list.
 */
package app.model;

import app.checks.Intrinsics;
import app.collections.EmptyList;
import app.runtime.LazyMode;
import app.runtime.LazyValue;
import app.runtime.ResultUtils;
import java.util.List;

public final class SearchResult {
   public static final SearchResultCompanion Companion = new SearchResultCompanion();
   public static final LazyValue[] childSerializers;
   public final List hits;

   static {
      // PUBLICATION lets several threads run the factory at the same time, and every caller then
      // sees the first value stored.
      kotlin.LazyThreadSafetyMode mode = LazyMode.PUBLICATION;
      LazyValue[] serializers = new LazyValue[]{ResultUtils.lazy(mode, new SerializerFactory(10))};
      childSerializers = serializers;
   }

   /**
    * With seen0 = 0, hits becomes EmptyList.INSTANCE whatever list is passed. With seen0 = 1, the
    * given list is stored as is.
    */
   public SearchResult(int seen0, List hits) {
      if ((seen0 & 1) == 0) {
         this.hits = EmptyList.INSTANCE;
      } else {
         this.hits = hits;
      }

   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof SearchResult)) {
         return false;
      } else {
         SearchResult result = (SearchResult)other;
         return Intrinsics.areEqual(this.hits, result.hits);
      }
   }

   @Override
   public final int hashCode() {
      // Delegates to the list's own hash, which stays consistent with equals because equals
      // compares only hits.
      return this.hits.hashCode();
   }

   @Override
   public final String toString() {
      // Produces text such as SearchResult(hits=[a, b]), using the list's own toString.
      StringBuilder builder = new StringBuilder("SearchResult(hits=");
      builder.append(this.hits);
      builder.append(')');
      return builder.toString();
   }
}
