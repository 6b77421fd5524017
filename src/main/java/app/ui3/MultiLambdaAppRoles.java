/*
 * The kinds of app.ui3.MultiLambda that no file creates (6 to 18 and the default: overlay dismiss,
 * composition write tracking, recomposer shutdown, typeface resolution, permission flow, node and
 * region registration, flow listener removal), moved here verbatim. Most are the Compose
 * runtime's and text library's own lambdas, which the real libraries hold.
 */
package app.ui3;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.TypedValue;

import androidx.activity.result.ActivityResultLauncher;
import androidx.collection.LruCache;
import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.font.AndroidFontLoader;
import androidx.compose.ui.text.font.AsyncFontListLoader;
import androidx.compose.ui.text.font.AsyncTypefaceCache;
import androidx.compose.ui.text.font.DefaultFontFamily;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter;
import androidx.compose.ui.text.font.FontSynthesis_androidKt;
import androidx.compose.ui.text.font.FontVariation;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.PlatformFontFamilyTypefaceAdapter;
import androidx.compose.ui.text.font.PlatformTypefaces;
import androidx.compose.ui.text.font.ResourceFont;
import androidx.compose.ui.text.font.TypefaceCompatApi26;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.font.TypefaceRequestCache;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.compose.ui.text.platform.SynchronizedObject;
import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import async.AsyncBlock;
import data.OrderSnapshot;
import app.config2.SessionSummary;
import effects.DisposableResult;
import app.flow.FlowHolder;
import flow.FlowListener;
import kotlin.ExceptionsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.android.HandlerContext;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.compose.Block;
import nodes.Coordinator;
import nodes.EmptyDisposable;
import nodes.NodeListener;
import nodes.NodeObserver;
import nodes.NodeStartBlock;
import nodes.Region;
import nodes.TreeNode;
import overlay.CloseHandle;
import app.chat.AppViewModel;

public final class MultiLambdaAppRoles implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiLambdaAppRoles(int i, Object a0, Object a1) {
        this.kind = i;
        this.first = a0;
        this.second = a1;
    }

    @Override
    public final Object invoke(Object arg) {
        int k = this.kind;
        // Only kind 9 assigns this; it stays null until the font-list path or the platform
        // fallback fills it.
        Object typefaceResult = null;
        switch (k) {
            case 6:
                {
                    Function0 onDismiss = (Function0) first;
                    Function0 shouldClose = (Function0) second;
                    CloseHandle handle = (CloseHandle) arg;
                    // onDismiss runs on every call, before the close decision and regardless of
                    // its outcome.
                    onDismiss.invoke();
                    // A null predicate means always close; otherwise the handle is closed only
                    // when the predicate returns true.
                    if (shouldClose != null ? ((Boolean) shouldClose.invoke()).booleanValue() : true) {
                        handle.close();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    ControlledComposition composition = (ControlledComposition) first;
                    MutableScatterSet modifiedValues = (MutableScatterSet) second;
                    // Every written value is reported to the composition; when the optional set is
                    // present, it also collects the same value.
                    composition.recordWriteOf(arg);
                    if (modifiedValues != null) {
                        modifiedValues.add(arg);
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Recomposer recomposer = (Recomposer) first;
                    Throwable cause = (Throwable) second;
                    Throwable error = (Throwable) arg;
                    // All shutdown bookkeeping happens under the recomposer's state lock, so
                    // closeCause and the state flow change together.
                    synchronized (recomposer.stateLock) {
                        // With no cause, the incoming error is ignored and closeCause ends up
                        // null.
                        if (cause != null) {
                            if (error != null) {
                                // A cancellation is not attached as a separate failure; only other
                                // errors are added to cause as suppressed.
                                if (error instanceof CancellationException) {
                                    error = null;
                                }
                                if (error != null) {
                                    ExceptionsKt.addSuppressed(cause, error);
                                }
                            }
                        } else {
                            cause = null;
                        }
                        recomposer.closeCause = cause;
                        MutableStateFlow stateFlow = recomposer._state;
                        Recomposer.State state = Recomposer.State.ShutDown;
                        // The state moves to ShutDown whatever the cause was.
                        stateFlow.setValue(state);
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    // Resolves a typeface for a request. Font-list families are matched against
                    // their fonts and loaded synchronously through the adapter's cache; every
                    // other family falls through to the platform adapter further down.
                    FontFamilyResolverImpl resolver = (FontFamilyResolverImpl) first;
                    TypefaceRequest request = (TypefaceRequest) second;
                    Function1 onAsyncCompletion = (Function1) arg;
                    FontListFontFamilyTypefaceAdapter fontListAdapter = resolver.fontListFontFamilyTypefaceAdapter;
                    AndroidFontLoader fontLoader = resolver.platformFontLoader;
                    Function1 createDefaultTypeface = resolver.createDefaultTypeface;
                    FontFamily fontFamily = request.fontFamily;
                    if (fontFamily instanceof FontListFontFamily) {
                        List fonts = ((FontListFontFamily) fontFamily).fonts;
                        FontWeight fontWeight = request.fontWeight;
                        int fontStyle = request.fontStyle;
                        int fontCount = fonts.size();
                        ArrayList matched = new ArrayList<>(fontCount);
                        // The first pass keeps only fonts whose weight equals the requested weight
                        // exactly.
                        int matchCount = fonts.size();
                        // Resource fonts only come in the normal style (0)
                        for (int i = 0; i < matchCount; i++) {
                            Object font = fonts.get(i);
                            if (Intrinsics.areEqual(((ResourceFont) font).weight, fontWeight) && fontStyle == 0) {
                                matched.add(font);
                            }
                        }
                        // With no exact match, the list is narrowed to same-style fonts. That is
                        // every font when the requested style is 0 and none otherwise, in which
                        // case the full list is kept. A weight is then chosen by the rules for the
                        // requested band.
                        if (matched.isEmpty()) {
                            int styleCount = fonts.size();
                            ArrayList sameStyle = new ArrayList<>(styleCount);
                            int styleLoopCount = fonts.size();
                            for (int i = 0; i < styleLoopCount; i++) {
                                Object font = fonts.get(i);
                                if (fontStyle == 0) {
                                    sameStyle.add(font);
                                }
                            }
                            if (!sameStyle.isEmpty()) {
                                fonts = sameStyle;
                            }
                            // Comparing against W400 and then W500 selects one of three search
                            // orders.
                            int compareToW400 = fontWeight.compareTo(FontWeight.W400);
                            int targetWeight = fontWeight.weight;
                            if (compareToW400 < 0) {
                                // Lighter than 400: the closest lighter weight wins, then the closest heavier one
                                int searchCount = fonts.size();
                                FontWeight below = null;
                                FontWeight above = null;
                                // A single pass tracks the heaviest weight below the target and
                                // the lightest at or above it; an exact hit stops the loop with
                                // both set to it. E.g. target 300 with weights 200, 500 and 700
                                // ends with below = 200 and above = 500.
                                for (int i = 0; i < searchCount; i++) {
                                    FontWeight candidate = ((ResourceFont) fonts.get(i)).weight;
                                    int weight = candidate.weight;
                                    if (Intrinsics.compare(weight, targetWeight) < 0) {
                                        if (below == null || Intrinsics.compare(weight, below.weight) > 0) {
                                            below = candidate;
                                        }
                                    } else {
                                        if (Intrinsics.compare(weight, targetWeight) <= 0) {
                                            below = candidate;
                                            above = below;
                                            break;
                                        }
                                        if (above == null || Intrinsics.compare(weight, above.weight) < 0) {
                                            above = candidate;
                                        }
                                    }
                                }
                                if (below == null) {
                                    below = above;
                                }
                                // Every font with the chosen weight is kept in list order; if the
                                // list was empty, the chosen weight is null and nothing matches.
                                int resultCount = fonts.size();
                                matched = new ArrayList<>(resultCount);
                                int resultLoopCount = fonts.size();
                                for (int i = 0; i < resultLoopCount; i++) {
                                    Object font = fonts.get(i);
                                    if (Intrinsics.areEqual(((ResourceFont) font).weight, below)) {
                                        matched.add(font);
                                    }
                                }
                            } else {
                                FontWeight w500 = FontWeight.W500;
                                if (fontWeight.compareTo(w500) > 0) {
                                    // Heavier than 500: the closest heavier weight wins, then the closest lighter one
                                    int searchCount = fonts.size();
                                    FontWeight below = null;
                                    FontWeight above = null;
                                    for (int i = 0; i < searchCount; i++) {
                                        FontWeight candidate = ((ResourceFont) fonts.get(i)).weight;
                                        int weight = candidate.weight;
                                        if (Intrinsics.compare(weight, targetWeight) < 0) {
                                            if (below == null || Intrinsics.compare(weight, below.weight) > 0) {
                                                below = candidate;
                                            }
                                        } else {
                                            if (Intrinsics.compare(weight, targetWeight) <= 0) {
                                                below = candidate;
                                                above = below;
                                                break;
                                            }
                                            if (above == null || Intrinsics.compare(weight, above.weight) < 0) {
                                                above = candidate;
                                            }
                                        }
                                    }
                                    // Here the heavier candidate overrides. E.g. target 700 with
                                    // weights 400 and 600 has nothing heavier, so 600 wins; with
                                    // 400 and 800, 800 wins.
                                    if (above != null) {
                                        below = above;
                                    }
                                    int resultCount = fonts.size();
                                    matched = new ArrayList<>(resultCount);
                                    int resultLoopCount = fonts.size();
                                    for (int i = 0; i < resultLoopCount; i++) {
                                        Object font = fonts.get(i);
                                        if (Intrinsics.areEqual(((ResourceFont) font).weight, below)) {
                                            matched.add(font);
                                        }
                                    }
                                } else {
                                    // Between 400 and 500: search up to 500 first, then above 500
                                    int searchCount = fonts.size();
                                    FontWeight below = null;
                                    FontWeight above = null;
                                    for (int i = 0; i < searchCount; i++) {
                                        FontWeight candidate = ((ResourceFont) fonts.get(i)).weight;
                                        // Only weights up to 500 are considered in this pass;
                                        // heavier fonts are skipped entirely.
                                        if (Intrinsics.compare(candidate.weight, w500.weight) <= 0) {
                                            int weight = candidate.weight;
                                            if (Intrinsics.compare(weight, targetWeight) < 0) {
                                                if (below == null || Intrinsics.compare(weight, below.weight) > 0) {
                                                    below = candidate;
                                                }
                                            } else {
                                                if (Intrinsics.compare(weight, targetWeight) <= 0) {
                                                    below = candidate;
                                                    above = below;
                                                    break;
                                                }
                                                if (above == null || Intrinsics.compare(weight, above.weight) < 0) {
                                                    above = candidate;
                                                }
                                            }
                                        }
                                    }
                                    // Within that range, the closest weight at or above the target
                                    // wins, then the closest below. E.g. target 450 with 300 and
                                    // 500 picks 500; with 300 and 600, it picks 300 because 600
                                    // was skipped.
                                    if (above != null) {
                                        below = above;
                                    }
                                    int resultCount = fonts.size();
                                    matched = new ArrayList<>(resultCount);
                                    int resultLoopCount = fonts.size();
                                    for (int i = 0; i < resultLoopCount; i++) {
                                        Object font = fonts.get(i);
                                        if (Intrinsics.areEqual(((ResourceFont) font).weight, below)) {
                                            matched.add(font);
                                        }
                                    }
                                    // Only when nothing at or below 500 matched does a second pass
                                    // look at weights of 500 and up, preferring the lightest; e.g.
                                    // target 450 with only 700 and 900 picks 700.
                                    if (matched.isEmpty()) {
                                        FontWeight minWeight = FontWeight.W500;
                                        int wideCount = fonts.size();
                                        FontWeight wideBelow = null;
                                        FontWeight wideAbove = null;
                                        for (int i = 0; i < wideCount; i++) {
                                            FontWeight candidate = ((ResourceFont) fonts.get(i)).weight;
                                            if (minWeight == null || Intrinsics.compare(candidate.weight, minWeight.weight) >= 0) {
                                                int weight = candidate.weight;
                                                if (Intrinsics.compare(weight, targetWeight) < 0) {
                                                    if (wideBelow == null || Intrinsics.compare(weight, wideBelow.weight) > 0) {
                                                        wideBelow = candidate;
                                                    }
                                                } else {
                                                    if (Intrinsics.compare(weight, targetWeight) <= 0) {
                                                        wideBelow = candidate;
                                                        wideAbove = wideBelow;
                                                        break;
                                                    }
                                                    if (wideAbove == null || Intrinsics.compare(weight, wideAbove.weight) < 0) {
                                                        wideAbove = candidate;
                                                    }
                                                }
                                            }
                                        }
                                        if (wideAbove != null) {
                                            wideBelow = wideAbove;
                                        }
                                        int wideResultCount = fonts.size();
                                        matched = new ArrayList<>(wideResultCount);
                                        int wideResultLoopCount = fonts.size();
                                        for (int i = 0; i < wideResultLoopCount; i++) {
                                            Object font = fonts.get(i);
                                            if (Intrinsics.areEqual(((ResourceFont) font).weight, wideBelow)) {
                                                matched.add(font);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        AsyncTypefaceCache cache = fontListAdapter.asyncTypefaceCache;
                        Pair pair;
                        // Only the first matched font is loaded; an empty match list goes straight
                        // to the default typeface for the request.
                        if (matched.size() > 0) {
                            ResourceFont font = (ResourceFont) matched.get(0);
                            SynchronizedObject lock = (SynchronizedObject) cache.cacheLock;
                            Object typeface;
                            lookup: {
                                // The cache check runs under the lock, trying the LRU cache first
                                // and then the permanent cache. Any hit, even one holding a null
                                // result, skips loading.
                                synchronized (lock) {
                                    AsyncTypefaceCache.Key key = new AsyncTypefaceCache.Key(font);
                                    AsyncTypefaceCache.AsyncTypefaceResult cached = (AsyncTypefaceCache.AsyncTypefaceResult) ((LruCache) cache.resultCache).get(key);
                                    if (cached == null) {
                                        cached = (AsyncTypefaceCache.AsyncTypefaceResult) ((MutableScatterMap) cache.permanentCache).get(key);
                                    }
                                    if (cached != null) {
                                        typeface = cached.result;
                                        break lookup;
                                    }
                                }
                                // Loading runs outside the lock, so the lock is held only for the
                                // cache reads and writes.
                                try {
                                    Context context = fontLoader.context;
                                    if (font instanceof ResourceFont) {
                                        int resId = font.resId;
                                        Typeface loaded;
                                        // A restricted context yields no typeface, and
                                        // checkNotNull then throws. The catch below replaces it
                                        // with the default typeface.
                                        if (context.isRestricted()) {
                                            loaded = null;
                                            typeface = null;
                                        } else {
                                            loaded = ResourcesCompat.loadFont(context, resId, new TypedValue(), 0, null, false);
                                            typeface = loaded;
                                        }
                                        Intrinsics.checkNotNull(typeface);
                                        FontVariation.Settings variationSettings = font.variationSettings;
                                        // Variation settings are applied only on API 26 and newer;
                                        // older devices keep the plain loaded typeface.
                                        if (Build.VERSION.SDK_INT >= 26) {
                                            typeface = TypefaceCompatApi26.setFontVariationSettings(loaded, variationSettings, context);
                                        }
                                    } else {
                                        typeface = null;
                                    }
                                } catch (Exception e) {
                                    typeface = createDefaultTypeface.invoke(request);
                                }
                                // The result is stored under a fresh key for the same font;
                                // non-null typefaces go to the size-bounded LRU cache and can
                                // later be evicted.
                                AsyncTypefaceCache.Key key = new AsyncTypefaceCache.Key(font);
                                synchronized ((SynchronizedObject) cache.cacheLock) {
                                    // Fonts that failed to load are remembered permanently
                                    if (typeface == null) {
                                        ((MutableScatterMap) cache.permanentCache).set(key, new AsyncTypefaceCache.AsyncTypefaceResult(null));
                                    } else {
                                        ((LruCache) cache.resultCache).put(key, new AsyncTypefaceCache.AsyncTypefaceResult(typeface));
                                    }
                                }
                            }
                            // A null result, whether fresh or cached, is replaced by the default
                            // typeface before synthesis.
                            Object resolved = typeface == null ? createDefaultTypeface.invoke(request) : typeface;
                            // Synthesis compares the request's weight and style with the chosen
                            // font, as allowed by the request's fontSynthesis setting.
                            Object synthesized = FontSynthesis_androidKt.synthesizeTypeface(request.fontSynthesis, resolved, font, request.fontWeight, request.fontStyle);
                            pair = new Pair(null, synthesized);
                        } else {
                            Object fallback = createDefaultTypeface.invoke(request);
                            pair = new Pair(null, fallback);
                        }
                        List asyncFonts = (List) pair.getFirst();
                        Object initialTypeface = pair.getSecond();
                        if (asyncFonts == null) {
                            typefaceResult = new TypefaceResult.Immutable(initialTypeface, true);
                        } else {
                            AsyncTypefaceCache asyncCache = fontListAdapter.asyncTypefaceCache;
                            AsyncFontListLoader loader = new AsyncFontListLoader(asyncFonts, initialTypeface, request, asyncCache, onAsyncCompletion, fontLoader);
                            BuildersKt.launch(fontListAdapter.asyncLoadScope, null, CoroutineStart.UNDISPATCHED, new AsyncBlock(loader, null, 10), 1);
                            typefaceResult = new TypefaceResult.Async(loader);
                        }
                    }
                    // Families that are not font lists reach here. A null or default family gets
                    // the platform default typeface for the style and weight; any other family
                    // raises IllegalStateException.
                    if (typefaceResult == null) {
                        PlatformFontFamilyTypefaceAdapter platformAdapter = resolver.platformFamilyTypefaceAdapter;
                        FontFamily family = request.fontFamily;
                        if (family != null && !(family instanceof DefaultFontFamily)) {
                            typefaceResult = null;
                        } else {
                            PlatformTypefaces platformTypefaces = (PlatformTypefaces) platformAdapter.platformTypefaceResolver;
                            FontWeight weight = request.fontWeight;
                            Typeface typeface = platformTypefaces.createDefault(request.fontStyle, weight);
                            typefaceResult = new TypefaceResult.Immutable(typeface, true);
                        }
                        if (typefaceResult == null) {
                            throw new IllegalStateException("Could not load font");
                        }
                    }
                    return typefaceResult;
                }
            case 10:
                {
                    TypefaceRequestCache requestCache = (TypefaceRequestCache) first;
                    TypefaceRequest request = (TypefaceRequest) second;
                    TypefaceResult result = (TypefaceResult) arg;
                    // Under the request cache's lock, a cacheable result is stored for the
                    // request, and a non-cacheable one evicts any earlier entry so a later lookup
                    // cannot return it.
                    synchronized ((SynchronizedObject) requestCache.lock) {
                        if (result.getCacheable()) {
                            ((LruCache) requestCache.resultCache).put(request, result);
                        } else {
                            ((LruCache) requestCache.resultCache).remove(request);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    Function0[] pendingAction = (Function0[]) first;
                    Function0 onDenied = (Function0) second;
                    boolean granted = (Boolean) arg;
                    // pendingAction is a one-element slot shared with kind 12. It is cleared
                    // before running, so a repeated result callback cannot run the same action
                    // twice.
                    Function0 action = pendingAction[0];
                    pendingAction[0] = null;
                    if (granted) {
                        if (action != null) {
                            action.invoke();
                        }
                    } else {
                        // On denial, the pending action is dropped without running.
                        onDenied.invoke();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    Function0[] pendingAction = (Function0[]) first;
                    ActivityResultLauncher permissionLauncher = (ActivityResultLauncher) second;
                    Function0 then = (Function0) arg;
                    // The action is stored first so that the permission result (kind 11) can find
                    // it; a second request before the result arrives replaces the earlier action.
                    pendingAction[0] = then;
                    // Requests the record-audio permission; the stored action runs only when the
                    // grant arrives.
                    permissionLauncher.launch("android.permission.RECORD_AUDIO");
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    Coordinator coordinator = (Coordinator) first;
                    Region region = (Region) second;
                    // Registers the region and marks the coordinator active, then returns a
                    // DisposableResult of kind 5 that carries both objects.
                    coordinator.registry.register(region);
                    coordinator.active.setValue(Boolean.TRUE);
                    return new DisposableResult(5, coordinator, region);
                }
            case 14:
                {
                    CoroutineScope scope = (CoroutineScope) first;
                    TreeNode node = (TreeNode) second;
                    // UNDISPATCHED starts NodeStartBlock immediately on the calling thread until
                    // its first suspension; the returned disposable is an EmptyDisposable.
                    BuildersKt.launch(scope, null, CoroutineStart.UNDISPATCHED, new NodeStartBlock(node, null), 1);
                    return new EmptyDisposable();
                }
            case 15:
                {
                    TreeNode parent = (TreeNode) first;
                    TreeNode child = (TreeNode) second;
                    // The child is appended on each call, so calling twice adds it twice.
                    parent.children.add(child);
                    return new DisposableResult(6, parent, child);
                }
            case 16:
                {
                    TreeNode node = (TreeNode) first;
                    NodeObserver observer = (NodeObserver) second;
                    // No registration happens here; the node and observer are only packaged into
                    // the returned disposable.
                    return new DisposableResult(7, node, observer);
                }
            case 17:
                {
                    TreeNode node = (TreeNode) first;
                    NodeListener listener = (NodeListener) second;
                    // The listener is appended on each call, with no duplicate check.
                    node.listeners.add(listener);
                    return new DisposableResult(8, node, listener);
                }
            case 18:
                {
                    HandlerContext context = (HandlerContext) first;
                    Runnable block = (Runnable) second;
                    // Cancels any pending posts of this runnable on the context's handler; a
                    // runnable that was never posted is left alone.
                    context.handler.removeCallbacks(block);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Covers every kind other than 0 to 18 and detaches the listener from the
                    // holder.
                    FlowHolder holder = (FlowHolder) first;
                    FlowListener listener = (FlowListener) second;
                    holder.removeListener(listener);
                    return Unit.INSTANCE;
                }
        }
    }
}
