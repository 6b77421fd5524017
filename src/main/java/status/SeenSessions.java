package status;

import java.util.LinkedHashMap;

/**
 * The last status seen for each session id (SessionCollector): a move from pending or running to
 * done is what an organized-note notification announces. Cleared on sign-out.
 */
public final class SeenSessions {
    public final LinkedHashMap seen = new LinkedHashMap();
}
