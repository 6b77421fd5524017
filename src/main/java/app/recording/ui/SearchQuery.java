package app.recording.ui;

/**
 * Common search query type whose scope defaults to null.
 */
public interface SearchQuery {

    default String getScope() {
        return null;
    }
}
