/*
 * Puts sixteen behaviours behind one j7.c_2 callback. The constructor fixes a case number and two
 * captured objects, and each call to j casts state, extra and its argument to the types that case
 * expects. Cases 0 and 1 draw on a p1.d_2 (a colour gradient with a circle, and a row of 24 bars).
 * Cases 2 to 6 update counters, pass a record-audio permission result, close a resource or push a
 * value to a holder. Case 8 picks a typeface by weight and style, using two lookups guarded by one
 * lock; case 9 writes under a lock, and the rest add items, start a coroutine, withdraw a Handler
 * callback or call owner.b. Cases 3 and 4 can share the first slot of a j7.a_2 array, and a wrong
 * type for the chosen case fails with ClassCastException.
 */
package app.ui3;

import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * Each instance is tied to one branch of j by caseIndex, and state and extra only make sense
 * together with that index.
 */
public final class ActionLambda implements j7.c_2 {
    /**
     * Selects the switch branch in j; any value without its own case, negative values included,
     * runs the default branch.
     */
    public final int caseIndex;
    public final Object state;
    public final Object extra;

    public ActionLambda(int caseIndex, Object state, Object extra) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.extra = extra;
    }

    /**
     * Most branches return the shared u6.b0_2.a value, while case 2 returns an empty string and
     * cases 8 and 10 to 14 return objects built from their inputs.
     */
    @Override
    public final Object j(Object value) {
        switch (caseIndex) {
            case 0: {
                u6.l_2[] pairArr = new u6.l_2[2];

                // extra is read through getValue once for each of the two draws below, so both use
                // the alpha current at this call.
                ShadowStyle style = (ShadowStyle) state;
                u0.i2 alpha = (u0.i2) extra;

                p1.d_2 d = (p1.d_2) value;
                k7.j_2.e("$this$Canvas", d);
                // Half of what m1.e_2.b gives for d.e(); if that is 120, radius is 60.
                float radius = m1.e_2.b(d.e()) / 2;

                long size = d.V();

                // The gradient reaches past radius by the spread after d.D; with radius 60 and a
                // converted spread of 12, offset is 72.
                float offset = radius + d.D(style.spread);

                // Two stops: position 0 takes the style colour, position 1 the colour n1.p_2.b
                // gives for 0 and that same colour.
                Float beginOffset = 0.0F;
                n1.p_2 beginColor = new n1.p_2(style.color);
                pairArr[0] = new u6.l_2(beginOffset, beginColor);
                Float endOffset = 1.0F;
                n1.p_2 endColor = new n1.p_2(n1.p_2.b(0.0F, style.color));
                pairArr[1] = new u6.l_2(endOffset, endColor);

                // The gradient is drawn at 0.55 of the current alpha, so an alpha of 0.8 gives
                // 0.44; the trailing 112 is passed through unchanged, as it is to P below.
                p1.d_2.k(d, io.sentry.util.g_2.l(pairArr, size, offset), offset, size, 0.55F * ((Number) alpha.getValue()).floatValue(), 112);
                // Drawn after the gradient with the same size argument, at the full current alpha.
                p1.d_2.P(d, Palette.circleColor, radius, size, ((Number) alpha.getValue()).floatValue(), null, 112);

                return u6.b0_2.a;
            }

            case 1: {
                // state is an optional list of Float levels; when it is null, extra must be a List
                // of at least six u0.i2 values, since bars index it with i % 6.
                List args = (List) state;
                Object alphas = extra;

                p1.d_2 d = (p1.d_2) value;
                k7.j_2.e("$this$Canvas", d);

                // Each bar takes width + gap of horizontal space, both values coming from d.D.
                float width = d.D(2.0F);
                float gap = d.D(6.0F);
                float minHeight = d.D(Dimens2.size3);

                // both halves of the packed corner radius hold the same value
                long cornerRadius = (long) Float.floatToRawIntBits(minHeight) << 32 | Float.floatToRawIntBits(minHeight) & 0xFFFFFFFFL;
                // Always 24 bars, whatever the length of args.
                for (int i = 0; i < 24; i++) {
                    float level = 0.0F;
                    if (args != null) {
                        // Aligns the list to the right: with 10 levels, bar 14 asks for index 0
                        // and bar 23 for index 9, while bars 0 to 13 ask for negative indexes; a
                        // null result becomes level 0, and a list longer than 24 only has its last
                        // 24 entries read.
                        Float argument = (Float) v6.m_2.i1(i - (24 - args.size()), args);
                        level = argument != null ? argument.floatValue() : 0.0F;
                    } else {
                        // With no data, levels cycle through seven entries of
                        // ComponentsKt.alphaLevels, so bar 7 repeats bar 0.
                        level = ComponentsKt.alphaLevels[i % 7];
                    }
                    // a.a_2.A is called with level, 0 and 1; a result of 0.5 gives 0.5 * 38 + 6 =
                    // 25 before d.D, and results from 0 to 1 span 6 to 44.
                    float height = d.D(a.a_2.A(level, 0.0F, 1.0F) * 38 + 6.0F);
                    // Bar 3 starts at 3 * (width + gap) from the left edge.
                    float xPos = i * (width + gap);
                    // Bars with no data repeat the six u0.i2 alphas every six bars in the idle
                    // colour; bars driven by args use alpha 1 in the active colour.
                    float alpha = args == null ? ((Number) ((u0.i2) ((List) alphas).get(i % 6)).getValue()).floatValue() : 1.0F;
                    long alpha2 = args == null ? Palette.idleBarColor : Palette.activeBarColor;
                    // The low 32 bits of d.e(), read as a float, are taken as the height to centre
                    // in, matching the high/low packing used for offset and size below; a height
                    // of 50 and a bar of 20 give yPos 15.
                    float yPos = (Float.intBitsToFloat((int) (d.e() & 0xFFFFFFFFL)) - height) / 2;

                    // Offset and size are each packed into one long, the first value in the high
                    // 32 bits and the second in the low 32 bits; 208 is passed through unchanged.
                    p1.d_2.G(d, alpha2,
                            (long) Float.floatToRawIntBits(xPos) << 32 | Float.floatToRawIntBits(yPos) & 0xFFFFFFFFL,
                            (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xFFFFFFFFL,
                            cornerRadius, null, alpha, 208);
                }

                return u6.b0_2.a;
            }

            case 2: {
                // Two k7.r_2 holders whose int field e is read and written.
                k7.r_2 count = (k7.r_2) this.state;
                k7.r_2 otherCount = (k7.r_2) this.extra;

                s7.h_2 info = (s7.h_2) value;

                // -1 marks count as unset, so only the first call copies info.b().e; later calls
                // leave it alone.
                if (count.e == -1) {
                    count.e = info.b().e;
                }
                // otherCount is overwritten on every call, ending at one past the f of the last
                // info passed.
                otherCount.e = info.b().f + 1;

                // This branch returns an empty string whatever info holds.
                return "";
            }

            case 3: {
                // state is the one-slot array case 4 writes to; extra is called when the result is
                // false.
                j7.a_2[] actions = (j7.a_2[]) this.state;
                j7.a_2 falseCallback = (j7.a_2) this.extra;

                boolean granted = (Boolean) value;

                // The slot is read and cleared before either branch, so a stored callback runs at
                // most once and a denial discards it too.
                j7.a_2 trueCallback = actions[0];
                actions[0] = null;

                if (granted) {
                    // The slot is empty if nothing was stored or an earlier result already took
                    // it; a granted result then does nothing.
                    if (trueCallback != null) {
                        trueCallback.b();
                    }
                } else {
                    falseCallback.b();
                }

                return u6.b0_2.a;
            }

            case 4: {
                // Same one-slot array that case 3 reads; value is the follow-up, passed to
                // k7.j_2.e with the label then.
                j7.a_2[] actions = (j7.a_2[]) state;
                e.j_2 launcherForwarder = (e.j_2) extra;

                j7.a_2 callback = (j7.a_2) value;
                k7.j_2.e("then", callback);
                // Stored before the request is launched, replacing any callback still waiting from
                // an earlier request, so a result delivered through case 3 on the same array finds
                // it.
                actions[0] = callback;
                // Passes the record-audio permission string to launcherForwarder.a.
                launcherForwarder.a("android.permission.RECORD_AUDIO");

                return u6.b0_2.a;
            }

            case 5: {
                j7.a_2 notify = (j7.a_2) state;
                j7.a_2 autoRelease = (j7.a_2) extra;

                l0.g_2 resource = (l0.g_2) value;

                // notify.b() is called before resource can be closed.
                notify.b();

                // A null autoRelease means always close; otherwise its Boolean result decides.
                boolean shouldRelease = autoRelease != null ? ((Boolean) autoRelease.b()).booleanValue() : true;
                if (shouldRelease) {
                    resource.close();
                }

                return u6.b0_2.a;
            }

            case 6: {
                u0.v_2 stateHolder = (u0.v_2) state;
                t.m0_2 listener = (t.m0_2) extra;

                // The value reaches stateHolder.z first, then listener.a when a listener was
                // given.
                stateHolder.z(value);
                if (listener != null) {
                    listener.a(value);
                }

                return u6.b0_2.a;
            }

            case 8: {
                // state supplies the matcher cache.d, the loader cache.a_3 and the fallback
                // cache.f; extra is the request whose family, weight, style and d field are used
                // below, and value is only handed on if an asynchronous request is built.
                u2.j_2 cache = (u2.j_2) state;
                u2.z_2 info = (u2.z_2) extra;

                j7.c_2 callback = (j7.c_2) value;

                u2.n_2 cache2 = cache.d;
                g4.n_2 root = cache.a_3;
                DispatchLambda fallback = cache.f;

                Object result;

                // Calling getClass throws NullPointerException here if cache2 is null, before any
                // matching starts.
                cache2.getClass();
                u2.i_2 family = info.a;

                // Only u2.l_2 families are matched against their variant list; any other family,
                // null included, leaves result null and drops to the fallback at the end.
                if (!(family instanceof u2.l_2)) {
                    result = null;
                } else {
                    List fontName = ((u2.l_2) family).f;
                    u2.s_2 fontWeight = info.b;
                    int fontStyle = info.c;
                    int size = fontName.size();
                    ArrayList matching = new ArrayList(size);
                    int size2 = fontName.size();
                    // First pass keeps variants whose weight k7.j_2.a matches with the request,
                    // and only when the requested style value is 0; with any other style it adds
                    // nothing.
                    for (int i = 0; i < size2; i++) {
                        Object item = fontName.get(i);

                        Object obj = item;
                        Object variant = obj;
                        u2.x_2 variant2 = (u2.x_2) obj;
                        if (k7.j_2.a(variant2.b, fontWeight)) {
                            if (fontStyle == 0) {
                                matching.add(variant);
                            } else {
                                continue;
                            }
                        }
                    }

                    // No variant passed: narrow by style, then choose a nearest weight.
                    if (matching.isEmpty()) {
                        int size3 = fontName.size();
                        ArrayList styleMatches = new ArrayList(size3);
                        int size4 = fontName.size();
                        // Every variant passes when the style value is 0 and none otherwise, so
                        // fontName becomes a copy with the same entries or stays as it is.
                        for (int i = 0; i < size4; i++) {
                            Object item = fontName.get(i);

                            Object obj = item;
                            Object responder = obj;
                            u2.x_2 responder2 = (u2.x_2) obj;
                            if (fontStyle == 0) {
                                styleMatches.add(responder);
                            } else {
                                continue;
                            }
                        }

                        if (!styleMatches.isEmpty()) {
                            fontName = styleMatches;
                        }

                        // When fontWeight.a(u2.s_2.f) is negative, the nearest lighter weight is
                        // preferred; the scan tracks the largest weight below the request and the
                        // smallest above it.
                        boolean isLighter = fontWeight.a(u2.s_2.f) < 0;
                        if (isLighter) {
                            int size5 = fontName.size();
                            u2.s_2 lighterSolution = null;
                            u2.s_2 moreBoldSolution = null;
                            for (int i = 0; i < size5; i++) {
                                u2.x_2 responder = (u2.x_2) fontName.get(i);
                                u2.s_2 weight = responder.b;
                                int candidateWeight = weight.e;
                                int candidateWeight2 = fontWeight.e;
                                // The sign of k7.j_2.f decides: passing both checks counts as an
                                // equal weight, which sets both choices to it and ends the scan.
                                if (k7.j_2.f(candidateWeight, candidateWeight2) >= 0) {
                                    if (k7.j_2.f(candidateWeight, candidateWeight2) <= 0) {
                                        lighterSolution = weight;
                                        moreBoldSolution = lighterSolution;
                                        break;
                                    } else if (moreBoldSolution == null || k7.j_2.f(candidateWeight, moreBoldSolution.e) < 0) {
                                        moreBoldSolution = weight;
                                    }
                                } else if (lighterSolution == null || k7.j_2.f(candidateWeight, lighterSolution.e) > 0) {
                                    lighterSolution = weight;
                                }
                            }

                            // Lighter wins when one exists; if k7.j_2.f orders weights
                            // numerically, a request of 350 against 200, 300 and 500 picks 300,
                            // and against 500 alone picks 500.
                            if (lighterSolution != null) {
                                moreBoldSolution = lighterSolution;
                            }

                            int size6 = fontName.size();
                            // Rebuilt with every variant whose weight k7.j_2.a matches with the
                            // chosen one, so all variants sharing it remain, in list order.
                            matching = new ArrayList(size6);
                            int size7 = fontName.size();
                            for (int i = 0; i < size7; i++) {
                                Object item = fontName.get(i);

                                Object obj = item;
                                Object candidate = obj;
                                u2.x_2 candidate2 = (u2.x_2) obj;
                                if (k7.j_2.a(candidate2.b, moreBoldSolution)) {
                                    matching.add(candidate);
                                }
                            }
                        } else {
                            u2.s_2 upperBound = u2.s_2.g;
                            // When fontWeight.a(u2.s_2.g) is positive, the nearest heavier weight
                            // is preferred; with numeric ordering, 800 against 600 and 900 picks
                            // 900, and against 600 alone picks 600.
                            boolean isHeavier = fontWeight.a(upperBound) > 0;
                            if (isHeavier) {
                                int size8 = fontName.size();
                                u2.s_2 lighterSolution = null;
                                u2.s_2 moreBoldSolution = null;
                                for (int i = 0; i < size8; i++) {
                                    u2.x_2 responder = (u2.x_2) fontName.get(i);
                                    u2.s_2 weight = responder.b;
                                    int candidateWeight = weight.e;
                                    int candidateWeight2 = fontWeight.e;
                                    if (k7.j_2.f(candidateWeight, candidateWeight2) >= 0) {
                                        if (k7.j_2.f(candidateWeight, candidateWeight2) <= 0) {
                                            lighterSolution = weight;
                                            moreBoldSolution = lighterSolution;
                                            break;
                                        } else if (moreBoldSolution == null || k7.j_2.f(candidateWeight, moreBoldSolution.e) < 0) {
                                            moreBoldSolution = weight;
                                        }
                                    } else if (lighterSolution == null || k7.j_2.f(candidateWeight, lighterSolution.e) > 0) {
                                        lighterSolution = weight;
                                    }
                                }

                                // The heavier choice overrides the lighter one, the reverse of the
                                // branch above.
                                if (moreBoldSolution != null) {
                                    lighterSolution = moreBoldSolution;
                                }

                                int size9 = fontName.size();
                                matching = new ArrayList(size9);
                                int size10 = fontName.size();
                                for (int i = 0; i < size10; i++) {
                                    Object item = fontName.get(i);

                                    Object obj = item;
                                    Object candidate = obj;
                                    u2.x_2 candidate2 = (u2.x_2) obj;
                                    if (k7.j_2.a(candidate2.b, lighterSolution)) {
                                        matching.add(candidate);
                                    }
                                }
                            } else {
                                // Requests between the two bounds: only variants whose weight is
                                // at most u2.s_2.g's are scanned first, preferring the nearest
                                // heavier and falling back to the nearest lighter.
                                int size11 = fontName.size();
                                u2.s_2 lighterSolution = null;
                                u2.s_2 moreBoldSolution = null;
                                for (int i = 0; i < size11; i++) {
                                    u2.x_2 responder = (u2.x_2) fontName.get(i);
                                    u2.s_2 weight = responder.b;
                                    // Variants above the upper bound are skipped in this first
                                    // scan.
                                    if (k7.j_2.f(weight.e, upperBound.e) <= 0) {
                                        int candidateWeight = weight.e;
                                        int candidateWeight2 = fontWeight.e;
                                        if (k7.j_2.f(candidateWeight, candidateWeight2) >= 0) {
                                            if (k7.j_2.f(candidateWeight, candidateWeight2) <= 0) {
                                                lighterSolution = weight;
                                                moreBoldSolution = lighterSolution;
                                                break;
                                            } else if (moreBoldSolution == null || k7.j_2.f(candidateWeight, moreBoldSolution.e) < 0) {
                                                moreBoldSolution = weight;
                                            }
                                        } else if (lighterSolution == null || k7.j_2.f(candidateWeight, lighterSolution.e) > 0) {
                                            lighterSolution = weight;
                                        }
                                    }
                                }

                                if (moreBoldSolution != null) {
                                    lighterSolution = moreBoldSolution;
                                }

                                int size12 = fontName.size();
                                matching = new ArrayList(size12);
                                int size13 = fontName.size();
                                for (int i = 0; i < size13; i++) {
                                    Object item = fontName.get(i);

                                    Object obj = item;
                                    Object candidate = obj;
                                    u2.x_2 candidate2 = (u2.x_2) obj;
                                    if (k7.j_2.a(candidate2.b, lighterSolution)) {
                                        matching.add(candidate);
                                    }
                                }

                                // Empty when no variant at or below the bound was chosen; a second
                                // scan then covers variants at or above u2.s_2.g with the same
                                // heavier-first preference.
                                boolean isEmptySolution = matching.isEmpty();
                                if (isEmptySolution) {
                                    u2.s_2 lowerBound = u2.s_2.g;
                                    int size14 = fontName.size();
                                    lighterSolution = null;
                                    moreBoldSolution = null;
                                    for (int i = 0; i < size14; i++) {
                                        u2.x_2 responder = (u2.x_2) fontName.get(i);
                                        u2.s_2 weight = responder.b;
                                        if (lowerBound != null && k7.j_2.f(weight.e, lowerBound.e) < 0) {
                                            continue;
                                        }
                                        int candidateWeight = weight.e;
                                        int candidateWeight2 = fontWeight.e;
                                        if (k7.j_2.f(candidateWeight, candidateWeight2) >= 0) {
                                            if (k7.j_2.f(candidateWeight, candidateWeight2) <= 0) {
                                                lighterSolution = weight;
                                                moreBoldSolution = lighterSolution;
                                                break;
                                            } else if (moreBoldSolution == null || k7.j_2.f(candidateWeight, moreBoldSolution.e) < 0) {
                                                moreBoldSolution = weight;
                                            }
                                        } else if (lighterSolution == null || k7.j_2.f(candidateWeight, lighterSolution.e) > 0) {
                                            lighterSolution = weight;
                                        }
                                    }

                                    if (moreBoldSolution != null) {
                                        lighterSolution = moreBoldSolution;
                                    }

                                    int size15 = fontName.size();
                                    matching = new ArrayList(size15);
                                    int size16 = fontName.size();
                                    for (int i = 0; i < size16; i++) {
                                        Object item = fontName.get(i);

                                        Object obj = item;
                                        Object candidate = obj;
                                        u2.x_2 candidate2 = (u2.x_2) obj;
                                        if (k7.j_2.a(candidate2.b, lighterSolution)) {
                                            matching.add(candidate);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // it provides the lock object g and the two lookups e and f used both to read
                    // and to write below.
                    r.p_2 it = cache2.a;

                    u6.l_2 pair2;
                    // Only the first matching variant is loaded; with no match the fallback
                    // typeface is used directly.
                    if (matching.size() > 0) {
                        u2.x_2 firstMatchingFont = (u2.x_2) matching.get(0);
                        firstMatchingFont.getClass();
                        s6.g_2 obj = (s6.g_2) it.g;

                        Object loadedFont;
                        lookup: {
                            // Under it.g, it.e is asked via a, then it.f via g; any non-null
                            // entry, even one whose a is null, ends the lookup without calling
                            // root.g.
                            synchronized (obj) {
                                root.getClass();
                                u2.e_2 key = new u2.e_2(firstMatchingFont);

                                u2.d_2 cachedFont = (u2.d_2) ((t.t_2) it.e).a(key);
                                if (cachedFont == null) {
                                    cachedFont = (u2.d_2) ((t.l0_2) it.f).g(key);
                                }

                                if (cachedFont != null) {
                                    loadedFont = cachedFont.a;
                                    break lookup;
                                }
                            }

                            // The lock is released before root.g runs, so other threads locking
                            // it.g do not wait on a load; a load that throws uses
                            // fallback.j(info), which then goes through the same write step as a
                            // loaded result.
                            try {
                                loadedFont = root.g(firstMatchingFont);
                            } catch (Exception e) {
                                loadedFont = fallback.j(info);
                            }

                            it.getClass();
                            root.getClass();
                            u2.e_2 key = new u2.e_2(firstMatchingFont);

                            synchronized ((s6.g_2) it.g) {
                                // A null result goes to it.f's m wrapped in an entry holding null,
                                // a non-null one to it.e's b.
                                if (loadedFont == null) {
                                    ((t.l0_2) it.f).m(key, new u2.d_2(null));
                                } else {
                                    ((t.t_2) it.e).b(key, new u2.d_2(loadedFont));
                                }
                            }
                        }

                        Object resultTypeface = loadedFont;
                        // A null typeface, whether found under the lock or freshly loaded, is
                        // replaced by the fallback for this request.
                        if (loadedFont == null) {
                            resultTypeface = fallback.j(info);
                        }

                        // b9.g_2.O receives info.d, the typeface, the chosen variant and the
                        // requested weight and style; its result becomes the pair's second
                        // element.
                        Object combinedTypeface = b9.g_2.O(info.d, resultTypeface, firstMatchingFont, info.b, info.c);
                        pair2 = new u6.l_2(null, combinedTypeface);
                    } else {
                        Object fallbackTypeface = fallback.j(info);
                        pair2 = new u6.l_2(null, fallbackTypeface);
                    }

                    List fontName2 = (List) pair2.e;
                    Object compatTypeface = pair2.f;

                    // With no list in the pair's first slot the typeface is returned at once in a
                    // u2.b0_2 flagged true; otherwise a u2.c_2 request is started on cache2.b and
                    // returned in a u2.a0_2.
                    if (fontName2 == null) {
                        result = new u2.b0_2(compatTypeface, true);
                    } else {
                        r.p_2 cache4 = cache2.a;
                        u2.c_2 asyncTypefaceRequest = new u2.c_2(fontName2, compatTypeface, info, cache4, callback, root);
                        // The start mode is UNDISPATCHED, which in kotlinx.coroutines runs the
                        // block in the calling thread until its first suspension.
                        v7.y_2.x(cache2.b, null, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, new a0.h1_2(asyncTypefaceRequest, null, 13), 1);

                        result = new u2.a0_2(asyncTypefaceRequest);
                    }
                }

                // Reached only for families that are not u2.l_2: a null family or a u2.f_2 gets a
                // Typeface from u2.w_2.a for the requested style and weight, and any other family
                // throws IllegalStateException.
                if (result == null) {
                    l5.q_2 fallbackCache = cache.e;
                    fallbackCache.getClass();

                    u2.i_2 family2 = info.a;
                    u2.b0_2 result3 = null;
                    if (family2 == null || (family2 instanceof u2.f_2)) {
                        Typeface typeface = ((u2.w_2) fallbackCache.e).a(info.c, info.b);
                        result3 = new u2.b0_2(typeface, true);
                    }

                    if (result3 == null) {
                        throw new IllegalStateException("Could not load font");
                    }

                    result = result3;
                }

                return result;
            }

            case 9: {
                t5.e_2 cacheOwner = (t5.e_2) state;
                u2.z_2 key = (u2.z_2) extra;

                u2.c0_2 v = (u2.c0_2) value;

                // Under the lock on cacheOwner.e, key and v go to cacheOwner.f's b when v.b() is
                // true, and key alone goes to its c otherwise.
                synchronized ((s6.g_2) cacheOwner.e) {
                    if (v.b()) {
                        ((t.t_2) cacheOwner.f).b(key, v);
                    } else {
                        ((t.t_2) cacheOwner.f).c(key);
                    }
                }

                return u6.b0_2.a;
            }

            case 10: {
                w.a0_2 holder = (w.a0_2) state;
                w.y_2 itemState = (w.y_2) extra;

                u0.f0_2 scope = (u0.f0_2) value;
                // itemState is passed to holder.a.b and holder.b set to TRUE before the returned
                // d0.r1_2 is built with 5, holder and itemState.
                holder.a.b(itemState);
                holder.b.setValue(Boolean.TRUE);
                return new d0.r1_2(5, holder, itemState);
            }

            case 11: {
                kotlinx.coroutines.CoroutineScope coroutine = (kotlinx.coroutines.CoroutineScope) state;
                w.c1_2 target = (w.c1_2) extra;

                u0.f0_2 scope = (u0.f0_2) value;
                // Passes w.a1_2 for target to v7.y_2.x on the given scope with UNDISPATCHED, then
                // returns a new w.b1_2 without waiting for it.
                v7.y_2.x(coroutine, null, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, new w.a1_2(target, null), 1);
                return new w.b1_2();
            }

            case 12: {
                w.c1_2 owner = (w.c1_2) state;
                w.c1_2 item = (w.c1_2) extra;

                u0.f0_2 scope = (u0.f0_2) value;
                // item joins owner.j before a d0.r1_2 tagged 6 is returned with the same owner and
                // item.
                owner.j.add(item);
                return new d0.r1_2(6, owner, item);
            }

            case 13: {
                w.c1_2 owner = (w.c1_2) state;
                w.w0_2 item = (w.w0_2) extra;

                u0.f0_2 scope = (u0.f0_2) value;
                // Unlike cases 12 and 14, nothing is added to owner; only a d0.r1_2 tagged 7 is
                // returned.
                return new d0.r1_2(7, owner, item);
            }

            case 14: {
                w.c1_2 owner = (w.c1_2) state;
                w.y0_2 itemState = (w.y0_2) extra;

                u0.f0_2 scope = (u0.f0_2) value;
                // itemState joins owner.i before a d0.r1_2 tagged 8 is returned with the same
                // pair.
                owner.i.add(itemState);
                return new d0.r1_2(8, owner, itemState);
            }

            case 15: {
                kotlinx.coroutines.android.HandlerContext dispatcher = (kotlinx.coroutines.android.HandlerContext) state;
                d.j_2 runnable = (d.j_2) extra;

                Throwable error = (Throwable) value;
                // runnable is withdrawn from dispatcher.g's pending callbacks whatever Throwable
                // is passed.
                dispatcher.g.removeCallbacks(runnable);
                return u6.b0_2.a;
            }

            default: {
                b0.i_2 owner = (b0.i_2) state;
                b0.h_2 alarm = (b0.h_2) extra;

                Throwable error = (Throwable) value;
                // owner.b receives alarm whatever Throwable is passed.
                owner.b(alarm);
                return u6.b0_2.a;
            }
        }
    }
}
