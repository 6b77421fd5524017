/*
 * Gives callers the shared NoticeSerializer for Notice values.
 */
package app.diag;

public final class NoticeCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return NoticeSerializer.INSTANCE;
    }
}
