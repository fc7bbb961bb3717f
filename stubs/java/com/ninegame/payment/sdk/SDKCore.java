/* Billing stand-in for the 9Game payment SDK: no payment can be made here. pay answers later, on the main
 * thread as a pay screen would, and answers unpaid unless a test's own call to setPaid switched it to paid. */
package com.ninegame.payment.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class SDKCore {
	static final String TAG = "SDKCore";
	private static boolean paid = false;

	public static void setPaid(boolean p) {
		paid = p;
	}

	public static void initSDK(Context context, Intent intent, SDKCallbackListener listener) {
		Log.i(TAG, "initSDK app_id=" + intent.getStringExtra("app_id"));
	}

	public static void pay(Context context, Intent intent, final SDKCallbackListener listener) {
		Log.i(TAG, "pay " + intent.getStringExtra("product_id"));
		final boolean ok = paid;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (ok)
					listener.onSuccessful(200, new Response(101));
				else
					listener.onErrorResponse(new SDKError(-1, "not paid"));
			}
		});
	}

	public static void exitSDK(Context context) {
		Log.i(TAG, "exitSDK");
	}
}
