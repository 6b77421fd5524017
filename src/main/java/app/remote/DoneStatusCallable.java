/*
 * Builds a JSON body holding one boolean option when invoked. The key is "dropped" if dropped is
 * set and "done" otherwise, and the value comes from the value field. Each invoke fills a fresh
 * EventBuilder and passes the built result to ApiClient.buildJsonBody.
 */
package app.remote;

import kotlinx.serialization.json.JsonElementBuildersKt;
import functions.Function0;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class DoneStatusCallable implements Function0 {
	public final ApiClient api;
	public final boolean dropped;
	public final boolean value;

	public DoneStatusCallable(ApiClient apiClient, boolean dropped, boolean value) {
		this.api = apiClient;
		this.dropped = dropped;
		this.value = value;
	}

	@Override
	public final Object invoke() {
		ApiClient apiClient = this.api;
		boolean dropped = this.dropped;
		boolean value = this.value;
		JsonObjectBuilder eventBuilder = new JsonObjectBuilder();
		// Example: dropped true with value false yields dropped=false, and no done entry.
		if (dropped) {
			JsonElementBuildersKt.put(eventBuilder, "dropped", value);
		} else {
			JsonElementBuildersKt.put(eventBuilder, "done", value);
		}
		return apiClient.buildJsonBody(eventBuilder.build());
	}
}
