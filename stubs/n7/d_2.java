// Forwarder: n7.d_2.e is kotlin.random.Random.Default (notes/map-kotlin.tsv, medium); b() hands on to Random.Default.nextInt(1000), the up-to-1-s retry jitter the outbox's twin OutboxProcessor.retryJitter draws.
package n7;

public final class d_2 {
    public static final d_2 e = new d_2();

    public Object b() {
        return kotlin.random.Random.Default.nextInt(1000);
    }
}
