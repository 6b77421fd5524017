/*
 * A no-argument Function0 whose invoke has the ApiClient build a JSON body from null; the variant
 * is stored, but both branches make the same call.
 */
package app.remote;

import functions.Function0;

public final class ApiNoArgCallable implements Function0 {
	public final int variant;
	public final ApiClient api;

	public ApiNoArgCallable(ApiClient apiClient, int variant) {
		this.variant = variant;
		this.api = apiClient;
	}

	@Override
	public final Object invoke() {
		int i = this.variant;
		ApiClient apiClient = this.api;
		switch (i) {
			case 0:
				return apiClient.buildJsonBody(null);
			default:
				return apiClient.buildJsonBody(null);
		}
	}
}
