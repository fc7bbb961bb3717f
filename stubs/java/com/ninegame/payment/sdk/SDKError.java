/* Stand-in for the 9Game payment SDK's error, as the billing stand-in SDKCore reports it. */
package com.ninegame.payment.sdk;

public class SDKError {
	private final int code;
	private final String message;

	SDKError(int code, String message) {
		this.code = code;
		this.message = message;
	}

	public int getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}
}
