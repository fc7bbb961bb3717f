/* Stand-in for the iinmobi ad SDK: no ads can be had here, so it logs what it was asked. */
package com.iinmobi.adsdk;

import android.content.Context;
import android.util.Log;

public class AdSdk {
	static final String TAG = "AdSdk";
	private static final AdSdk instance = new AdSdk();

	public static AdSdk getInstance() {
		return instance;
	}

	public void start(Context context) {
		Log.i(TAG, "start");
	}

	public static void gotoAppList(Context context, int index) {
		Log.i(TAG, "gotoAppList " + index);
	}
}
