/*
 * Continuation for ActionDispatcher.handleFailedItems. On resume it stores the value, marks the
 * state and calls handleFailedItems again with itself, so the suspended call continues where it
 * stopped.
 */
package app.chat;

import app.sync.ActionDispatcher;

public final class LoadRecordContinuation extends a7.c_2 {
    public Object result;
    public int state;
    public final ActionDispatcher repository;

    public LoadRecordContinuation(ActionDispatcher actionItemRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = actionItemRepository;
    }

    @Override
    public final Object q(Object value) {
        this.result = value;
        // Setting the sign bit follows the Kotlin coroutine convention and tells the re-entered
        // function that this continuation is resuming rather than starting fresh.
        this.state |= Integer.MIN_VALUE;
        return this.repository.handleFailedItems(null, this);
    }
}
