/*
 * Starts a result fetch when invoked with a Boolean that says whether trashed items are included.
 * It marks loading, clears the previous result, then launches a ResultFetcher coroutine in the
 * captured scope. The fetcher receives all three state holders so it can publish items, result and
 * loading state itself.
 */
package app.chat;

import app.remote.ListFilter;
import app.compose.MutableValue;
import app.core2.AppContainer;
import app.coroutines.CopyCoroutines;
import kotlinx.coroutines.CoroutineScope;
import app.functions.Action;
import kotlin.Unit;

public final class LoadingLaunchLambda implements Action {
    public final CoroutineScope scope;
    public final MutableValue loadingState;
    public final MutableValue resultState;
    public final AppContainer repository;
    public final String query;
    public final ListFilter filter;
    public final MutableValue itemsState;

    public LoadingLaunchLambda(CoroutineScope scope, MutableValue loadingState, MutableValue resultState, AppContainer repository, String query, ListFilter filter, MutableValue itemsState) {
        this.scope = scope;
        this.loadingState = loadingState;
        this.resultState = resultState;
        this.repository = repository;
        this.query = query;
        this.filter = filter;
        this.itemsState = itemsState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Boolean, since anything else fails the cast or the
        // unboxing.
        boolean includeTrash = ((Boolean) obj).booleanValue();
        // Loading is set and the old result is cleared before the launch, so no stale result shows
        // while the fetch runs.
        this.loadingState.setValue(Boolean.TRUE);
        this.resultState.setValue(null);
        ResultFetcher fetcher = new ResultFetcher(this.repository, this.query, this.filter, includeTrash, this.itemsState, this.resultState, this.loadingState, null);
        CopyCoroutines.launch$default(this.scope, null, null, fetcher, 3);
        return Unit.INSTANCE;
    }
}
