/*
 * Keeps the suspended state of ConfigRepository.fetch. On resume, q saves the result, flags
 * stateBits and calls fetch again, passing itself so the call continues with this object.
 */
package app.config;

import a7.c_2;

public final class FetchContinuation extends c_2 {
    public java.lang.Object result;
    public int stateBits;
    public ConfigRepository repositoryRef;
    public final ConfigRepository repository;

    public FetchContinuation(ConfigRepository configRepository, c_2 continuation) {
        super(continuation);
        this.repository = configRepository;
    }

    @Override
    public final java.lang.Object q(java.lang.Object result) {
        this.result = result;
        // Marks the call as resumed before it re-enters the state machine.
        this.stateBits |= Integer.MIN_VALUE;
        return this.repository.fetch(this);
    }
}
