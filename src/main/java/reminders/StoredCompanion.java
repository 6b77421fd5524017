package reminders;

public final class StoredCompanion {
  /**
   * Returns the one shared StoredSerializer instead of creating a new one.
   */
  public final e8.a_2 serializer() {
    return StoredSerializer.INSTANCE;
  }
}
