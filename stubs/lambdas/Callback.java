// Forwarder: lambdas.Callback is kotlin.jvm.functions.Function0; hands on to it. It extends j7.a_2, the other build's
// name its values are passed as (app.ui2.PermissionStatusContent hands a RequestPermissionAction on as a j7.a_2).
package lambdas;

public interface Callback<R> extends kotlin.jvm.functions.Function0<R>, j7.a_2<R> {
}
