/*
 * Returns the shared StoredSerializer instance as the KSerializer for StoredReminder.
 */
package reminders;

public final class StoredCompanion {
  public final kotlinx.serialization.KSerializer serializer() {
    return StoredSerializer.INSTANCE;
  }
}
