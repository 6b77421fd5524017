/*
 * The request body of ApiClient.patchSession (PATCH /api/sessions/{id}/items/{item}): the item's
 * due time and all-day flag. Built on demand when the request is sent (moved out of MultiTask,
 * where it was kind 4).
 */
package app.remote;

public final class DueDateBody implements j7.a_2 {
    public final Object first, second, third;

    public DueDateBody(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object b() {
        ApiClient api = (ApiClient) first;
        Long l = (Long) second;
        Boolean bl = (Boolean) third;
        // Builds the object passed to api.N; second is the due time and third the all-day
        // flag, both nullable.
        kotlinx.serialization.json.JsonObjectBuilder json = new kotlinx.serialization.json.JsonObjectBuilder();
        // dueAt is written either way, with j8.w_2.INSTANCE standing in for a null time,
        // while allDay is left out entirely when bl is null.
        if (l != null) {
            json.put("dueAt", j8.n_2.a(l));
        } else {
            json.put("dueAt", kotlinx.serialization.json.JsonNull.INSTANCE);
        }
        if (bl != null) {
            b9.g_2.L(json, "allDay", bl);
        }

        return api.buildJsonBody(json.build());
    }
}
