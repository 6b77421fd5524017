/*
 * Exception holding a numeric status and type, title and detail strings besides its message, all
 * fixed at construction.
 */
package app.remote;

import jvm.Intrinsics;

public final class ApiErrorException extends Exception {
	public final String detail;
	public final String title;
	public final String type;
	public final int status;

	public ApiErrorException(int status, String type, String message, String title, String detail) {
		super(message);
		Intrinsics.e("message", message);
		this.status = status;
		this.type = type;
		this.title = title;
		this.detail = detail;
	}

	// For a reply whose body gave only the server's error field (or its raw text): that text is
	// both the type callers compare, such as "already_committed" or "session_ended", and the message.
	public ApiErrorException(okhttp3.Response response, String message) {
		this(response.code(), message, message, null, null);
	}

	// The names SessionManager reads: the error code is the type, the server's own message the
	// title, and the support id the detail (ApiClient.commitCapture passes them in that order).
	public String getCode() { return type; }
	public String getServerMessage() { return title; }
	public String getErrorId() { return detail; }
}
