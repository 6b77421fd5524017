/*
 * Gives callers the shared NoticeSerializer for Notice values.
 */
package app.diag;

public final class NoticeCompanion {

    public final e8.a_2 serializer() {
        return NoticeSerializer.INSTANCE;
    }
}
