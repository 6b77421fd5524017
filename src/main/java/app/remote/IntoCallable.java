/*
 * Builds a one-entry JSON body from a string when invoked: variant 0 stores the string under
 * "into", and any other variant stores it under "guestToken". Each invoke creates a new
 * EventBuilder, adds the entry through EntityInserter.putStringOption and passes the built result
 * to ApiClient.buildJsonBody.
 */
package app.remote;

import app.login.core.EntityInserter;
import functions.Function0;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class IntoCallable implements Function0 {
	public final int variant;
	public final ApiClient api;
	public final String value;

	public IntoCallable(ApiClient apiClient, String str, int variant) {
		this.variant = variant;
		this.api = apiClient;
		this.value = str;
	}

	@Override
	public final Object invoke() {
		int i = this.variant;
		ApiClient apiClient = this.api;
		String str = this.value;
		switch (i) {
			case 0:
				JsonObjectBuilder eventBuilder = new JsonObjectBuilder();
				EntityInserter.putStringOption(eventBuilder, "into", str);
				return apiClient.buildJsonBody(eventBuilder.build());
			default:
				JsonObjectBuilder eventBuilder2 = new JsonObjectBuilder();
				EntityInserter.putStringOption(eventBuilder2, "guestToken", str);
				return apiClient.buildJsonBody(eventBuilder2.build());
		}
	}
}
