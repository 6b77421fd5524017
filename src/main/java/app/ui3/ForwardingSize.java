/*
 * Wraps another g2.q2_2 and forwards every call to base except h.
 */
package app.ui3;

public final class ForwardingSize implements g2.q2_2 {
   public final g2.q2_2 base;

   public ForwardingSize(g2.q2_2 base) {
      k7.j_2.e("base", base);
      this.base = base;
   }

   @Override
   public final float a() {
      return base.a();
   }

   @Override
   public final long b() {
      return base.b();
   }

   @Override
   public final long c() {
      return base.c();
   }

   @Override
   public final long d() {
      return base.d();
   }

   @Override
   public final float e() {
      return base.e();
   }

   @Override
   public final float f() {
      return base.f();
   }

   @Override
   public final float g() {
      return base.g();
   }

   /**
    * Ignores base and passes rowHeight to s4.w_2.E for both arguments.
    */
   @Override
   public final long h() {
      float windowWidth = ThemeDefaults.windowWidth;
      float rowHeight = ThemeDefaults.rowHeight;
      return s4.w_2.E(rowHeight, rowHeight);
   }
}
