/*
 * Content helpers: one reads the display name of a content URI, and the other reserves a uniquely
 * named file in the cache's capture folder and returns it with its FileProvider URI.
 */
package app.sayit.async;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.UUID;

public abstract class SayItScreens {
    public static String getDisplayName(Context context, Uri uri) {
        k7.j_2.e("context", context);
        Object result;
        try {
            // The outer catch handles any throwable, including one rethrown after b9.g_2.l. A
            // missing cursor, an empty cursor or a failing query all end as null.
            Cursor query = context.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
            if (query == null) {
                result = null;
            } else {
                try {
                    result = query.moveToFirst() ? query.getString(0) : null;
                } catch (Throwable th) {
                    b9.g_2.l(query, th);
                    throw th;
                }
                query.close();
            }
        } catch (Throwable th) {
            result = u6.a_2.b(th);
        }
        return (String) (!(result instanceof kotlin.Result.Failure) ? result : null);
    }

    public static u6.l_2 createCaptureFile(Context context, String extension) {
        k7.j_2.e("context", context);
        File file = new File(context.getCacheDir(), "capture");
        file.mkdirs();
        // The random UUID keeps file names from colliding. Only the folder is created here, not
        // the file itself.
        File file2 = new File(file, UUID.randomUUID() + "." + extension);
        // getUriForFile needs a provider with this authority whose paths cover the cache capture
        // folder, otherwise it throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file2);
        return new u6.l_2(file2, uri);
    }
}
