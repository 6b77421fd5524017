/*
 * Holds one a0_2, created at class load around FunctionDispatcher kind 28.
 */
package app.dispatch;

import app.sayit.jobs.FunctionDispatcher;

import u0.a0_2;

public abstract class CachedSpecHolder {
    public static final a0_2 spec = new a0_2(new FunctionDispatcher(28));
}
