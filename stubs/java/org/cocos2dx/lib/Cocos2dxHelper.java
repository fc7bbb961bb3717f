/* Stand-in for the Cocos2d-x engine's Cocos2dxHelper: there is no sound engine, so it logs what it was asked. */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxHelper {
	public static void resumeBackgroundMusic() {
		Log.i("Cocos2dxHelper", "resumeBackgroundMusic");
	}
}
