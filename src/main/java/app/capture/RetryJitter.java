/*
 * The retry jitter of OutboxRepository (its buffer field, which RetryStatusUpdater adds to each
 * backoff): case 8 of app.config2.ValueFactory, moved here from that group.
 */
package app.capture;

public final class RetryJitter implements j7.a_2 {
   @Override
   public final Object b() {
         return n7.d_2.e.b();
   }
}
