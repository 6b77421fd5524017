/*
 * Holds one shared u0.z_2, built at class load from a DefaultValueLambda with case 9.
 */
package app.sayit.async;

import app.extract.DefaultValueLambda;

public abstract class DefaultLocals {
    public static final u0.z_2 defaults;

    static {
        DefaultValueLambda factory = new DefaultValueLambda(9);
        defaults = new u0.z_2(factory);
    }
}
