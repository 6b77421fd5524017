/*
 * Static pass-throughs to newer Android platform APIs for typefaces, handlers, display cutouts,
 * views, text and icons; the methods share no state and may be called in any order.
 * generateDpopKeyPair creates an EC key pair inside the Android keystore. (The text classification
 * and remote action helpers R8 merged in stand in AndroidCompatLibraryRoles.java.)
 */
package app.auth;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Icon;
import android.icu.text.DecimalFormatSymbols;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.security.keystore.KeyGenParameterSpec;
import android.text.PrecomputedText;
import android.view.DisplayCutout;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewStructure;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.ECGenParameterSpec;
import java.util.List;
import java.util.concurrent.Executor;

public abstract class AndroidCompat {
    public static boolean shouldShowMenuShortcutsWhenKeyboardPresent(ViewConfiguration configuration) {
        return configuration.shouldShowMenuShortcutsWhenKeyboardPresent();
    }

    public static Typeface createTypeface(Typeface typeface, int weight, boolean italic) {
        return Typeface.create(typeface, weight, italic);
    }

    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static Handler createAsyncLooperHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    /**
     * Generates the EC P-256 signing key pair in the Android keystore, StrongBox-backed
     * when requested and supported.
     */
    public static KeyPair generateDpopKeyPair(boolean strongBox) throws InvalidAlgorithmParameterException,
            NoSuchAlgorithmException, NoSuchProviderException {
        // With the AndroidKeyStore provider the private key stays inside the keystore, and the
        // returned key is a handle to it.
        KeyPairGenerator instance = KeyPairGenerator.getInstance("EC", "AndroidKeyStore");
        // The alias is fixed, so each call replaces any key already stored under it. Purpose 4 is
        // the keystore's sign purpose, and SHA-256 is the only digest allowed.
        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder("sayit_dpop_p256", 4)
                .setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1")).setDigests("SHA-256");
        k7.j_2.d("setDigests(...)", builder);
        // StrongBox is requested only when asked for and on API 28 or newer, where the setter
        // exists; on older releases a regular keystore key is made. On hardware without StrongBox,
        // key generation fails rather than falling back.
        if (strongBox && Build.VERSION.SDK_INT >= 28) {
            builder.setIsStrongBoxBacked(true);
        }
        instance.initialize(builder.build());
        return instance.generateKeyPair();
    }

    public static List getBoundingRects(DisplayCutout cutout) {
        return cutout.getBoundingRects();
    }

    public static String[] getDigitStrings(DecimalFormatSymbols symbols) {
        return symbols.getDigitStrings();
    }

    /**
     * Takes a j4.p_2 rather than a plain Context, but calls getMainExecutor on it directly.
     */
    public static Executor getMainExecutor(j4.p_2 context) {
        return context.getMainExecutor();
    }

    public static void getNetwork(JobParameters parameters) {
        parameters.getNetwork();
    }

    /**
     * This and the other icon getters take Object and cast it to Icon, so any other argument fails
     * with ClassCastException.
     */
    public static int getIconResId(Object icon) {
        return ((Icon) icon).getResId();
    }

    public static String getIconResPackage(Object icon) {
        return ((Icon) icon).getResPackage();
    }

    public static int getSafeInsetBottom(DisplayCutout cutout) {
        return cutout.getSafeInsetBottom();
    }

    public static int getSafeInsetLeft(DisplayCutout cutout) {
        return cutout.getSafeInsetLeft();
    }

    public static int getSafeInsetRight(DisplayCutout cutout) {
        return cutout.getSafeInsetRight();
    }

    public static int getSafeInsetTop(DisplayCutout cutout) {
        return cutout.getSafeInsetTop();
    }

    /**
     * Returns the hover slop already scaled for the display density of the given configuration.
     */
    public static int getScaledHoverSlop(ViewConfiguration configuration) {
        return configuration.getScaledHoverSlop();
    }

    public static Uri getIconUri(Object icon) {
        return ((Icon) icon).getUri();
    }

    public static void resetPivot(View view) {
        view.resetPivot();
    }

    public static void setFirstBaselineToTopHeight(TextView view, int height) {
        view.setFirstBaselineToTopHeight(height);
    }

    public static void setMaxTextLength(ViewStructure structure, int maxLength) {
        structure.setMaxTextLength(maxLength);
    }

    public static void setOutlineAmbientShadowColor(View view, int color) {
        view.setOutlineAmbientShadowColor(color);
    }

    public static void setOutlineSpotShadowColor(View view, int color) {
        view.setOutlineSpotShadowColor(color);
    }

    /**
     * 0 is Notification.Action.SEMANTIC_ACTION_NONE.
     */
    public static void setSemanticActionNone(Notification.Action.Builder builder) {
        builder.setSemanticAction(0);
    }
}
