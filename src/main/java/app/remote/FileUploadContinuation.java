/*
 * Saved state for ApiClient.downloadToFile across suspensions, with a File slot.
 */
package app.remote;

import coroutinesimpl.ContinuationImpl;
import java.io.File;

public final class FileUploadContinuation extends ContinuationImpl {
	public final ApiClient api;
	public int label;
	public Object result;
	public File file;

	public FileUploadContinuation(ApiClient api, ContinuationImpl continuation) {
		super(continuation);
		this.api = api;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Keeps label's low bits but sets its sign bit, then calls downloadToFile again with two
		// nulls and itself.
		this.label |= Integer.MIN_VALUE;
		return api.downloadToFile(null, null, this);
	}
}
