/*
 * Checks Ext.doMethod, which takes a JSON string and a method code and answers a JSON string.
 * There is one test per code: 1 gives a guid, 2 the packed local date and time, 3 maker and model,
 * 4 ischt, 5 device fields picked by flags, and 6 the channel. setUp gives every test a resumed
 * AppActivity, and the telephony test reaches TelephonyManager through it. The last tests check
 * that bad calls answer "{}" and that Ext.PushMethod reaches the log under the engine's library
 * tag.
 */
package oblerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import com.alneren.zombie.AppActivity;

import java.util.Calendar;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ExtTest {
	AppActivity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	/**
	 * Parses the answer, so an answer that is not JSON fails with a JSONException rather than an
	 * assertion.
	 */
	static JSONObject call(String json, int method) throws Exception {
		return new JSONObject(Ext.doMethod(json, method));
	}

	@Test
	public void newGuidIs32HexAndNewEachCall() throws Exception {
		String guid = call("{}", 1).getString("guid");
		// The guid must be exactly 32 lowercase hex digits, and a second call must give a
		// different one.
		assertTrue(guid.matches("[0-9a-f]{32}"));
		assertNotEquals(guid, call("{}", 1).getString("guid"));
	}

	@Test
	public void nowPacksTheLocalDateAndTime() throws Exception {
		Calendar c = Calendar.getInstance();
		// clear() zeroes every field, milliseconds included, so only the values set below define
		// the instant.
		c.clear();
		c.set(2024, Calendar.MARCH, 5, 13, 4, 5);
		SystemClock.setCurrentTimeMillis(c.getTimeInMillis());
		JSONObject now = call("{}", 2);
		// d packs year << 16, month << 8 and day. The month is Calendar's zero-based field, so
		// March gives 2 in bits 8 to 15.
		assertEquals((2024 << 16) + (2 << 8) + 5, now.getInt("d"));
		// t is seconds since local midnight: 13 * 3600 + 4 * 60 + 5 = 47045.
		assertEquals(13 * 3600 + 4 * 60 + 5, now.getInt("t"));
	}

	@Test
	public void modelJoinsMakerAndModel() throws Exception {
		ShadowBuild.setManufacturer("Maker");
		ShadowBuild.setModel("M1");
		// The manufacturer and model must be joined with " % ".
		assertEquals("Maker % M1", call("{}", 3).getString("model"));
	}

	@Test
	public void traditionalOnlyForTaiwan() throws Exception {
		// The default locale is JVM-wide, so it is restored in finally even when an assertion
		// fails.
		Locale saved = Locale.getDefault();
		try {
			Locale.setDefault(Locale.TAIWAN);
			assertTrue(call("{}", 4).getBoolean("ischt"));
			Locale.setDefault(Locale.CHINA);
			assertFalse(call("{}", 4).getBoolean("ischt"));
		} finally {
			Locale.setDefault(saved);
		}
	}

	@Test
	public void deviceInfoGivesTheFieldsOfTheFlagsAsked() throws Exception {
		shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("359881030314356");
		// flags 9 must give exactly three keys, mf, model and imei, with imei echoing the device
		// id set above.
		JSONObject some = call("{\"flags\":9}", 5);
		assertEquals(3, some.length());
		assertTrue(some.has("mf") && some.has("model"));
		assertEquals("359881030314356", some.getString("imei"));
		// With no flags key, all six fields must be present.
		JSONObject all = call("{}", 5);
		for (String key : new String[] {"mf", "model", "imei", "os", "sdk", "osver"})
			assertTrue(key, all.has(key));
	}

	@Test
	public void channelIsTheManifestMetaData() throws Exception {
		// This must equal the Channel meta-data that SFuncTest reads from the manifest.
		assertEquals("9game", call("{}", 6).getString("ch"));
	}

	@Test
	public void badCallsAnswerEmpty() {
		// Code 7, and input that does not parse, must both answer the literal "{}" instead of
		// throwing.
		assertEquals("{}", Ext.doMethod("{}", 7));
		assertEquals("{}", Ext.doMethod("{\"flags\":", 5));
	}

	@Test
	public void pushReachesTheEngine() throws Exception {
		// A null payload must be forwarded as "{}". get(0) and get(1) assume that nothing else
		// logged under cocos2dcpp earlier in the test.
		Ext.PushMethod(12, new JSONObject("{\"bonus\":3}"));
		Ext.PushMethod(12, null);
		assertEquals("onPushMethod 12 {\"bonus\":3}", ShadowLog.getLogsForTag("cocos2dcpp").get(0).msg);
		assertEquals("onPushMethod 12 {}", ShadowLog.getLogsForTag("cocos2dcpp").get(1).msg);
	}
}
