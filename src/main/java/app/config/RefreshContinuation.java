/*
 * Keeps the suspended state of ConfigRepository.refresh. On resume, q saves the result, flags
 * stateBits and re-enters refresh with itself, always passing false as the first argument.
 */
package app.config;

import a7.c_2;

public final class RefreshContinuation extends c_2 {
    public boolean forceRefresh;
    public java.lang.Object result;
    public int stateBits;
    public final ConfigRepository repository;

    public RefreshContinuation(ConfigRepository configRepository, c_2 continuation) {
        super(continuation);
        this.repository = configRepository;
    }

    @Override
    public final java.lang.Object q(java.lang.Object result) {
        this.result = result;
        // Marks the call as resumed before it re-enters the state machine.
        this.stateBits |= Integer.MIN_VALUE;
        return this.repository.refresh(false, this);
    }
}
