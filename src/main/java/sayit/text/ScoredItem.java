/*
 * Immutable pairing of an FtsHit with a double weight.
 */
package sayit.text;

import app.outbox.FtsHit;

public final class ScoredItem {
    public final FtsHit item;
    public final double weight;

    public ScoredItem(FtsHit item, double weight) {
        this.item = item;
        this.weight = weight;
    }
}
