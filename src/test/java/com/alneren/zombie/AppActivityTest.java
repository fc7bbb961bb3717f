/*
 * Builds AppActivity under Robolectric and runs it through launch, pause, focus changes and
 * destroy. Each step is checked by its effects: the window's keep-screen-on flag, and log lines
 * kept by ShadowLog. The SDKCore, AdSdk, MobclickAgent and Cocos2dxHelper classes used here log
 * each call instead of acting.
 */
package com.alneren.zombie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.WindowManager;

import oblerix.Ext;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	/**
	 * Matches the whole message exactly against every entry logged under the tag so far in the
	 * test, so order and repeats are not checked. It is public because PayTest reuses it.
	 */
	public static boolean logged(String tag, String msg) {
		return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(msg));
	}

	static boolean screenOn(AppActivity activity) {
		return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
	}

	@Test
	public void launchRegistersPayHandlerAndKeepsScreenOn() throws Exception {
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		// setup() runs create, start and resume. Before any order is placed, code 37002 must
		// answer payre 117.
		assertEquals(117, new JSONObject(Ext.doMethod("{}", 37002)).getInt("payre"));
		assertTrue(screenOn(activity));
		// SDKCore logs the app_id extra of the Intent it receives, so this checks the id the
		// activity puts there.
		assertTrue(logged("SDKCore", "initSDK app_id=120004008"));
		assertTrue(logged("AdSdk", "start"));
		assertTrue(logged("MobclickAgent", "updateOnlineConfig"));
	}

	@Test
	public void pauseAndResumeReachUmeng() {
		ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
		// setup() has already resumed the activity, so onResume is logged before pause() adds
		// onPause.
		assertTrue(logged("MobclickAgent", "onResume"));
		controller.pause();
		assertTrue(logged("MobclickAgent", "onPause"));
	}

	@Test
	public void focusTogglesScreenOnAndResumesMusic() {
		ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
		// Focus loss must clear the flag. Focus gain must set it again and also resume the
		// background music.
		controller.windowFocusChanged(false);
		assertFalse(screenOn(controller.get()));
		controller.windowFocusChanged(true);
		assertTrue(screenOn(controller.get()));
		assertTrue(logged("Cocos2dxHelper", "resumeBackgroundMusic"));
	}

	@Test
	public void destroyExitsNineGame() {
		Robolectric.buildActivity(AppActivity.class).setup().pause().stop().destroy();
		assertTrue(logged("SDKCore", "exitSDK"));
	}
}
