/* Stand-in for the Cocos2d-x engine's Cocos2dxActivity: keeps the activity as the context and loads the
 * native engine library, cocos2dcpp (here the JNI stand-in in stubs/jni). It draws nothing. */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {
	private static Context sContext;

	public static Context getContext() {
		return sContext;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sContext = this;
		System.loadLibrary("cocos2dcpp");
	}
}
