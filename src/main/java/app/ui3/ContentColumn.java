/*
 * Serves as two unrelated two-argument functions over one shared list, selected by variant.
 * Variant 0 is a composable body that emits a single layout node and, inside a replace group, one
 * FilterItemRow per list element, each cast to RecordingStopper. Any other variant treats the list
 * as delimiter strings. Given a CharSequence and a start index, it returns a Pair of the first
 * matching index and that delimiter's length, or null when nothing matches.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import j7.Function2;
import k7.Intrinsics;
import p7.IntProgression;
import u6.Pair;
import u6.Unit;

public final class ContentColumn implements Function2 {
    public final int variant;
    /**
     * The element type depends on variant: RecordingStopper for variant 0 and String for the
     * delimiter search; a mismatched element throws ClassCastException at its cast.
     */
    public final List items;

    public ContentColumn(int i, List list) {
        this.variant = i;
        this.items = list;
    }

    @Override // j7.Function2
    public final Object invoke(Object obj, Object obj2) {
        Pair nextMatch;
        int i = this.variant;
        List list = this.items;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                // When shouldExecute returns false, the whole group is skipped, so the previously
                // emitted node and rows stay as they are.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Modifier modifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.a_2.d(g1.m_2.a, 1.0f), 0.0f, 0.0f, 0.0f, Dimens2.size3Point2, 7);
                    MeasurePolicy measurePolicy = d0.u_2.a(d0.h_2.b, g1.c_2.q, composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = g1.a_2.c(modifier, composer);
                    f2.l_2.a.getClass();
                    Function0 nodeFactory = f2.k_2.b;
                    // startReusableNode must be paired with the endNode below; on insert a new
                    // node comes from nodeFactory, otherwise the existing node is reused before
                    // its properties are set.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    u0.w_2.y(f2.k_2.f, measurePolicy, composer);
                    u0.w_2.y(f2.k_2.e, localMap, composer);
                    kotlin.jvm.functions.Function2 nodeSetter = f2.k_2.g;
                    // The composite key hash is written again only on insert, or when the
                    // remembered value differs from the current hash.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode))) {
                        u0.a_2.l(hashCode, composer, hashCode, nodeSetter);
                    }
                    u0.w_2.y(f2.k_2.d, materialized, composer);
                    // The replace group around the loop lets the number of rows change between
                    // compositions; endReplaceGroup must run before endNode so the groups close in
                    // order.
                    composer.startReplaceGroup(-1889342512);
                    Iterator iterator = ((Iterable) list).iterator();
                    while (iterator.hasNext()) {
                        SearchBarKt.FilterItemRow((RecordingStopper) iterator.next(), composer, 0);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                CharSequence charSequence = (CharSequence) obj;
                int intValue = ((Integer) obj2).intValue();
                Intrinsics.e("$this$DelimitedRangesSequence", charSequence);
                // A single delimiter goes through a direct call to s7.l_2.z0; an empty list or two
                // or more delimiters go through the index walk below.
                if (list.size() == 1) {
                    int size = list.size();
                    if (size != 0) {
                        if (size == 1) {
                            String delimiter = (String) list.get(0);
                            int index = s7.l_2.z0(charSequence, delimiter, intValue, false, 4);
                            if (index >= 0) {
                                nextMatch = new Pair(Integer.valueOf(index), delimiter);
                            } else {
                                nextMatch = null;
                            }
                        } else {
                            throw new IllegalArgumentException("List has more than one element.");
                        }
                    } else {
                        throw new NoSuchElementException("List is empty.");
                    }
                } else {
                    // Walks the indices from the start and stops at the first one where any delimiter matches.
                    nextMatch = null;
                    // A negative start is clamped to 0, e.g. -3 starts the walk at 0.
                    int startIndex = intValue < 0 ? 0 : intValue;
                    IntProgression indices = new p7.d_2(startIndex, charSequence.length(), 1);
                    int last = indices.last;
                    int step = indices.step;
                    // String input is compared through s7.s_2.k0 and every other CharSequence
                    // through regionMatchesImpl; apart from that, both loops follow the same
                    // steps.
                    if (charSequence instanceof String) {
                        // The walk runs only when the start lies within the progression; a start
                        // beyond last yields null without testing any candidate.
                        if ((step > 0 && startIndex <= last) || (step < 0 && last <= startIndex)) {
                            while (true) {
                                String match;
                                // Candidates are tried in list order and the first that matches at
                                // this index wins, so when both "ab" and "abc" match, "ab" is
                                // chosen.
                                Iterator candidates = list.iterator();
                                while (true) {
                                    if (!candidates.hasNext()) {
                                        match = null;
                                        break;
                                    }
                                    String candidate = (String) candidates.next();
                                    if (s7.s_2.k0(0, startIndex, candidate.length(), candidate, (String) charSequence, false)) {
                                        match = candidate;
                                        break;
                                    }
                                }
                                if (match != null) {
                                    nextMatch = new Pair(Integer.valueOf(startIndex), match);
                                    break;
                                }
                                // Reaching last ends the walk with nextMatch still null; with an
                                // empty list every index is visited this way and the result is
                                // null.
                                if (startIndex == last) {
                                    break;
                                }
                                startIndex += step;
                            }
                        }
                    } else if ((step > 0 && startIndex <= last) || (step < 0 && last <= startIndex)) {
                        while (true) {
                            String match;
                            Iterator candidates = list.iterator();
                            while (true) {
                                if (!candidates.hasNext()) {
                                    match = null;
                                    break;
                                }
                                String candidate = (String) candidates.next();
                                // Compares candidate.length() characters of the candidate, from
                                // its start, against the input from startIndex.
                                if (s7.l_2.regionMatchesImpl(candidate, 0, charSequence, startIndex, candidate.length(), false)) {
                                    match = candidate;
                                    break;
                                }
                            }
                            if (match != null) {
                                nextMatch = new Pair(Integer.valueOf(startIndex), match);
                                break;
                            }
                            if (startIndex == last) {
                                break;
                            }
                            startIndex += step;
                        }
                    }
                }
                if (nextMatch == null) {
                    return null;
                }
                // Replaces the matched delimiter with its length, e.g. input "a,b;c" with
                // delimiters [",", ";"] and start 2 finds (3, ";") and returns (3, 1).
                return new Pair(nextMatch.first, Integer.valueOf(((String) nextMatch.second).length()));
        }
    }
}
