package com.alneren.zombie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.WindowManager;

import oblerix.Ext;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	@Test
	public void launchRegistersPayHandlerAndKeepsScreenOn() throws Exception {
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		assertEquals(117, new JSONObject(Ext.doMethod("{}", 37002)).getInt("payre"));
		int flags = activity.getWindow().getAttributes().flags;
		assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
	}
}
