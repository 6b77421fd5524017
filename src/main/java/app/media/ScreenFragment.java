/*
 * Screen fragment that records attachment, answers cached-result lookups only while active and
 * attached, and loads a node by running a MediaDownloader through Coroutines.withContext.
 * onAttached must run before findCachedResult can return anything.
 */
package app.media;

import app.sayit.jobs.MultiTask;
import jobs.ScreenState;

import view.ViewHandle;

import screen.ResultSource;
import screen.ScreenListener;
import screen.ScreenNode;
import screen.ScreenUtils;

import fragment.BaseFragment;

import callbacks.ScreenCallbacks;

import cache.CachedResult;

import kotlin.Unit;

import scopes.Coroutines;

import intrinsics.CoroutineSingletons;

import continuations.ContinuationImpl;

public final class ScreenFragment extends BaseFragment implements ScreenCallbacks, ScreenListener {
    public ScreenState state;
    public boolean attached;

    @Override
    public void onAttached(ViewHandle handle) {
        this.attached = true;
    }

    /**
     * Moves the cached result by the node's position inside this fragment's root; null while this
     * fragment is inactive or not yet attached, or when the node is inactive.
     */
    public static final CachedResult findCachedResult(ScreenFragment screenFragment, ScreenNode node, ResultSource resultSource) {
        // Both flags must be true; a fragment that is active but not yet attached yields null.
        if (screenFragment.active && screenFragment.attached) {
            ScreenNode root = ScreenUtils.rootOf(screenFragment);
            // An inactive node is turned into null, so the lookup yields null even when a cached
            // result exists.
            if (!node.config().active) {
                node = null;
            }
            if (node != null) {
                CachedResult cachedResult = (CachedResult) resultSource.get();
                if (cachedResult != null) {
                    // The root resolves the node, and that value is placed into the cached result
                    // through withValue.
                    return cachedResult.withValue(root.resolve(node, false).get());
                }
            }
        }
        return null;
    }

    @Override
    public Object load(ScreenNode node, ResultSource slot, ContinuationImpl continuation) {
        MultiTask multiTask = new MultiTask(this, node, slot, 1);
        Object withContext = Coroutines.withContext(new MediaDownloader(this, node, slot, multiTask, null, 0), continuation);
        // The suspension marker is passed through untouched; on immediate completion the produced
        // value is dropped and Unit returned.
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }

    @Override
    public boolean keepsState() {
        return false;
    }
}
