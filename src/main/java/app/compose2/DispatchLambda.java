/*
 * Bundles several small composable callbacks into one Function3: kind picks the behavior and
 * captured supplies its single input. Kinds 0, 1 and the default take a modifier, a composer and
 * an int, keep their results in composer slots and return a modifier-like value. Kinds 2 and 3
 * take a Palette, a composer and change flags, draw an icon or a drawable, and return Unit. Every
 * kept value follows one pattern: read the next slot with O(), rebuild it when an input changed or
 * the slot still holds the EMPTY marker, and store the new value with j0.
 */
package app.compose2;

import android.graphics.drawable.Drawable;

import app.media2.DraftCache;
import app.media2.DraftSupport;
import app.media2.ProvidedLocals;
import app.sayit.jobs.ComposeLambda2;

import common.AmbientKey;

import androidx.compose.ui.text.font.FontFamily;
import font.FontResolver;
import font.FontResolverHolder;
import font.FontStretch;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;

import functions.Function0;
import functions.Function1;
import functions.Function3;


import icons.PainterHolder;

import kotlin.Unit;

import material.DrawableRenderer;
import material.IconKt;

import app.draft.Locals;

import refs.Intrinsics;

import app.items.DeferredAction;

import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import runtime.StateUtils;

import selection.Ambient;
import selection.DensitySizeLambda;
import selection.ScrollHolder;

import text.DraftConfig;
import text.DraftFactory;
import text.DraftItem;

import androidx.compose.ui.Modifier;
import ui.ModifierKt;
import ui.Modifiers;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * kind is fixed at construction, so an instance always takes the same branch; captured must have
 * the type that branch casts to, or invoke throws ClassCastException.
 */
public final class DispatchLambda implements Function3 {
    public final int kind;
    public final Object captured;

    public DispatchLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int kind = this.kind;
        kotlin.Unit unit = Unit.INSTANCE;
        Object emptyMarker = ComposerKt.EMPTY;
        Object captured = this.captured;
        // Any kind other than 0 to 3 falls through to the default branch, which treats captured as
        // a ScrollHolder.
        switch (kind) {
            case 0: {
                Modifier modifier2 = (Modifier) o;
                Composer composer = (Composer) o1;
                ((Number) o2).intValue();
                // a0 opens a group with a fixed key and p(false) closes it just before the return.
                // Slots are read by position, so the O() calls must stay in the same order on
                // every call.
                composer.startReplaceGroup(-1415685722);
                ProcessHolder processHolder = (ProcessHolder) captured;
                // The StateHolder is rebuilt only on the first run or when f reports a different
                // ProcessHolder, so later calls with the same holder get the same instance back.
                boolean holderChanged = composer.changed(processHolder);
                Object remembered = composer.rememberedValue();
                if (holderChanged || remembered == emptyMarker) {
                    remembered = new StateHolder(processHolder);
                    composer.updateRememberedValue(remembered);
                }
                StateHolder stateHolder = (StateHolder) remembered;
                composer.endReplaceGroup();
                return stateHolder;
            }
            case 1: {
                Modifier modifier22 = (Modifier) o;
                Composer composer2 = (Composer) o1;
                ((Number) o2).intValue();
                composer2.startReplaceGroup(1582736677);
                Density density = (Density) composer2.consume(Locals.h);
                FontResolverHolder fontResolverHolder = (FontResolverHolder) composer2.consume(Locals.k);
                LayoutDirection layoutDirection = (LayoutDirection) composer2.consume(Locals.n);
                DraftItem draftItem = (DraftItem) captured;
                // The non-short-circuit | makes both checks run even when the first one already
                // reports a change.
                boolean itemChanged = composer2.changed(draftItem) | composer2.changed(layoutDirection.ordinal());
                Object resolvedSlot = composer2.rememberedValue();
                if (itemChanged || resolvedSlot == emptyMarker) {
                    resolvedSlot = DraftFactory.h(draftItem, layoutDirection);
                    composer2.updateRememberedValue(resolvedSlot);
                }
                DraftItem draftItemResolvedItem = (DraftItem) resolvedSlot;
                boolean fontChanged = composer2.changed(fontResolverHolder) | composer2.changed(draftItemResolvedItem);
                Object fontSlot = composer2.rememberedValue();
                if (fontChanged || fontSlot == emptyMarker) {
                    // Each font field has a fallback: a null style becomes FontStyle.i, a null
                    // weight passes 0 and a null stretch passes 65535, so FontResolver.b always
                    // gets concrete values.
                    DraftConfig draftConfig = draftItemResolvedItem.a;
                    FontFamily fontFamily = draftConfig.f;
                    FontStyle fontStyle = draftConfig.c;
                    if (fontStyle == null) {
                        fontStyle = FontStyle.i;
                    }
                    FontStyle fontStyle2 = fontStyle;
                    FontWeight fontWeight = draftConfig.d;
                    int weightValue = fontWeight != null ? fontWeight.a : 0;
                    FontStretch fontStretch = draftConfig.e;
                    fontSlot = ((FontResolver) fontResolverHolder).b(fontFamily, fontStyle2, weightValue, fontStretch != null ? fontStretch.a : 65535);
                    composer2.updateRememberedValue(fontSlot);
                }
                State readableState = (State) fontSlot;
                // The cache object is created only once for this slot and is afterwards updated in
                // place, so its identity stays the same while its fields follow the inputs.
                Object cacheSlot = composer2.rememberedValue();
                if (cacheSlot == emptyMarker) {
                    Object value = readableState.getValue();
                    DraftCache draftCache = new DraftCache();
                    cacheSlot = draftCache;
                    draftCache.a = layoutDirection;
                    draftCache.b = density;
                    draftCache.c = fontResolverHolder;
                    draftCache.d = draftItem;
                    draftCache.e = value;
                    draftCache.f = DraftSupport.create(draftItem, density, fontResolverHolder);
                    composer2.updateRememberedValue(cacheSlot);
                }
                DraftCache draftCache2 = (DraftCache) cacheSlot;
                // The font state is read on every call, not only when the slot is created, so a
                // new font value also triggers the refresh below.
                Object value2 = readableState.getValue();
                // Any difference in direction, density, resolver, resolved item or font value
                // rewrites all five fields and recomputes f with DraftSupport.create; when nothing
                // differs, f is kept. Direction is compared by identity and the rest with
                // Intrinsics.areEqual.
                if (layoutDirection != draftCache2.a || !Intrinsics.areEqual(density, draftCache2.b) || !Intrinsics.areEqual(fontResolverHolder, draftCache2.c) || !Intrinsics.areEqual(draftItemResolvedItem, draftCache2.d) || !Intrinsics.areEqual(value2, draftCache2.e)) {
                    draftCache2.a = layoutDirection;
                    draftCache2.b = density;
                    draftCache2.c = fontResolverHolder;
                    draftCache2.d = draftItemResolvedItem;
                    draftCache2.e = value2;
                    draftCache2.f = DraftSupport.create(draftItemResolvedItem, density, fontResolverHolder);
                }
                // The ComposeLambda2 over the cache is rebuilt only on the first run or when h
                // reports a different cache; the in-place updates above keep the same cache
                // instance.
                boolean cacheChanged = composer2.changedInstance(draftCache2);
                Object measureSlot = composer2.rememberedValue();
                if (cacheChanged || measureSlot == emptyMarker) {
                    measureSlot = new ComposeLambda2(3, draftCache2);
                    composer2.updateRememberedValue(measureSlot);
                }
                Function3 function3 = (Function3) measureSlot;
                Modifier modifier2A = androidx.compose.ui.layout.a_2.a(Modifiers.INSTANCE, function3);
                composer2.endReplaceGroup();
                return modifier2A;
            }
            case 2: {
                long color = bridge.ComposeValues.colorValue(o);
                Composer composer3 = (Composer) o1;
                int changedFlags = ((Number) o2).intValue();
                // When neither bit of 6 is set, the flags are completed from the composer: 4 if
                // e(color) returns true, otherwise 2. Incoming 0 becomes 2 or 4, while incoming 6
                // stays as it is.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= !composer3.changed(color) ? 2 : 4;
                }
                // R receives the lowest bit and whether the 0x13 bits differ from 18; when it
                // returns false the body is skipped through U(). With flags 2, 2 & 0x13 is 2, so
                // the second argument is true.
                if (composer3.shouldExecute((changedFlags & 0x13) != 18, changedFlags & 1)) {
                    // The flags are shifted left by 3 and masked with 0x70 before being passed on
                    // with the painter c and the color; flags 4 become 32.
                    IconKt.b(((PainterHolder) captured).c, color, composer3, changedFlags << 3 & 0x70);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                long color2 = bridge.ComposeValues.colorValue(o);
                Composer composer4 = (Composer) o1;
                int changedFlags2 = ((Number) o2).intValue();
                // Unlike kind 2, the incoming flags are not completed here; R compares the 0x11
                // bits with 16, and the drawable is drawn with the fixed flags 48.
                if (composer4.shouldExecute((changedFlags2 & 0x11) != 16, changedFlags2 & 1)) {
                    Drawable drawable = (Drawable) captured;
                    DrawableRenderer.INSTANCE.b(drawable, composer4, 48);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Modifier modifier23 = (Modifier) o;
                Composer composer5 = (Composer) o1;
                ((Number) o2).intValue();
                ScrollHolder scrollHolder = (ScrollHolder) captured;
                composer5.startReplaceGroup(1980580247);
                Density density2 = (Density) composer5.consume(Locals.h);
                Object sizeSlot = composer5.rememberedValue();
                // The size state starts at IntSize(0L) and is created only on the first run. The
                // action and the callback below share this one state.
                if (sizeSlot == emptyMarker) {
                    sizeSlot = StateUtils.t(new IntSize(0L));
                    composer5.updateRememberedValue(sizeSlot);
                }
                MutableState mutableState2 = (MutableState) sizeSlot;
                boolean holderChanged2 = composer5.changedInstance(scrollHolder);
                Object actionSlot = composer5.rememberedValue();
                // The DeferredAction is rebuilt when h reports a different ScrollHolder, and it
                // keeps the same size state across rebuilds.
                if (holderChanged2 || actionSlot == emptyMarker) {
                    actionSlot = new DeferredAction(4, scrollHolder, mutableState2);
                    composer5.updateRememberedValue(actionSlot);
                }
                Function0 function0 = (Function0) actionSlot;
                boolean densityChanged = composer5.changed(density2);
                Object callbackSlot = composer5.rememberedValue();
                // The DensitySizeLambda is rebuilt only on the first run or when the density
                // changes.
                if (densityChanged || callbackSlot == emptyMarker) {
                    callbackSlot = new DensitySizeLambda(density2, mutableState2, 1);
                    composer5.updateRememberedValue(callbackSlot);
                }
                Function1 function1 = (Function1) callbackSlot;
                AmbientKey ambientKey = Ambient.INSTANCE;
                // This branch extends the incoming modifier, adding a ProvidedLocals built from
                // the action and the callback.
                Modifier modifier2D = ModifierKt.a(modifier23, new ProvidedLocals(function0, function1));
                composer5.endReplaceGroup();
                return modifier2D;
            }
        }
    }
}
