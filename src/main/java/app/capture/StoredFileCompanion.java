/*
 * Gives StoredFile callers the shared StoredFileSerializer singleton.
 */
package app.capture;

import kotlinx.serialization.KSerializer;

public final class StoredFileCompanion {
  public final KSerializer serializer() {
    return StoredFileSerializer.INSTANCE;
  }

}
