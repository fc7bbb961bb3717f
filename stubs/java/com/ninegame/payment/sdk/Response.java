/* Stand-in for the 9Game payment SDK's response, as the billing stand-in SDKCore reports it. */
package com.ninegame.payment.sdk;

import android.util.Log;

public class Response {
	private final int type;

	Response(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}

	public void setMessage(String message) {
		Log.i(SDKCore.TAG, "response message " + message);
	}
}
