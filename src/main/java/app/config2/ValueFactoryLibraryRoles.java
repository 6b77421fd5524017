/*
 * The kinds of app.config2.ValueFactory that R8 merged in from libraries (3: lifecycle-runtime-
 * compose's missing LocalLifecycleOwner; 12: lifecycle-viewmodel-compose's LocalViewModelStoreOwner
 * default; 19: a Compose foundation local's default). The real libraries do this work; this file
 * stays out of the build (README) and ValueFactory.java keeps the app's kinds.
 */
package app.config2;

public final class ValueFactoryLibraryRoles implements j7.a_2 {
   public final int kind;

   public ValueFactoryLibraryRoles(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object b() {
      switch(kind) {
      case 3:
         // Kind 3 has no default: reaching it always throws, so b() with kind 3 never returns.
         throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
      case 12:
         {
            // only the holder field is read; the default itself is null
            u0.a0_2 lifecycleLocal = o4.a_2.a;
            return null;
         }
      case 19:
         {
            // As in kinds 12 and 22, the field read has no effect on the result, which is null.
            u0.a0_2 local = p0.g_2.a;
            return null;
         }
      default:
         return null;
      }
   }
}
