/*
 * Makes the list serializer of EnvironmentDescriptor.clients on first use (moved out of
 * ValueFactory, where it was kind 4).
 */
package app.remote;

public final class ClientListSerializerFactory implements j7.a_2 {
   @Override
   public final Object b() {
         return new kotlinx.serialization.internal.ArrayListSerializer(i8.c1_2.a);
   }
}
