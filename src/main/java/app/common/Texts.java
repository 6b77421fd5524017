/* Alias: app.common.Texts is the name the answer card uses for the outlined concatenation snippets of app.sayit.tasks.StringBuilders; hands on to them. */
package app.common;

import app.sayit.tasks.StringBuilders;

public final class Texts extends StringBuilders {
    private Texts() {}
}
