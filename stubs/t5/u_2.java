// Stand-in: t5.u_2 is kotlin.Pair as the other build names it (a snackbar's action: label e, click f); it is u6.Pair's stand-in under that name.
package t5;

public class u_2<A, B> extends u6.Pair<A, B> {
    public u_2(A first, B second) {
        super(first, second);
    }
}
