/*
 * Supplies one default object per integer kind through the j7.a_2 callback b(). The kind is fixed
 * in the constructor, and b() switches on it on every call. Kinds that construct objects therefore
 * return a fresh instance per call, while others return shared values or null. Some kinds read a
 * static holder field and then return a constant, and one kind always throws.
 */
package app.config2;

import app.ui.callbacks.RepositoryCollector;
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
      case 2:
         return new kotlinx.serialization.internal.ArrayListSerializer(EntrySerializer.INSTANCE);
      case 3:
         // Kind 3 has no default: reaching it always throws, so b() with kind 3 never returns.
         throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
      case 5:
         return new kotlinx.serialization.internal.ArrayListSerializer(i8.c1_2.a);
      case 6:
         return new kotlinx.serialization.internal.ArrayListSerializer(i8.c1_2.a);
      case 7:
         return new kotlinx.serialization.internal.ArrayListSerializer(i8.c1_2.a);
      case 12:
         {
            // only the holder field is read; the default itself is null
            u0.a0_2 lifecycleLocal = o4.a_2.a;
            return null;
         }
      case 13:
         return n7.d_2.e.b();
      case 14:
         // A new random UUID string is made on every call, so repeated reads of kind 14 differ.
         return UUID.randomUUID().toString();
      case 15:
         return new c3.f_2(0);
      case 16:
         // Kinds 16 to 18 each pass Boolean.FALSE to u0.x_2.t on every call.
         return u0.x_2.t(Boolean.FALSE);
      case 17:
         return u0.x_2.t(Boolean.FALSE);
      case 18:
         return u0.x_2.t(Boolean.FALSE);
      case 19:
         {
            // As in kinds 12 and 22, the field read has no effect on the result, which is null.
            u0.a0_2 local = p0.g_2.a;
            return null;
         }
      case 20:
         return unit;
      case 21:
         // Autoboxed to Boolean.TRUE because b() returns Object.
         return true;
      case 22:
         {
            u0.a0_2 provider = Providers.defaultProvider;
            return null;
         }
      case 23:
         return unit;
      case 25:
         s9.a_2 builder = new s9.a_2();
         // Two j9.b_2 entries are walked in order, variant 1 first and then variant 0.
         Iterator<i9.a_2> iterator = ((List<i9.a_2>) v6.l_2.X(new i9.a_2[]{new j9.b_2(1), new j9.b_2(0)})).iterator();

         while(iterator.hasNext()) {
            i9.a_2 plugin = iterator.next();
            // Entries of any other type are skipped without touching the builder.
            if(plugin instanceof j9.b_2) {
               int variant = ((j9.b_2)plugin).a;
               // Variant 0 adds a k9.a_2 to builder.c, and every other variant, here 1, adds an
               // m9.a_2(0) to builder.a, so each list ends with exactly one element.
               switch(variant) {
               case 0:
                  k9.a_2 first = new k9.a_2();
                  builder.c.add(first);
                  break;
               default:
                  m9.a_2 second = new m9.a_2(0);
                  builder.a.add(second);
               }
            }
         }

         // The builder is fully populated before s9.b_2 receives it.
         return new s9.b_2(builder);
      case 26:
         // Kinds 26 to 28 construct a new object on each call.
         return new SizeThreshold(390);
      case 28:
         return new SnackbarState();
      default:
         // Kind 29 and above, and negative kinds, build a new keyed table of spacing tokens, each
         // key paired with a c3.f_2 wrapping one Dimens constant in the listed order.
         return v6.v_2.i0(new u6.l_2[]{
             new u6.l_2("space-1", new c3.f_2(Dimens.space4)),
             new u6.l_2("space-2", new c3.f_2(Dimens.space8)),
             new u6.l_2("space-3", new c3.f_2(Dimens.space12)),
             new u6.l_2("space-4", new c3.f_2(Dimens.space16)),
             new u6.l_2("space-5", new c3.f_2(Dimens.space20)),
             new u6.l_2("space-6", new c3.f_2(Dimens.space24)),
             new u6.l_2("space-8", new c3.f_2(Dimens.space32)),
             new u6.l_2("space-10", new c3.f_2(Dimens.space40)),
             new u6.l_2("hit-min", new c3.f_2(Dimens.space44)),
             new u6.l_2("key", new c3.f_2(Dimens.space48)),
             new u6.l_2("key-lg", new c3.f_2(Dimens.space52)),
             new u6.l_2("key-sm", new c3.f_2(Dimens.itemGap)),
             new u6.l_2("icon-key", new c3.f_2(Dimens.rowGap)),
             new u6.l_2("chip", new c3.f_2(Dimens.space36)),
             new u6.l_2("chip-sm", new c3.f_2(Dimens.space30)),
             new u6.l_2("check", new c3.f_2(Dimens.space18)),
             new u6.l_2("box", new c3.f_2(Dimens.space22)),
             new u6.l_2("avatar", new c3.f_2(Dimens.headerGap)),
             new u6.l_2("play", new c3.f_2(Dimens.footerGap)),
             new u6.l_2("switch-width", new c3.f_2(Dimens.topPadding)),
             new u6.l_2("switch-height", new c3.f_2(Dimens.sidePadding)),
             new u6.l_2("grab-width", new c3.f_2(Dimens.innerPadding)),
             new u6.l_2("grab-height", new c3.f_2(Dimens.minPadding)),
             new u6.l_2("progress", new c3.f_2(Dimens.smallPadding)),
             new u6.l_2("speak-key", new c3.f_2(Dimens.width200)),
             new u6.l_2("speak-ring", new c3.f_2(Dimens.gap18)),
             new u6.l_2("speak-done", new c3.f_2(Dimens.frameWidth)),
             new u6.l_2("wave-bar", new c3.f_2(Dimens.frameGap)),
             new u6.l_2("icon-size", new c3.f_2(Dimens.iconGap)),
             new u6.l_2("icon-size-sm", new c3.f_2(Dimens.iconSize)),
             new u6.l_2("icon-size-lg", new c3.f_2(Dimens.badgeSize)),
             new u6.l_2("icon-stroke", new c3.f_2(Dimens.scaleFactor)),
             new u6.l_2("radius-sm", new c3.f_2(Dimens.smallGap)),
             new u6.l_2("radius-md", new c3.f_2(Dimens.mediumGap)),
             new u6.l_2("radius-key-sm", new c3.f_2(Dimens.textSize14)),
             new u6.l_2("radius-key", new c3.f_2(Dimens.iconInset)),
             new u6.l_2("radius-key-lg", new c3.f_2(Dimens.borderGap)),
             new u6.l_2("radius-card", new c3.f_2(Dimens.cornerGap)),
             new u6.l_2("radius-bar", new c3.f_2(Dimens.radiusGap)),
             new u6.l_2("radius-big", new c3.f_2(Dimens.panelGap)),
             new u6.l_2("radius-sheet", new c3.f_2(Dimens.panelInset)),
             new u6.l_2("radius-pill", new c3.f_2(Dimens.maxLines)),
             new u6.l_2("stroke-hair", new c3.f_2(Dimens.unit)),
             new u6.l_2("stroke-ring", new c3.f_2(Dimens.strokeRing)),
             new u6.l_2("focus-width", new c3.f_2(Dimens.count2)),
             new u6.l_2("focus-offset", new c3.f_2(Dimens.count3)),
             new u6.l_2("app-gutter", new c3.f_2(Dimens.trailInset)),
             new u6.l_2("app-gutter-wide", new c3.f_2(Dimens.trailGap)),
             new u6.l_2("app-gap", new c3.f_2(Dimens.tailGap)),
             new u6.l_2("app-card-pad", new c3.f_2(Dimens.tailOffset)),
             new u6.l_2("app-time-col", new c3.f_2(Dimens.height56)),
             new u6.l_2("app-line-max", new c3.f_2(Dimens.width736)),
             new u6.l_2("app-list-min", new c3.f_2(Dimens.width352)),
             new u6.l_2("app-list-max", new c3.f_2(Dimens.width432)),
             new u6.l_2("app-read-max", new c3.f_2(Dimens.width640)),
             new u6.l_2("app-layer-max", new c3.f_2(Dimens.height416)),
             new u6.l_2("app-detail-max", new c3.f_2(Dimens.height576)),
             new u6.l_2("app-dialog-width", new c3.f_2(Dimens.height384)),
             new u6.l_2("app-sheet-width", new c3.f_2(Dimens.height448)),
             new u6.l_2("app-toast-width", new c3.f_2(Dimens.panelHeight))
         });
      }
   }

   /**
    * Ignores its argument and delegates to kind 20, so b() on an instance made here returns the
    * shared unit value; nothing from the dependency is kept.
    */
   public ValueFactory(RepositoryCollector dependency) {
      this(20);
   }
}
