// Forwarder: results.ResultCallback is androidx.activity.result.ActivityResultCallback; onActivityResult hands on to onResult.
package results;

import androidx.activity.result.ActivityResultCallback;

public interface ResultCallback<O> extends ActivityResultCallback<O> {
    void onResult(Object value);

    @Override
    default void onActivityResult(O result) {
        onResult(result);
    }
}
