/* The outlined toString and concatenation snippets of app.sayit.tasks.StringBuilders, under these callers' names. */
package app.sayit.tasks;

public final class Texts extends StringBuilders {
    private Texts() {}
}
