// Stand-in: k7.x_2 is kotlin.jvm.internal.TypeReference, a final class; the code only casts to it in a merged lambda of the library
// that the app never builds.
package k7;

public final class x_2 {
    private x_2() {
    }
}
