// Stand-in: u6.f_2 is kotlin.KotlinNothingValueException, which is final; thrown where a Nothing-typed call returns.
package u6;

public final class f_2 extends RuntimeException {
    public f_2() {
        super();
    }
}
