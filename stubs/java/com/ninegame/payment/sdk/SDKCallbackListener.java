/* Stand-in for the 9Game payment SDK's callback interface. */
package com.ninegame.payment.sdk;

public interface SDKCallbackListener {
	void onSuccessful(int statusCode, Response response);

	void onErrorResponse(SDKError error);
}
