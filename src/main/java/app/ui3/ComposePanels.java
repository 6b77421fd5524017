/*
 * Builds the framed panel layouts of the screens. drawPanels emits two nested layout nodes by
 * hand: an outer full-width node padded for the navigation bars and keyboard, and an inner node
 * built with Dimens2.maxContentWidth. It then composes content inside the inner node.
 * drawReaderMode hands a body a SnackbarState, which is remembered when the caller passes none,
 * inside a node decorated by withDrawBounds. drawEdgeFade paints the stops of
 * GradientPresets.defaultGradient as horizontal gradient strips. Both composables start a restart
 * group, skip when their inputs read as unchanged, and register a restart that calls them again.
 */
package app.ui3;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import u0.KotlinCalls;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsKt;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import app.settings.SayItComposeLambda;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ComposePanels {
    /**
     * A static composition local whose default comes from app.upload.TokenProvider(18). Because it
     * is static, providing a new value recomposes the whole providing subtree, not only the
     * readers.
     */
    public static final ProvidableCompositionLocal PanelSection = CompositionLocalKt.staticCompositionLocalOf(new app.upload.TokenProvider(18));

    public static final void drawPanels(DragThreshold dragDelta, Function2 content, Composer composer, int i) {
        composer.startRestartGroup(-571263390);
        // Bits 1–2 describe dragDelta (4 changed, 2 same) and bits 4–5 describe content (32
        // changed, 16 same). These are ORed with the caller's bits in i.
        int conditionIterator = (composer.changed(dragDelta) ? 4 : 2) | i | (composer.changedInstance(content) ? 32 : 16);
        // The group is skipped only when bit 0 is clear and both parameters read as unchanged.
        // With i 0 and neither argument changed, the flags are 2|16 = 18, and 18 & 19 is 18, so
        // the body is skipped.
        if (composer.shouldExecute((conditionIterator & 19) != 18, conditionIterator & 1)) {
            Modifier.Companion companion = g1.m_2.a;
            Modifier fillWidth = androidx.compose.foundation.layout.a_2.d(companion, 1.0f);
            // The DrawBehindLambda is stored in the slot table on the first pass, so later passes
            // reuse that instance instead of allocating a new one.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new DrawBehindLambda(1);
                composer.updateRememberedValue(remembered);
            }
            Modifier selector = androidx.compose.ui.draw.a_2.a(fillWidth, (Function1) remembered);
            WindowInsets holdFocusJob = WindowInsetsHolder.Companion.current(composer, 0).getNavigationBars();
            WindowInsets secondInsets = WindowInsetsHolder.Companion.current(composer, 0).getIme();
            // union keeps the larger inset on each side. A 48px navigation bar and a 300px
            // keyboard give 300px of bottom padding, not 348px.
            WindowInsets combinedInsets = WindowInsetsKt.union(holdFocusJob, secondInsets);
            Modifier drawPanels = androidx.compose.foundation.layout.a_2.m(WindowInsetsPaddingKt.windowInsetsPadding(selector, combinedInsets), dragDelta.snapTarget(), Dimens2.panelPadding);
            MeasurePolicy burstGuard = d0.n_2.d(g1.c_2.f, false);
            // The key hash, composition-local map and modifier are read before startReusableNode
            // because the updaters below apply them to the node. A new node comes from nodeFactory
            // only while inserting; otherwise the existing node is reused.
            int minimalBitLength = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap execute = composer.getCurrentCompositionLocalMap();
            Modifier h = g1.a_2.c(drawPanels, composer);
            f2.l_2.a.getClass();
            Function0 nodeFactory = f2.k_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 tokenizer = f2.k_2.f;
            u0.w_2.y(tokenizer, burstGuard, composer);
            Function2 appendToMessageIfAbsent = f2.k_2.e;
            u0.w_2.y(appendToMessageIfAbsent, execute, composer);
            Function2 second = f2.k_2.g;
            // The key hash is written only for a new node or when the stored value differs, so
            // unchanged recompositions skip that update.
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), minimalBitLength)) {
                u0.a_2.l(minimalBitLength, composer, minimalBitLength, second);
            }
            Function2 right = f2.k_2.d;
            u0.w_2.y(right, h, composer);
            Modifier i2 = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.a_2.x(companion, 0.0f, Dimens2.maxContentWidth, 1), 1.0f);
            MeasurePolicy f = d0.n_2.d(g1.c_2.e, false);
            int v6 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap execute2 = composer.getCurrentCompositionLocalMap();
            Modifier rotation = g1.a_2.c(i2, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            u0.w_2.y(tokenizer, f, composer);
            u0.w_2.y(appendToMessageIfAbsent, execute2, composer);
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), v6)) {
                u0.a_2.l(v6, composer, v6, second);
            }
            u0.w_2.y(right, rotation, composer);
            // Shifting right by 3 moves content's flag bits 4–5 into bits 1–2. For example, flags
            // 2|32 = 34 become 4, which tells content that its own instance changed.
            content.invoke(composer, Integer.valueOf((conditionIterator >> 3) & 0xe));
            // These two calls close the inner node and then the outer one, pairing with the two
            // startReusableNode calls above.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in this pass can invalidate it. Otherwise
        // the lambda reruns drawPanels with the captured arguments and with i having bit 0 set,
        // passed through u0.w_2.A.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> { drawPanels(dragDelta, content, c, u0.w_2.A(i | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * removeMeasurers and initInfo are never compared: 0x36 fills both of their flag slots
     * outright. Bits 2 and 3 of i2 mark amountPaidToUser and content as defaulted.
     */
    public static final void drawReaderMode(Modifier removeMeasurers, ReaderMode initInfo, SnackbarState amountPaidToUser, Function2 content, ComposableLambda serviceKey, Composer composer, int i, int i2) {
        composer.startRestartGroup(915403691);
        int verifyProxy = i | 0x36;
        // A defaulted store gets 0x1b6, which covers its slot in bits 7–9. Otherwise 256 marks it
        // changed and 128 unchanged. content uses bits 10–12 the same way, with 0xc00, 2048 and
        // 1024.
        if ((i2 & 4) != 0) {
            verifyProxy |= 0x1b6;
        } else {
            verifyProxy |= composer.changed(amountPaidToUser) ? 256 : 128;
        }
        if ((i2 & 8) != 0) {
            verifyProxy |= 0xc00;
        } else {
            verifyProxy |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // 9363 selects bit 0 and the low bit of each of the five slots. Equality with 9362 needs
        // bit 13, which only the caller's i can set, because serviceKey is never compared. With i
        // 0 and i2 12, the flags are 0xdb6, which masks to 1170, so the body runs.
        if (composer.shouldExecute((verifyProxy & 9363) != 9362, verifyProxy & 1)) {
            // Defaults become null only when the body runs. i2 is kept unchanged, so each restart
            // applies the same defaults again.
            if ((i2 & 4) != 0) {
                amountPaidToUser = null;
            }
            if ((i2 & 8) != 0) {
                content = null;
            }
            SnackbarState store;
            // With no caller store, one SnackbarState is created on the first pass and remembered, so
            // it outlives recompositions.
            if (amountPaidToUser == null) {
                // The two branches use different replace-group keys. Switching between passing a
                // store and passing none therefore drops the other branch's group instead of
                // reusing its slot.
                composer.startReplaceGroup(-765339519);
                ProvidableCompositionLocal audioStream = MessageComponents.ToneLocal;
                Object accountId = composer.rememberedValue();
                if (accountId == Composer.Companion.getEmpty()) {
                    accountId = new SnackbarState();
                    composer.updateRememberedValue(accountId);
                }
                store = (SnackbarState) accountId;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-765339798);
                composer.endReplaceGroup();
                store = amountPaidToUser;
            }
            // withDrawBounds gets flags 2, so its asStorage flag is true. The body lambda, keyed
            // 1499049877, captures the resolved store, content (null when defaulted) and
            // serviceKey.
            d0.b_2.a(withDrawBounds(androidx.compose.foundation.layout.a_2.c, 2), null, c1.l_2.d(1499049877, new SayItComposeLambda(store, (j7.e_2) content, serviceKey), composer), composer, 3072);
            // Both parameters are overwritten before the restart object captures them, so a
            // restart passes g1.m_2.a and ReaderMode.Reading instead of the caller's values.
            removeMeasurers = g1.m_2.a;
            initInfo = ReaderMode.Reading;
        } else {
            composer.skipToGroupEnd();
        }
        Modifier modifier = removeMeasurers;
        ReaderMode readerMode = initInfo;
        SnackbarState callback = amountPaidToUser;
        Function2 function2 = content;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeWrapper8(modifier, readerMode, callback, function2, serviceKey, i, i2));
        }
    }

    public static void drawEdgeFade(DrawScope scope) {
        k7.j_2.e("<this>", scope);
        DrawScope iterator = scope;
        // The margin is 6% of the width on each side, and the span is the remaining 88%. A width
        // of 1000 gives a margin of 60 and a span of 880, while a zero width returns before any
        // drawing.
        float size = Float.intBitsToFloat((int) (KotlinCalls.size(iterator) >> 32)) * 0.06f;
        float size1 = Float.intBitsToFloat((int) (KotlinCalls.size(iterator) >> 32)) - (2 * size);
        if (size1 <= 0.0f) {
            return;
        }
        // Each strip is Dimens2.size1 tall, rounded to whole pixels, and starts at y 0.
        float x12 = KotlinCalls.roundToPx(scope, Dimens2.size1);
        Gradient edgeGradient = GradientPresets.defaultGradient;
        k7.j_2.e("<this>", edgeGradient);
        // The first pass builds a new array of (position, color) pairs and leaves the gradient's
        // own list unchanged.
        List sortedFileNames = edgeGradient.stops;
        int displayName = sortedFileNames.size();
        u6.l_2[] displayName2 = new u6.l_2[displayName];
        for (int path = 0; path < displayName; path++) {
            u6.l_2 pair = (u6.l_2) sortedFileNames.get(path);
            float containedInModelDeps = ((Number) pair.e).floatValue();
            long stopColor = n1.p_2.unbox(pair.f);
            u6.l_2 tone;
            if (n1.p_2.d(stopColor) > 0.0f) {
                Float ReverseOrderExtraLayerCompiler = containedInModelDeps;
                Color startTable = n1.p_2.box(stopColor);
                tone = new u6.l_2(ReverseOrderExtraLayerCompiler, startTable);
            } else {
                // A transparent stop takes the color of the next visible stop, else of the previous one.
                u6.l_2 pair2 = (u6.l_2) v6.m_2.i1(path + 1, sortedFileNames);
                found: {
                    Color startTable2 = null;
                    if (pair2 != null) {
                        u6.l_2 pair3 = pair2;
                        long nextColor = n1.p_2.unbox(pair3.f);
                        Color startTable3 = n1.p_2.box(nextColor);
                        if (n1.p_2.d(nextColor) > 0.0f) {
                            startTable2 = startTable3;
                        }
                        if (startTable2 != null) {
                            stopColor = n1.p_2.unbox(startTable2);
                            break found;
                        }
                    }
                    // Reached when there is no next stop or it fails the n1.p_2.d test. If pair4
                    // is also null, stopColor keeps the stop's own color.
                    u6.l_2 pair4 = (u6.l_2) v6.m_2.i1(path - 1, sortedFileNames);
                    if (pair4 != null) {
                        u6.l_2 pair5 = pair4;
                        stopColor = n1.p_2.unbox(pair5.f);
                    }
                }
                Float fileName = containedInModelDeps;
                long displayName3 = n1.p_2.b(0.0f, stopColor);
                Color serviceAccount = n1.p_2.box(displayName3);
                tone = new u6.l_2(fileName, serviceAccount);
            }
            displayName2[path] = tone;
        }
        // One strip is drawn per adjacent pair, so n stops give at most n − 1 strips, and zero or
        // one stop draws nothing.
        int path2 = displayName - 1;
        for (int displayNameFromPath = 0; displayNameFromPath < path2; displayNameFromPath++) {
            u6.l_2 pair6 = displayName2[displayNameFromPath];
            float fileName2 = ((Number) pair6.e).floatValue();
            long displayName4 = n1.p_2.unbox(pair6.f);
            u6.l_2 pair7 = displayName2[displayNameFromPath + 1];
            float start = ((Number) pair7.e).floatValue();
            long fileName3 = n1.p_2.unbox(pair7.f);
            // Positions map into the span after the margin. With span 880 and margin 60, stops
            // 0.25 and 0.5 give x 280 and 500.
            float hasNotificationScopeCall = fileName2 * size1 + size;
            float top = start * size1 + size;
            // Pairs whose end is not to the right of their start, such as equal or descending
            // positions, draw no strip.
            if (!(top <= hasNotificationScopeCall)) {
                // Each strip gets its own two-stop gradient at 0 and 1, running from the strip's
                // left edge to its right edge, so colors blend only inside the strip.
                u6.l_2[] pairArr = new u6.l_2[2];
                Color alphaChannel = n1.p_2.box(displayName4);
                pairArr[0] = new u6.l_2(0.0f, alphaChannel);
                Color teamNamesInput = n1.p_2.box(fileName3);
                pairArr[1] = new u6.l_2(1.0f, teamNamesInput);
                u6.l_2[] _teamNames = Arrays.copyOf(pairArr, 2);
                long gradientStart = (long) Float.floatToRawIntBits(hasNotificationScopeCall) << 32 | Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL;
                long gradientEnd = (long) Float.floatToRawIntBits(top) << 32 | Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL;
                int length = _teamNames.length;
                ArrayList arrayList = new ArrayList<>(length);
                for (int name = 0; name < length; name++) {
                    long l1 = n1.p_2.unbox(_teamNames[name].f);
                    arrayList.add(n1.p_2.box(l1));
                }
                int length2 = _teamNames.length;
                ArrayList arrayList2 = new ArrayList<>(length2);
                for (int properties = 0; properties < length2; properties++) {
                    arrayList2.add(Float.valueOf(((Number) _teamNames[properties].e).floatValue()));
                }
                KotlinCalls.drawRect(scope, KotlinCalls.linearGradient(gradientStart, gradientEnd, arrayList, arrayList2),
                        (long) Float.floatToRawIntBits(hasNotificationScopeCall) << 32 | Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL,
                        (long) Float.floatToRawIntBits(top - hasNotificationScopeCall) << 32 | Float.floatToRawIntBits(x12) & 0xFFFFFFFFL,
                        1.0f);
            }
        }
    }

    /**
     * Only bit 1 of showLegacyNodeApps is read: flags 2 or 3 give true and 0 or 1 give false. The
     * DrawLambda is always built with ReaderMode.Reading and 0.
     */
    public static Modifier withDrawBounds(Modifier displayName, int showLegacyNodeApps) {
        boolean asStorage = (showLegacyNodeApps & 2) != 0;
        k7.j_2.e("<this>", displayName);
        return androidx.compose.ui.draw.a_2.b(displayName, new DrawLambda(ReaderMode.Reading, asStorage, 0));
    }

    /** The guide page's sheet (PermissionItems): the reader panel under its caller's name. */
    public static final void SheetSection(Modifier modifier, ReaderMode mode, SnackbarState store, Function2 content, ComposableLambda body, Composer composer, int changed, int defaults) {
        drawReaderMode(modifier, mode, store, content, body, composer, changed, defaults);
    }

    /** The signed-out page's frame (AppUtils.appRoot, build B's name): the reader panel, as SheetSection. */
    public static final void appTheme(Modifier modifier, ReaderMode mode, SnackbarState store, Function2 content, ComposableLambda body, Composer composer, int changed, int defaults) {
        drawReaderMode(modifier, mode, store, content, body, composer, changed, defaults);
    }

    /** The recording screen's panel modifier: withDrawBounds under its caller's name. */
    public static Modifier panelModifier(Modifier modifier, int flags) {
        return withDrawBounds(modifier, flags);
    }

    /* The size-class local (a DragThreshold) under the names the screens read. */
    public static final ProvidableCompositionLocal LocalDragThreshold = PanelSection;
    public static final ProvidableCompositionLocal localDragThreshold = PanelSection;
    public static final ProvidableCompositionLocal DragThresholdLocal = PanelSection;

    /** The two panel boxes (ScreenLambda): drawPanels under its caller's name. */
    public static final void PanelSection(DragThreshold dragDelta, Function2 content, Composer composer, int changed) {
        drawPanels(dragDelta, content, composer, changed);
    }

    /** The page background of the splash (AppUtils.bootScreen): withDrawBounds under its caller's name. */
    public static Modifier background(Modifier modifier, int flags) {
        return withDrawBounds(modifier, flags);
    }
}
