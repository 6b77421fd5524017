// Forwarder: q8.c_2 holds okhttp3 companion functions (MultipartBody.Part.createFormData, MediaType.get); hands on to them.
package q8;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class c_2 {
    private c_2() {
    }

    /** MultipartBody.Part.createFormData(name, filename, body). */
    public static MultipartBody.Part b(String name, String filename, RequestBody body) {
        return MultipartBody.Part.Companion.createFormData(name, filename, body);
    }

    /** String.toMediaType(). */
    public static MediaType e(String mediaType) {
        return MediaType.Companion.get(mediaType);
    }
}
