/*
 * Contract for a media entry: a boxed duration in milliseconds, a label and a completion flag.
 */
package app.model;

public interface MediaItem {
    Long getDurationMs();

    String getLabel();

    boolean isComplete();
}
