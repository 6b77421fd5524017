/*
 * Routes a packed two-float scroll delta through overscroll edge effects before and after
 * scrolling. The float bits of x sit in the low 32 bits and those of y in the high 32.
 * dispatchScroll records the source on the shared ScrollOwner, lets set edges absorb the part of
 * the delta that pulls them back, and passes the rest to scrollBy. It then turns leftover delta
 * into new pulls and releases stretched edges. Without edge state, or when content can scroll
 * neither way, it scrolls directly.
 */
package app.sayit.jobs;

import android.widget.EdgeEffect;

import edge.EdgeDirections;
import edge.EdgeEffectState;
import edge.StretchEdgeEffect;
import geometry.Fling;
import geometry.PackedPoint;

public final class EdgeEffectScrollDelegate {
    public final ScrollOwner delegate;

    public EdgeEffectScrollDelegate(ScrollOwner delegate) {
        this.delegate = delegate;
    }

    public final long dispatchScroll(int source, long available) {
        ScrollOwner owner = this.delegate;
        // Stored before any branch so that lastSource and later reads of owner.source see this
        // call's value.
        owner.source = source;
        EdgeEffectState edgeState = owner.edgeState;
        // Edge handling needs both an edge state and content that can scroll in at least one
        // direction; otherwise it falls through to the plain scroll at the end.
        if (edgeState != null && (owner.scrollState.canScrollBackward() || owner.scrollState.canScrollForward())) {
            int lastSource = owner.source;
            MultiLambda realDelegate = owner.dispatcher;
            EdgeDirections edgeDirections = edgeState.directions;
            if (Fling.isZero(edgeState.velocity)) {
                // Pass-through: scroll the delegate directly
                ScrollOwner s = (ScrollOwner) realDelegate.captured;
                long consumed = s.scrollBy(s.scrollable, available, s.source);
                return new PackedPoint(consumed).packedValue;
            }
            // Let the edge effects take part of the delta first
            if (!edgeState.prepared) {
                // Runs once per edge state: each set edge is pulled with a zero delta, and
                // prepared stops this repeating.
                if (EdgeDirections.isSet(edgeDirections.top)) edgeState.pullTop(0L);
                if (EdgeDirections.isSet(edgeDirections.bottom)) edgeState.pullBottom(0L);
                if (EdgeDirections.isSet(edgeDirections.left)) edgeState.pullLeft(0L);
                if (EdgeDirections.isSet(edgeDirections.right)) edgeState.pullRight(0L);
                edgeState.prepared = true;
            }
            float multiplier;
            // Source 2 quadruples the delta fed to the edges, and consumption is divided back so
            // the result stays in input units: x -10 scales to -40, and a pull returning -20
            // reports -5.
            if (lastSource == 2) {
                multiplier = 4.0f;
            } else {
                multiplier = 1.0f;
            }
            long scaled = PackedPoint.times(available, multiplier);
            int lowBits = (int) (available & 0xffffffffL);
            float consumedX;
            if (Float.intBitsToFloat(lowBits) != 0.0f) {
                // Only a negative x pulls the left edge and only a positive x the right one; x
                // against an unset edge consumes nothing.
                if (EdgeDirections.isSet(edgeDirections.left) && Float.intBitsToFloat(lowBits) < 0.0f) {
                    float remaining = edgeState.pullLeft(scaled);
                    if (!EdgeDirections.isSet(edgeDirections.left)) {
                        edgeDirections.leftEffect().finish();
                    }
                    // When the pull returns the whole scaled x, the unscaled x is reported as is,
                    // so full consumption gives back exactly the input instead of a value that may
                    // round.
                    consumedX = remaining == Float.intBitsToFloat((int) (scaled & 0xffffffffL)) ? Float.intBitsToFloat(lowBits) : remaining / multiplier;
                } else if (EdgeDirections.isSet(edgeDirections.right) && Float.intBitsToFloat(lowBits) > 0.0f) {
                    float remaining = edgeState.pullRight(scaled);
                    if (!EdgeDirections.isSet(edgeDirections.right)) {
                        edgeDirections.rightEffect().finish();
                    }
                    consumedX = remaining == Float.intBitsToFloat((int) (scaled & 0xffffffffL)) ? Float.intBitsToFloat(lowBits) : remaining / multiplier;
                } else {
                    consumedX = 0.0f;
                }
            } else {
                consumedX = 0.0f;
            }
            // The y axis mirrors x, with top for negative and bottom for positive.
            int highBits = (int) (available >> 32);
            float consumedY;
            if (Float.intBitsToFloat(highBits) != 0.0f) {
                if (EdgeDirections.isSet(edgeDirections.top) && Float.intBitsToFloat(highBits) < 0.0f) {
                    float remaining = edgeState.pullTop(scaled);
                    if (!EdgeDirections.isSet(edgeDirections.top)) {
                        edgeDirections.topEffect().finish();
                    }
                    consumedY = remaining == Float.intBitsToFloat((int) (scaled >> 32)) ? Float.intBitsToFloat(highBits) : remaining / multiplier;
                } else if (EdgeDirections.isSet(edgeDirections.bottom) && Float.intBitsToFloat(highBits) > 0.0f) {
                    float remaining = edgeState.pullBottom(scaled);
                    if (!EdgeDirections.isSet(edgeDirections.bottom)) {
                        edgeDirections.bottomEffect().finish();
                    }
                    consumedY = remaining == Float.intBitsToFloat((int) (scaled >> 32)) ? Float.intBitsToFloat(highBits) : remaining / multiplier;
                } else {
                    consumedY = 0.0f;
                }
            } else {
                consumedY = 0.0f;
            }
            long packedY = Float.floatToRawIntBits(consumedY);
            // The mask stops a negative x's sign-extended bits from overwriting the y half; y's
            // extra bits shift out.
            long consumed = Float.floatToRawIntBits(consumedX) & 0xffffffffL | packedY << 32;
            if (!PackedPoint.isEqualTo(consumed, 0L)) {
                edgeState.settle();
            }
            // Whatever the edges did not take goes to scrollBy; leftover is the part scrolling
            // could not use.
            long unconsumed = PackedPoint.minus(available, consumed);
            ScrollOwner s = (ScrollOwner) realDelegate.captured;
            long scrolledRaw = s.scrollBy(s.scrollable, unconsumed, s.source);
            long scrolled = new PackedPoint(scrolledRaw).packedValue;
            long leftover = PackedPoint.minus(unconsumed, scrolled);
            // Invalidates only when delta remained, the scroll moved, and at least one edge is
            // still set.
            if ((Float.intBitsToFloat((int) (unconsumed >> 32)) != 0.0f || Float.intBitsToFloat((int) (unconsumed & 0xffffffffL)) != 0.0f)
                    && (Float.intBitsToFloat((int) (scrolled >> 32)) != 0.0f
                    || Float.intBitsToFloat((int) (scrolled & 0xffffffffL)) != 0.0f)
                    && (EdgeDirections.isSet(edgeDirections.top) || EdgeDirections.isSet(edgeDirections.left)
                    || EdgeDirections.isSet(edgeDirections.bottom) || EdgeDirections.isSet(edgeDirections.right))) {
                edgeState.invalidate();
            }
            boolean pulled;
            // Only source 1 turns leftover into new pulls, and the ±0.5 band ignores sub-pixel
            // remainders: leftover y 3 pulls top, and 0.4 pulls nothing.
            if (lastSource == 1) {
                int leftoverHigh = (int) (leftover >> 32);
                boolean pulledVertical;
                if (Float.intBitsToFloat(leftoverHigh) > 0.5f) {
                    edgeState.pullTop(leftover);
                    pulledVertical = true;
                } else if (!(Float.intBitsToFloat(leftoverHigh) < -0.5f)) {
                    pulledVertical = false;
                } else {
                    edgeState.pullBottom(leftover);
                    pulledVertical = true;
                }
                int leftoverLow = (int) (leftover & 0xffffffffL);
                boolean pulledHorizontal;
                if (Float.intBitsToFloat(leftoverLow) > 0.5f) {
                    edgeState.pullLeft(leftover);
                    pulledHorizontal = true;
                } else if (!(Float.intBitsToFloat(leftoverLow) < -0.5f)) {
                    pulledHorizontal = false;
                } else {
                    edgeState.pullRight(leftover);
                    pulledHorizontal = true;
                }
                pulled = pulledVertical || pulledHorizontal;
            } else {
                pulled = false;
            }
            if (!PackedPoint.isEqualTo(unconsumed, 0L)) {
                // Accumulate the delta on stretched edges and release them past their threshold
                boolean released;
                // Uses the original delta halves, not the unconsumed ones, so the edges accumulate
                // the full movement.
                if (EdgeDirections.isActive(edgeDirections.top) && Float.intBitsToFloat(highBits) < 0.0f) {
                    EdgeEffect effect = edgeDirections.topEffect();
                    float delta = Float.intBitsToFloat(highBits);
                    if (effect instanceof StretchEdgeEffect) {
                        StretchEdgeEffect stretch = (StretchEdgeEffect) effect;
                        // pullDistance -90 with maxDistance 100 and delta -15 reaches -105 and
                        // releases; a delta of -5 leaves it stretched at -95.
                        if (Math.abs(stretch.pullDistance += delta) > stretch.maxDistance) {
                            stretch.onRelease();
                        }
                    } else {
                        // Effects that are not stretch effects release at once.
                        effect.onRelease();
                    }
                    // Records whether the top is still active; each later edge ORs its own result
                    // into this flag.
                    released = EdgeDirections.isActive(edgeDirections.top);
                } else {
                    released = false;
                }
                if (EdgeDirections.isActive(edgeDirections.bottom) && Float.intBitsToFloat(highBits) > 0.0f) {
                    EdgeEffect effect = edgeDirections.bottomEffect();
                    float delta = Float.intBitsToFloat(highBits);
                    if (effect instanceof StretchEdgeEffect) {
                        StretchEdgeEffect stretch = (StretchEdgeEffect) effect;
                        if (Math.abs(stretch.pullDistance += delta) > stretch.maxDistance) {
                            stretch.onRelease();
                        }
                    } else {
                        effect.onRelease();
                    }
                    if (!released && !EdgeDirections.isActive(edgeDirections.bottom)) {
                        released = false;
                    } else {
                        released = true;
                    }
                }
                if (EdgeDirections.isActive(edgeDirections.left) && Float.intBitsToFloat(lowBits) < 0.0f) {
                    EdgeEffect effect = edgeDirections.leftEffect();
                    float delta = Float.intBitsToFloat(lowBits);
                    if (effect instanceof StretchEdgeEffect) {
                        StretchEdgeEffect stretch = (StretchEdgeEffect) effect;
                        if (Math.abs(stretch.pullDistance += delta) > stretch.maxDistance) {
                            stretch.onRelease();
                        }
                    } else {
                        effect.onRelease();
                    }
                    if (!released && !EdgeDirections.isActive(edgeDirections.left)) {
                        released = false;
                    } else {
                        released = true;
                    }
                }
                if (EdgeDirections.isActive(edgeDirections.right) && Float.intBitsToFloat(lowBits) > 0.0f) {
                    EdgeEffect effect = edgeDirections.rightEffect();
                    float delta = Float.intBitsToFloat(lowBits);
                    if (effect instanceof StretchEdgeEffect) {
                        StretchEdgeEffect stretch = (StretchEdgeEffect) effect;
                        if (Math.abs(stretch.pullDistance += delta) > stretch.maxDistance) {
                            stretch.onRelease();
                        }
                    } else {
                        effect.onRelease();
                    }
                    if (!released && !EdgeDirections.isActive(edgeDirections.right)) {
                        released = false;
                    } else {
                        released = true;
                    }
                }
                pulled = released || pulled;
            }
            // A single settle covers any new pull or still-active edge from this call.
            if (pulled) {
                edgeState.settle();
            }
            // Leftover the scroll could not use is not part of the result, so callers see only
            // what the edges and scrolling took.
            return PackedPoint.plus(consumed, scrolled);
        }
        // Passes the given source straight to scrollBy, with no edge work.
        return owner.scrollBy(owner.scrollable, available, source);
    }
}
