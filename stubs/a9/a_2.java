// Forwarder: a9.a_2 is androidx.activity's SDK-extension check (android.os.ext.SdkExtensions.getExtensionVersion(R)); hands on to it.
package a9;

import android.os.Build;
import android.os.ext.SdkExtensions;

public final class a_2 {
    private a_2() {
    }

    /** The R extension level, which tells whether the platform photo picker stands on SDK 30 to 32. */
    public static int a() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }
}
