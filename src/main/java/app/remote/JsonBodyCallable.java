/*
 * Produces a value from a string when invoked. Variant 0 wraps the string in a request body with
 * media type application/json, and any other variant returns the string unchanged.
 */
package app.remote;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class JsonBodyCallable implements j7.a_2 {
	public final int variant;
	public final String value;

	public JsonBodyCallable(String str, int variant) {
		this.variant = variant;
		this.value = str;
	}

	@Override
	public final Object invoke() {
		int i = this.variant;
		String str = this.value;
		switch (i) {
			case 0:
				return RequestBody.create(str, MediaType.get("application/json"));
			default:
				return str;
		}
	}
}
