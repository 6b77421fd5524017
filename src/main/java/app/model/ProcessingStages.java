/*
 * Holds one static list and no instance state; being abstract, the class is only read through that
 * field.
 */
package app.model;

import java.util.List;
import kotlin.collections.CollectionsKt;

// Names of the processing stages, in order.
public abstract class ProcessingStages {

    /**
     * Nine entries run from received to sealed. A stage's rank is its index here, so inserting a
     * name shifts every later stage.
     */
    public static final List stages = CollectionsKt.listOf(new String[] {
            "received",
            "extracted",
            "triaged",
            "transcribed",
            "organized",
            "embedded",
            "resolved",
            "compiled",
            "sealed",
    });
}
