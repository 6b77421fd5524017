/* The outlined concatenation snippets of app.sayit.tasks.StringBuilders, under these callers' name. */
package app.common;

import app.sayit.tasks.StringBuilders;

public final class TextJoin extends StringBuilders {
    private TextJoin() {}
}
