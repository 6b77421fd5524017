/*
 * Implements RequestRunner on top of a d4.o0_2 repository. That repository is assembled from a
 * t5.m_2 built with the given storage and INFO, a file cache in cacheDir, a fixed a0.a_2 policy,
 * one init task, and a coroutine context taken from the parent scope. load wraps the caller's
 * block and runs it through that repository.
 */
package app.auth;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class AuthRepositoryImpl implements RequestRunner {

    /** Context bytes handed to the store's serializer. */
    public static final byte[] INFO = s7.s_2.c0("com.example.app.auth.v1");

    public final d4.o0_2 repository;

    public AuthRepositoryImpl(File cacheDir, f6.a_2 storage, kotlinx.coroutines.CoroutineScope parentScope) {
        t5.m_2 tagHolder = new t5.m_2(storage, INFO);

        a0.a_2 policy = new a0.a_2(6, new a0.f_2(11));

        FileCacheAction cache = new FileCacheAction(cacheDir, 0);

        d4.t0_2 networkLayer = new d4.t0_2(
                tagHolder,
                cache);

        // If the parent scope's context has no element for the key v7.s_2.f, one from v7.y_2.c()
        // is added with O. Otherwise the context is used as is.
        kotlin.coroutines.CoroutineContext context;
        if (parentScope.getCoroutineContext().get(v7.s_2.f) == null) {
            context = parentScope.getCoroutineContext().plus(v7.y_2.c());
        } else {
            context = parentScope.getCoroutineContext();
        }
        k7.j_2.e("context", context);
        java.util.List intersectWith = v6.r_2.e;
        ArrayList pair = v6.m_2.B0(intersectWith, intersectWith);
        List initTasks = io.sentry.config.a_2.L(new a0.c1_2(pair, null, 5));

        this.repository = new d4.o0_2(
                networkLayer,
                initTasks,
                policy,
                context
        );
    }

    @Override
    public final Object load(j7.c_2 block, a7.c_2 continuation) {
        ConnectionLambda connection = new ConnectionLambda(block, null);
        d4.o0_2 repository = this.repository;
        v7.y_2.l(repository.c.e);
        // The COROUTINE_SUSPENDED marker is returned unchanged so the caller suspends too. Once
        // the work finishes without suspending, u6.b0_2.a is returned instead.
        Object collectAfter = s4.w_2.v0(
                new d4.l_2(
                        repository,
                        connection,
                        null),
                continuation);
        if (collectAfter == z6.a_2.COROUTINE_SUSPENDED) {
            return collectAfter;
        }
        return u6.b0_2.a;
    }
}
