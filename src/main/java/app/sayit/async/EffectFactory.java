/*
 * Contract for building an f2.n_2 from a b0.i_2 interaction source.
 */
package app.sayit.async;

public interface EffectFactory {
    f2.n_2 create(final b0.i_2 interactionSource);
}
