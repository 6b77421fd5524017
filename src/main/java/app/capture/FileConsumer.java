/*
 * Callback that receives a File together with a separate name for it.
 */
package app.capture;

import java.io.File;

/** Receives a file together with its name. */
public interface FileConsumer {
  void accept(File file, String name);
}
