/* The outlined toString and concatenation snippets of app.sayit.tasks.StringBuilders, under these callers' names. */
package app.sayit.jobs;

import app.sayit.tasks.StringBuilders;

public final class Strings extends StringBuilders {
    private Strings() {}
}
