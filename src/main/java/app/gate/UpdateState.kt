package app.gate

/**
 * What a rule-pack refresh came to: SkippedState, ActivatedState, RejectedResult, RevokedState,
 * FailedState, or one of the two answers of the repository below.
 */
interface UpdateState {
    object Repository {
        /** The server names no rule pack. */
        data object NoRemote : UpdateState

        /** The server's pack is no newer than the one in use. */
        data object UpToDate : UpdateState
    }
}
