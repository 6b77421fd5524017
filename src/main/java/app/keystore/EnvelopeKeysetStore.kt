/*
 * EnvelopeKeysetStore is the account's store of pending capture jobs, which AppContainer builds in
 * two shapes: syncJobs over the database's chunk lookup (StoreAccess) with the coroutine scope, and
 * exportJobs over the part builder, kept in a cache directory ("sayit-jobs") and run on a
 * dispatcher. Each shape holds the API client, the auth state and the callback that asks for a sync
 * once a job has gone. No built file calls a member of it yet: drain and uploadCacheEntry, whose
 * frames are app.capture.DrainContinuation and ReadSliceContinuation, wait for SessionEntry and
 * DeviceJobPart, which no file declares (README).
 */
package app.keystore

import app.auth.AuthState
import app.capture.PartBuilder
import app.remote.ApiClient
import common.StoreAccess
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class EnvelopeKeysetStore private constructor(
    val api: ApiClient,
    /** The signed-in state UploadAudioJob reads before a job runs. */
    val prefsName: StateFlow<AuthState>,
    private val onChanged: () -> Unit,
) {
    /** syncJobs: the database's chunk lookup, worked on the container's scope. */
    private var store: StoreAccess? = null
    private var scope: CoroutineScope? = null
    private var onDone: (() -> Unit)? = null

    /** exportJobs: the part builder and the directory its jobs are kept in, worked on dispatcher. */
    private var preparer: PartBuilder? = null
    private var dir: File? = null
    private var dispatcher: CoroutineDispatcher? = null

    constructor(
        api: ApiClient,
        store: StoreAccess,
        authState: StateFlow<AuthState>,
        onChanged: () -> Unit,
        scope: CoroutineScope,
        onDone: () -> Unit,
    ) : this(api, authState, onChanged) {
        this.store = store
        this.scope = scope
        this.onDone = onDone
    }

    constructor(
        api: ApiClient,
        preparer: PartBuilder,
        authState: StateFlow<AuthState>,
        dir: File,
        onChanged: () -> Unit,
        dispatcher: CoroutineDispatcher,
    ) : this(api, authState, onChanged) {
        this.preparer = preparer
        this.dir = dir
        this.dispatcher = dispatcher
    }
}
