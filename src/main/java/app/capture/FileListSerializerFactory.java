/*
 * Supplies PreparedPart's lazy list serializers for its files (kind 9), frames (10) and pages (11):
 * the cases R8 had merged into app.config2.ValueFactory, moved here whole. Each is a list of
 * StoredFile.
 */
package app.capture;

public final class FileListSerializerFactory implements j7.a_2 {
   public final int kind;

   public FileListSerializerFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object b() {
      switch(this.kind) {
      case 9:
         return new kotlinx.serialization.internal.ArrayListSerializer(StoredFileSerializer.INSTANCE);
      case 10:
         return new kotlinx.serialization.internal.ArrayListSerializer(StoredFileSerializer.INSTANCE);
      default:
         return new kotlinx.serialization.internal.ArrayListSerializer(StoredFileSerializer.INSTANCE);
      }
   }
}
