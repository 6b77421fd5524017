// Stand-in: lang.Wildcard is kotlin.jvm.internal.TypeReference, a final class; the code only casts to it in a merged lambda of the library
// that the app never builds.
package lang;

public final class Wildcard {
    private Wildcard() {
    }
}
