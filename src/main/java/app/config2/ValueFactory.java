/*
 * Supplies one default object per integer kind through the j7.a_2 callback b(). The kind is fixed
 * in the constructor, and b() switches on it on every call. Kinds that construct objects therefore
 * return a fresh instance per call, while others return shared values or null. Some kinds read a
 * static holder field and then return a constant, and one kind always throws.
 */
package app.config2;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import app.ui3.Dimens;
import app.ui3.Flag;
import app.ui3.ListItemKt;
import app.ui3.Providers;
import app.ui3.SizeThreshold;
import app.ui3.SnackbarState;

public final class ValueFactory implements j7.a_2 {
   /**
    * Selects the branch in b(). Values 0 to 28 have their own cases, and any other value, negative
    * ones included, falls to the default spacing table.
    */
   public final int kind;

   public ValueFactory(int kind) {
      this.kind = kind;
   }

   // each kind selects one default value
   @Override
   public final Object b() {
      int kind = this.kind;
      // This shared value is returned unchanged by kinds 20 and 23.
      kotlin.Unit unit = u6.b0_2.a;
      switch(kind) {
      // Kinds 0, 5, 6 and 7 all wrap the same i8.c1_2.a object in a new i8.c_2. Kinds 1, 2 and
      // 9 to 11 differ from them only in the wrapped argument.
      case 0:
         return new kotlinx.serialization.internal.ArrayListSerializer(i8.c1_2.a);
      case 1:
         return new kotlinx.serialization.internal.ArrayListSerializer(PartSummarySerializer.INSTANCE);
      case 5:
         return new kotlinx.serialization.internal.ArrayListSerializer(i8.c1_2.a);
      case 6:
         return new kotlinx.serialization.internal.ArrayListSerializer(i8.c1_2.a);
      case 7:
         return new kotlinx.serialization.internal.ArrayListSerializer(i8.c1_2.a);
      case 13:
         return n7.d_2.e.b();
      case 14:
         // A new random UUID string is made on every call, so repeated reads of kind 14 differ.
         return UUID.randomUUID().toString();
      case 15:
         return c3.f_2.box(0);
      case 16:
         // Kinds 16 to 18 each pass Boolean.FALSE to u0.x_2.t on every call.
         return u0.x_2.t(Boolean.FALSE);
      case 17:
         return u0.x_2.t(Boolean.FALSE);
      case 18:
         return u0.x_2.t(Boolean.FALSE);
      case 20:
         return unit;
      case 21:
         // Autoboxed to Boolean.TRUE because b() returns Object.
         return true;
      case 22:
         {
            androidx.compose.runtime.ProvidableCompositionLocal provider = Providers.defaultProvider;
            return null;
         }
      case 23:
         return unit;
      case 26:
         // Kinds 26 to 28 construct a new object on each call.
         return new SizeThreshold(390);
      case 28:
         return new SnackbarState();
      default:
         // Kind 29 and above, and negative kinds, build a new keyed table of spacing tokens, each
         // key paired with a c3.f_2 wrapping one Dimens constant in the listed order.
         return v6.v_2.i0(new u6.l_2[]{
             new u6.l_2("space-1", c3.f_2.box(Dimens.count4)),
             new u6.l_2("space-2", c3.f_2.box(Dimens.count8)),
             new u6.l_2("space-3", c3.f_2.box(Dimens.count12)),
             new u6.l_2("space-4", c3.f_2.box(Dimens.count16)),
             new u6.l_2("space-5", c3.f_2.box(Dimens.count20)),
             new u6.l_2("space-6", c3.f_2.box(Dimens.count24)),
             new u6.l_2("space-8", c3.f_2.box(Dimens.count32)),
             new u6.l_2("space-10", c3.f_2.box(Dimens.count40)),
             new u6.l_2("hit-min", c3.f_2.box(Dimens.count44)),
             new u6.l_2("key", c3.f_2.box(Dimens.count48)),
             new u6.l_2("key-lg", c3.f_2.box(Dimens.count52)),
             new u6.l_2("key-sm", c3.f_2.box(Dimens.space12)),
             new u6.l_2("icon-key", c3.f_2.box(Dimens.space13)),
             new u6.l_2("chip", c3.f_2.box(Dimens.size36)),
             new u6.l_2("chip-sm", c3.f_2.box(Dimens.size30)),
             new u6.l_2("check", c3.f_2.box(Dimens.size18)),
             new u6.l_2("box", c3.f_2.box(Dimens.size22)),
             new u6.l_2("avatar", c3.f_2.box(Dimens.space07)),
             new u6.l_2("play", c3.f_2.box(Dimens.space08)),
             new u6.l_2("switch-width", c3.f_2.box(Dimens.space09)),
             new u6.l_2("switch-height", c3.f_2.box(Dimens.space11)),
             new u6.l_2("grab-width", c3.f_2.box(Dimens.space10)),
             new u6.l_2("grab-height", c3.f_2.box(Dimens.space05)),
             new u6.l_2("progress", c3.f_2.box(Dimens.space06)),
             new u6.l_2("speak-key", c3.f_2.box(Dimens.size200)),
             new u6.l_2("speak-ring", c3.f_2.box(Dimens.space14)),
             new u6.l_2("speak-done", c3.f_2.box(Dimens.space15)),
             new u6.l_2("wave-bar", c3.f_2.box(Dimens.space16)),
             new u6.l_2("icon-size", c3.f_2.box(Dimens.iconSize)),
             new u6.l_2("icon-size-sm", c3.f_2.box(Dimens.space17)),
             new u6.l_2("icon-size-lg", c3.f_2.box(Dimens.space18)),
             new u6.l_2("icon-stroke", c3.f_2.box(Dimens.iconStrokeWidth)),
             new u6.l_2("radius-sm", c3.f_2.box(Dimens.space02)),
             new u6.l_2("radius-md", c3.f_2.box(Dimens.space03)),
             new u6.l_2("radius-key-sm", c3.f_2.box(Dimens.size14)),
             new u6.l_2("radius-key", c3.f_2.box(Dimens.space19)),
             new u6.l_2("radius-key-lg", c3.f_2.box(Dimens.space20)),
             new u6.l_2("radius-card", c3.f_2.box(Dimens.space21)),
             new u6.l_2("radius-bar", c3.f_2.box(Dimens.space22)),
             new u6.l_2("radius-big", c3.f_2.box(Dimens.space23)),
             new u6.l_2("radius-sheet", c3.f_2.box(Dimens.space24)),
             new u6.l_2("radius-pill", c3.f_2.box(Dimens.pillRadius)),
             new u6.l_2("stroke-hair", c3.f_2.box(Dimens.outlineWidth)),
             new u6.l_2("stroke-ring", c3.f_2.box(Dimens.size1_5)),
             new u6.l_2("focus-width", c3.f_2.box(Dimens.ringStrokeWidth)),
             new u6.l_2("focus-offset", c3.f_2.box(Dimens.ringGap)),
             new u6.l_2("app-gutter", c3.f_2.box(Dimens.space25)),
             new u6.l_2("app-gutter-wide", c3.f_2.box(Dimens.space26)),
             new u6.l_2("app-gap", c3.f_2.box(Dimens.space27)),
             new u6.l_2("app-card-pad", c3.f_2.box(Dimens.space28)),
             new u6.l_2("app-time-col", c3.f_2.box(Dimens.size56)),
             new u6.l_2("app-line-max", c3.f_2.box(Dimens.size736)),
             new u6.l_2("app-list-min", c3.f_2.box(Dimens.size352)),
             new u6.l_2("app-list-max", c3.f_2.box(Dimens.size432)),
             new u6.l_2("app-read-max", c3.f_2.box(Dimens.size640)),
             new u6.l_2("app-layer-max", c3.f_2.box(Dimens.size416)),
             new u6.l_2("app-detail-max", c3.f_2.box(Dimens.size576)),
             new u6.l_2("app-dialog-width", c3.f_2.box(Dimens.size384)),
             new u6.l_2("app-sheet-width", c3.f_2.box(Dimens.size448)),
             new u6.l_2("app-toast-width", c3.f_2.box(Dimens.space29))
         });
      }
   }
}
