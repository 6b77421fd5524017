/*
 * Keeps the StoredAuth snapshot in a DataStore whose file is sealed by the given Aead. The store
 * is built from a t5.m_2 serializer with the given storage and INFO, the file, a corruption policy
 * that starts over from the empty snapshot, and a coroutine context taken from the parent scope.
 * update wraps the caller's block and runs it through that store.
 */
package auth;

import app.auth.EmptyStoredAuth;
import app.auth.FileCacheAction;
import app.auth.SessionStore;
import java.io.File;

public final class EncryptedAuthStore implements SessionStore {

    /** Context bytes handed to the store's serializer. */
    public static final byte[] INFO = s7.s_2.c0("com.example.app.auth.v1");

    public final androidx.datastore.core.DataStore repository;

    public EncryptedAuthStore(File cacheDir, com.google.crypto.tink.Aead storage, kotlinx.coroutines.CoroutineScope parentScope) {
        t5.m_2 tagHolder = new t5.m_2(storage, INFO);

        androidx.datastore.core.handlers.ReplaceFileCorruptionHandler policy = new androidx.datastore.core.handlers.ReplaceFileCorruptionHandler(e -> EmptyStoredAuth.EMPTY);

        FileCacheAction cache = new FileCacheAction(cacheDir, 0);

        // If the parent scope's context has no Job, a SupervisorJob is added. Otherwise the
        // context is used as is.
        kotlin.coroutines.CoroutineContext context;
        if (parentScope.getCoroutineContext().get(kotlinx.coroutines.Job.Key) == null) {
            context = parentScope.getCoroutineContext().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null));
        } else {
            context = parentScope.getCoroutineContext();
        }
        k7.j_2.e("context", context);
        java.util.List intersectWith = java.util.Collections.emptyList();

        this.repository = androidx.datastore.core.DataStoreFactory.INSTANCE.create(
                tagHolder,
                policy,
                intersectWith,
                kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context),
                cache
        );
    }

    @Override
    public final kotlinx.coroutines.flow.Flow<app.auth.StoredAuth> getData() {
        return this.repository.getData();
    }

    @Override
    public final Object update(kotlin.jvm.functions.Function1<? super app.auth.StoredAuth, app.auth.StoredAuth> block, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        kotlin.jvm.functions.Function2 connection = (value, completion) -> block.invoke((app.auth.StoredAuth) value);
        androidx.datastore.core.DataStore repository = this.repository;
        // The COROUTINE_SUSPENDED marker is returned unchanged so the caller suspends too. Once
        // the work finishes without suspending, Unit is returned instead.
        Object collectAfter = repository.updateData(
                connection,
                continuation);
        if (collectAfter == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return collectAfter;
        }
        return kotlin.Unit.INSTANCE;
    }
}
