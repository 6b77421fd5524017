/*
 * Builds a repository over file-backed storage that encodes through a cipher and a fixed seed, and
 * runs auth updates against it. The constructor joins the codec, file source, storage, handler and
 * task list into the repository under a coroutine context. runAuth wraps an update in an
 * AuthAction and launches it on that repository.
 */
package auth;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import k7.j_2;

public final class AuthClient implements ContinuationState {
    public final d4.p0_2 repository;
    public static final byte[] seed = s7.s_2.g0("example.sayit.auth.v1");

    public AuthClient(File directory, f6.a_2 cipher, kotlinx.coroutines.CoroutineScope coroutineScope) {
        t5.m_2 codec = new t5.m_2(cipher, seed);
        a0.a_2 handler = new a0.a_2(5, new a0.f_2(11));
        FileAction fileSource = new FileAction(directory, 0);
        d4.u0_2 storage = new d4.u0_2(codec, fileSource);
        kotlin.coroutines.CoroutineContext context;
        // The scope's context is used as is when it already holds an element for key v7.s_2.f;
        // otherwise v7.y_2.c() is added to it.
        if (coroutineScope.getCoroutineContext().get(v7.s_2.f) == null) {
            context = coroutineScope.getCoroutineContext().plus(v7.y_2.c());
        } else {
            context = coroutineScope.getCoroutineContext();
        }
        j_2.e("context", context);
        java.util.List empty = v6.r_2.e;
        ArrayList items = v6.m_2.p1(empty, empty);
        List tasks = s4.u_2.n0(new a0.c1_2(items, null, 4));
        this.repository = new d4.p0_2(storage, tasks, handler, context);
    }

    public final Object runAuth(j7.c_2 update, a7.c_2 continuation) {
        AuthAction action = new AuthAction(update, null);
        d4.p0_2 store = this.repository;
        v7.y_2.l(store.c.e);
        Object result = x1.c_2.Z(new d4.l_2(store, action, null), continuation);
        // A suspension marker is passed up unchanged so the caller suspends; any other result
        // becomes u6.b0_2.a.
        return result == z6.a_2.COROUTINE_SUSPENDED ? result : u6.b0_2.a;
    }
}
