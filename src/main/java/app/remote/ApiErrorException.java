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
}
