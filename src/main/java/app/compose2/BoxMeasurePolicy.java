/*
 * Measures children stacked in one box: every child is measured under the same constraints, and
 * the box takes the largest child width and height, never less than the Constraints.j and
 * Constraints.i values of the incoming constraints. Placement is handed to SinglePlaceLambda or
 * MultiPlaceLambda, which receive the final size and this policy.
 */
package app.compose2;

import java.util.List;

import collections.EmptyMap;

import common.JobRef;

import layout.Measurable;
import layout.MeasurePolicy;
import layout.MeasureResult;
import layout.MeasureScope;
import layout.Placeable;

import refs.BoolRef;

import ui.Alignment;

import unit.Constraints;

public final class BoxMeasurePolicy implements MeasurePolicy {
    public final Alignment alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality by alignment and flag lets two separately built policies with the same settings
        // compare equal.
        return (obj instanceof BoxMeasurePolicy) && this.alignment.equals(((BoxMeasurePolicy) obj).alignment) && this.propagateMinConstraints == ((BoxMeasurePolicy) obj).propagateMinConstraints;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.propagateMinConstraints) + (this.alignment.hashCode() * 31);
    }

    @Override
    public final MeasureResult j(MeasureScope measureScope, List list, long j) {
        boolean empty = list.isEmpty();
        java.util.Map emptyMap = EmptyMap.INSTANCE;
        // With no children, the box reports Constraints.j by Constraints.i of j as its size, with
        // JobRef(14) as the placement block.
        if (empty) {
            return measureScope.r0(Constraints.j(j), Constraints.i(j), emptyMap, new JobRef(14));
        }
        // Without propagation the minimum constraints are cleared for the children.
        final long j2 = this.propagateMinConstraints ? j : j & ~0x1fffffffcL;
        int size = list.size();
        int i = 0;
        // A single child skips the array and the BoolRef holders. With j and i both 0 and a child
        // of 120 by 40, the box is 120 by 40.
        if (size == 1) {
            Measurable measurable = (Measurable) list.get(0);
            measurable.j();
            Placeable placeableD = measurable.d(j2);
            int iMax = Math.max(Constraints.j(j), placeableD.e);
            int iMax2 = Math.max(Constraints.i(j), placeableD.f);
            return measureScope.r0(iMax, iMax2, emptyMap, new SinglePlaceLambda(placeableD, measurable, measureScope, iMax, iMax2, this));
        }
        Placeable[] placeableArr = new Placeable[list.size()];
        BoolRef boolRef = new BoolRef();
        boolRef.e = Constraints.j(j);
        BoolRef boolRef2 = new BoolRef();
        boolRef2.e = Constraints.i(j);
        int size2 = list.size();
        // Width and height collect in BoolRef holders whose e field is passed on to
        // MultiPlaceLambda. Children of 100 by 50 and 80 by 120, with j and i of 0, give a box of
        // 100 by 120.
        for (; i < size2; i++) {
            Measurable measurable2 = (Measurable) list.get(i);
            measurable2.j();
            Placeable placeableD2 = measurable2.d(j2);
            placeableArr[i] = placeableD2;
            boolRef.e = Math.max(boolRef.e, placeableD2.e);
            boolRef2.e = Math.max(boolRef2.e, placeableD2.f);
        }
        return measureScope.r0(boolRef.e, boolRef2.e, emptyMap, new MultiPlaceLambda(placeableArr, list, measureScope, boolRef, boolRef2, this, 0));
    }

    @Override
    public final String toString() {
        return "BoxMeasurePolicy(alignment=" + this.alignment + ", propagateMinConstraints=" + this.propagateMinConstraints + ")";
    }
}
