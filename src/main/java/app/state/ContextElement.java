/*
 * Wraps a composer as a single keyed element: it reports the shared KEY, delegates combining and
 * key lookups to z9.b_2 helpers, and answers a(group) with composer.H() whatever group is passed.
 * ActionRunner reads its composer when searching for a target.
 */
package app.state;

import androidx.compose.runtime.Composer;

import j7.Function2;

import java.util.List;


import v0.j0_2;

public final class ContextElement implements j0_2, y6.f_2 {
  public static final io.sentry.util.h_2 KEY = new io.sentry.util.h_2(9);

  public final Composer composer;

  public ContextElement(Composer composer) {
    this.composer = composer;
  }

  @Override
  public final kotlin.coroutines.CoroutineContext O(kotlin.coroutines.CoroutineContext context) {
    return z9.b_2.e(this, context);
  }

  @Override
  public final Object Q(Function2 operation, Object initial) {
    // Folding over this single element applies the operation once, to initial and this.
    return operation.invoke(initial, this);
  }

  @Override
  public final List a(Integer group) {
    return composer.H();
  }

  @Override
  public final kotlin.coroutines.CoroutineContext.Key getKey() {
    return KEY;
  }

  @Override
  public final y6.f_2 v(kotlin.coroutines.CoroutineContext.Key key) {
    return z9.b_2.b(this, key);
  }

  @Override
  public final kotlin.coroutines.CoroutineContext x(kotlin.coroutines.CoroutineContext.Key key) {
    return z9.b_2.c(this, key);
  }

}
