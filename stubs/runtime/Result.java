// Stand-in: runtime.Result is kotlin.Result, a value class whose boxed form Java cannot make; it carries the value or the
// kotlin.Result.Failure that kotlin.ResultKt.createFailure made.
package runtime;

public final class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value instanceof kotlin.Result.Failure ? value.toString() : "Success(" + value + ")";
    }
}
