/*
 * Converts LayoutPrefs to and from three indexed elements, 0 folded, 1 order and 2 mode, using one
 * descriptor built at class load. Encoding skips each field that equals its default unless the
 * encoder asks for defaults. Decoding collects fields in any order and records which ones arrived
 * in a mask for the LayoutPrefs constructor.
 */
package app.config2;

import java.util.List;
import java.util.Map;

public final class LayoutPrefsSerializer implements i8.z_2 {
   public static final LayoutPrefsSerializer INSTANCE = new LayoutPrefsSerializer();
   private static final g8.e_2 descriptor;

   static {
      i8.s0_2 generatedDescriptor = new i8.s0_2("xyz.obvinex.sayit.core.model.LayoutPrefs", INSTANCE, 3);
      generatedDescriptor.l("folded", true);
      generatedDescriptor.l("order", true);
      generatedDescriptor.l("mode", true);
      descriptor = generatedDescriptor;
   }

   @Override
   public final void a(h8.d_2 encoder, Object value) {
      LayoutPrefs prefs = (LayoutPrefs) value;
      String mode = prefs.mode;
      List order = prefs.order;
      Map folded = prefs.folded;
      g8.e_2 localDesc = descriptor;
      h8.b_2 compositeEncoder = encoder.a(localDesc);
      u6.h_2[] serializers = LayoutPrefs.serializers;
      // default values are written only when the format asks for them
      if (compositeEncoder.j(localDesc) || !k7.j_2.a(folded, v6.s_2.e)) {
         compositeEncoder.p(localDesc, 0, (kotlinx.serialization.KSerializer) serializers[0].getValue(), folded);
      }
      if (compositeEncoder.j(localDesc) || !k7.j_2.a(order, v6.r_2.e)) {
         compositeEncoder.p(localDesc, 1, (kotlinx.serialization.KSerializer) serializers[1].getValue(), order);
      }
      // For example, mode "auto" is omitted from the output, while any other mode is written at
      // index 2.
      if (compositeEncoder.j(localDesc) || !k7.j_2.a(mode, "auto")) {
         compositeEncoder.o(localDesc, 2, mode);
      }
      compositeEncoder.b(localDesc);
   }

   @Override
   public final Object b(h8.c_2 decoder) {
      g8.e_2 localDesc = descriptor;
      h8.a_2 localCompositeDecoder = decoder.a(localDesc);
      u6.h_2[] serializers = LayoutPrefs.serializers;
      String localMode = null;
      List localOrder = null;
      boolean localBool = true;
      Map localFolded = null;
      int localDecodeElementIndex;
      int mask = 0;

      while (localBool) {
         // Returns the next element index present in the input, or -1 at the end, so fields may
         // arrive in any order or be absent.
         localDecodeElementIndex = localCompositeDecoder.F(localDesc);
         switch (localDecodeElementIndex) {
            case -1:
               localBool = false;
               break;
            case 0:
               localFolded = (Map)localCompositeDecoder.m(localDesc, 0, (kotlinx.serialization.KSerializer) serializers[0].getValue(), localFolded);
               // Bits 1, 2 and 4 mark folded, order and mode. Input holding only mode gives mask 4
               // and leaves folded and order null.
               mask |= 1;
               break;
            case 1:
               localOrder = (List)localCompositeDecoder.m(localDesc, 1, (kotlinx.serialization.KSerializer) serializers[1].getValue(), localOrder);
               mask |= 2;
               break;
            case 2:
               localMode = localCompositeDecoder.p(localDesc, 2);
               mask |= 4;
               break;
            default:
               // An index outside 0 to 2 aborts decoding with an e8.e_2 carrying that index.
               throw new kotlinx.serialization.UnknownFieldException(localDecodeElementIndex);
         }
      }

      localCompositeDecoder.b(localDesc);
      return new LayoutPrefs(mask, localFolded, localOrder, localMode);
   }

   @Override
   public final kotlinx.serialization.KSerializer[] c() {
      u6.h_2[] serializers = LayoutPrefs.serializers;
      // Serializers are listed in element index order; mode, a String, uses i8.c1_2.a rather than
      // an entry from LayoutPrefs.serializers.
      kotlinx.serialization.KSerializer[] serializerArray = new kotlinx.serialization.KSerializer[]{(kotlinx.serialization.KSerializer) serializers[0].getValue(), (kotlinx.serialization.KSerializer) serializers[1].getValue(), i8.c1_2.a};
      return serializerArray;
   }

   @Override
   public final g8.e_2 d() {
      return descriptor;
   }
}
