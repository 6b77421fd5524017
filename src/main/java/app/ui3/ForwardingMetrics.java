package app.ui3;

import app.sayit.helper.Helpers;

/**
 * Delegates every member to base except h.
 */
public final class ForwardingMetrics implements g2.o2_2 {
    public final g2.o2_2 base;

    public ForwardingMetrics(g2.o2_2 base) {
        k7.j_2.e("base", base);
        this.base = base;
    }

    public final float a() {
        return this.base.a();
    }

    public final long b() {
        return this.base.b();
    }

    public final long c() {
        return this.base.c();
    }

    public final long d() {
        return this.base.d();
    }

    public final float e() {
        return this.base.e();
    }

    public final float f() {
        return this.base.f();
    }

    public final float g() {
        return this.base.g();
    }

    // Square size built from the app's touch target dimension instead of the base value.
    public final long h() {
        float defaultSize = Sizes.defaultSize;
        float touchTargetSize = Sizes.touchTargetSize;
        return Helpers.dpSize(touchTargetSize, touchTargetSize);
    }
}
