// Forwarder: io.sentry.config.a_2 holds statics of several libraries that the build merged into one class (kotlin collections and comparisons, OkHttp multipart, AppAuth preconditions and URIs, Compose TextUnit, painterResource and Font); hands each on to its own library.
package io.sentry.config;

import android.net.Uri;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import net.openid.appauth.Preconditions;
import net.openid.appauth.internal.UriUtil;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class a_2 {
    private a_2() {
    }

    /** listOf(element). */
    public static <T> List<T> L(T element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(vararg elements). */
    @SafeVarargs
    public static <T> List<T> M(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** createListBuilder(). */
    public static <E> List<E> w() {
        return CollectionsKt.createListBuilder();
    }

    /** build(listBuilder). */
    public static <E> List<E> s(List<E> builder) {
        return CollectionsKt.build(builder);
    }

    /** compareValues(a, b). */
    public static <T extends Comparable<?>> int v(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /** OkHttp MultipartBody.Part.createFormData(name, filename, body). */
    public static MultipartBody.Part n(String name, String filename, RequestBody body) {
        return MultipartBody.Part.Companion.createFormData(name, filename, body);
    }

    /** AppAuth Preconditions.checkArgument(expression, errorMessage), message first. */
    public static void i(Object errorMessage, boolean expression) {
        Preconditions.checkArgument(expression, errorMessage);
    }

    /** AppAuth Preconditions.checkNotNull(reference, errorMessage), message first. */
    public static <T> T k(Object errorMessage, T reference) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }

    /** AppAuth UriUtil.appendQueryParameterIfNotNull(builder, name, value). */
    public static void m(Uri.Builder builder, String name, Object value) {
        UriUtil.appendQueryParameterIfNotNull(builder, name, value);
    }

    /** Compose Int.sp, a packed TextUnit. */
    public static long A(int value) {
        return TextUnitKt.getSp(value);
    }

    /** Compose Double.sp, a packed TextUnit. */
    public static long z(double value) {
        return TextUnitKt.getSp(value);
    }

    /** Compose TextUnit pack(unitType, value), value first. */
    public static long J(float value, long unitType) {
        return TextUnitKt.pack(unitType, value);
    }

    /** throwCountOverflow(). */
    public static void a0() {
        CollectionsKt.throwCountOverflow();
    }

    /** Compose painterResource(id). */
    public static Painter K(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    /** Compose painterResource(id) (the other build's name). */
    public static Painter Q(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    /** Compose Font(resId, weight). */
    public static Font c(int resId, FontWeight weight) {
        return a.a_2Calls.font(resId, weight);
    }
}
