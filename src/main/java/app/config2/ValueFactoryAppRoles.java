/*
 * The kind of app.config2.ValueFactory that no file creates (2: the list serializer of an
 * EntrySerializer that no file declares) and its secondary constructor over
 * app.ui.callbacks.RepositoryCollector, which no file declares or calls; moved out verbatim.
 * This file stays out of the build (README); ValueFactory.java keeps the kinds its callers create.
 */
package app.config2;

import app.ui.callbacks.RepositoryCollector;

public final class ValueFactoryAppRoles implements j7.a_2 {
   public final int kind;

   public ValueFactoryAppRoles(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object b() {
      kotlin.Unit unit = u6.b0_2.a;
      switch(kind) {
      case 2:
         return new kotlinx.serialization.internal.ArrayListSerializer(EntrySerializer.INSTANCE);
      default:
         return unit;
      }
   }

   /**
    * Ignores its argument and delegates to kind 20, so b() on an instance made here returns the
    * shared unit value; nothing from the dependency is kept.
    */
   public ValueFactoryAppRoles(RepositoryCollector dependency) {
      this(20);
   }
}
