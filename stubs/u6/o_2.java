// Stand-in: u6.o_2 is kotlin.Result, a value class whose boxed form Java cannot make; it carries the value or the
// kotlin.Result.Failure that kotlin.ResultKt.createFailure made.
package u6;

public final class o_2 {
    public final Object value;

    public o_2(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value instanceof kotlin.Result.Failure ? value.toString() : "Success(" + value + ")";
    }
}
