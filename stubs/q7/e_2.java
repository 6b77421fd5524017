// Stand-in: q7.e_2 is kotlin.reflect.KTypeProjection, a final class; the code only casts to it in a merged lambda of the library
// that the app never builds.
package q7;

public final class e_2 {
    private e_2() {
    }
}
