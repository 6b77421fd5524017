/*
 * Declares a callback that receives a saved File together with a name string.
 */
package app.upload;

import java.io.File;

public interface FileSavedCallback {
    void onFileSaved(File file, String name);
}
