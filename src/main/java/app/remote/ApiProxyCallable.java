/*
 * Function0 that puts off building a JSON body from one AnalyticsEvent until invoke is called. The
 * variant number is kept, but all three branches pass the same event to ApiClient.buildJsonBody,
 * so every variant gives the same result.
 */
package app.remote;

import functions.Function0;
import kotlinx.serialization.json.JsonObject;

public final class ApiProxyCallable implements Function0 {
	public final int variant;
	public final ApiClient api;
	public final JsonObject event;

	public ApiProxyCallable(ApiClient apiClient, JsonObject analyticsEvent, int variant) {
		this.variant = variant;
		this.api = apiClient;
		this.event = analyticsEvent;
	}

	@Override
	public final Object invoke() {
		int i = this.variant;
		ApiClient apiClient = this.api;
		JsonObject analyticsEvent = this.event;
		switch (i) {
			case 0:
				return apiClient.buildJsonBody(analyticsEvent);
			case 1:
				return apiClient.buildJsonBody(analyticsEvent);
			default:
				return apiClient.buildJsonBody(analyticsEvent);
		}
	}
}
