/*
 * Written from its callers (app.items.NotePanelsKt): the other build's name and argument order of
 * app.sync2.MediaRef, the media cache's key for one part's file. The int comes first here and picks
 * the defaults as in MediaRef (28: no poster, not the original, with mime type and name; 124: no
 * poster, not the original, neither).
 */
package data;

import app.sync2.MediaRef;

public final class SessionRequest extends MediaRef {
    public SessionRequest(int mask, String sessionId, String key, String mimeType, String name) {
        super(sessionId, key, mimeType, name, mask);
    }
}
