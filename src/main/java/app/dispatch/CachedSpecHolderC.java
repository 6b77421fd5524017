/*
 * Holds one a0_2, created at class load around SwitchSupplier kind 8.
 */
package app.dispatch;

import app.sayit.jobs.SwitchSupplier;

import u0.a0_2;

public abstract class CachedSpecHolderC {
    public static final a0_2 spec = new a0_2(new SwitchSupplier(8));
}
