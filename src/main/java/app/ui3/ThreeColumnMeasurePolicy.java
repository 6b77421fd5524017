/*
 * Lays out exactly three children as start, middle and end. Both side children are measured first,
 * and the middle one gets the width that remains; all three placeables go to ThreeColumnPlacement.
 */
package app.ui3;

import java.util.List;

import app.layout.ThreeColumnPlacement;

/** Measures the side children first; the middle child gets the width left between two equal side gutters. */
public final class ThreeColumnMeasurePolicy implements d2.n0_2 {
    @Override
    public final d2.o0_2 j(d2.p0_2 scope, List measurables, long constraints) {
        k7.j_2.e("$this$Layout", scope);
        k7.j_2.e("ms", measurables);
        long loose = c3.a_2.a(constraints, 0, 0, 0, 0, 10);
        // With fewer than three measurables, the get(2) call throws IndexOutOfBoundsException.
        d2.y0_2 startPlaceable = ((d2.m0_2) measurables.get(0)).d(loose);
        d2.y0_2 endPlaceable = ((d2.m0_2) measurables.get(2)).d(loose);
        int sideWidth = Math.max(startPlaceable.e, endPlaceable.e) + scope.P(Dimens.space8);
        // Example: side .e values of 40 and 60, with Dimens.space8 as 16, give a sideWidth of 76.
        // A width of 400 from c3.a_2.h then leaves 248 for the middle, and two sides of 200 clamp
        // it to 0.
        int middleWidth = c3.a_2.h(constraints) - (sideWidth * 2);
        if (middleWidth < 0) {
            middleWidth = 0;
        }
        d2.y0_2 middlePlaceable = ((d2.m0_2) measurables.get(1)).d(c3.b_2.b(0, middleWidth, c3.a_2.g(loose), 5));
        int height = startPlaceable.f;
        int index = 0;
        int[] heights = {endPlaceable.f, middlePlaceable.f, c3.a_2.i(constraints)};
        while (index < 3) {
            height = Math.max(height, heights[index]);
            index++;
        }
        return scope.r0(c3.a_2.h(constraints), height, v6.s_2.e, new ThreeColumnPlacement(startPlaceable, height, endPlaceable, constraints, middlePlaceable));
    }
}
