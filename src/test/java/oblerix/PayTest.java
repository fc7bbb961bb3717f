/*
 * Runs a pay order through Ext.doMethod and reads its outcome back. Code 37001 with a product code
 * starts the order and answers payre 119 at once. SDKCore posts its answer to the main looper, so
 * order() runs the looper before code 37002 reads the result. An unpaid order gives 102 with a
 * "not paid" payinfo, and a paid one, after SDKCore.setPaid(true), gives 115.
 */
package oblerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alneren.zombie.AppActivity;
import com.alneren.zombie.AppActivityTest;
import com.ninegame.payment.sdk.SDKCore;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Each test starts and ends with no handler left from another activity, as handlers outlive the test.
 */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
	@Before
	public void setUp() {
		// Cleared before the activity is built, so the handler that its launch registers sits
		// alone at index 0.
		Ext.handlers.clear();
		Robolectric.buildActivity(AppActivity.class).setup();
	}

	@After
	public void tearDown() {
		Ext.handlers.clear();
		// paid is static in SDKCore, so leaving it true would make orders in later tests succeed.
		SDKCore.setPaid(false);
	}

	static int order() throws Exception {
		int payre = new JSONObject(Ext.doMethod("{\"code\":\"p1\"}", 37001)).getInt("payre");
		// Delivers the answer SDKCore posted, so the outcome is recorded before order() returns.
		shadowOf(Looper.getMainLooper()).idle();
		return payre;
	}

	@Test
	public void unpaidOrderEndsInFail() throws Exception {
		assertEquals(119, order());
		JSONObject result = new JSONObject(Ext.doMethod("{}", 37002));
		assertEquals(102, result.getInt("payre"));
		// Only the start is fixed: the error message, a newline, then "[ERR:".
		assertTrue(result.getString("payinfo").startsWith("not paid\n[ERR:"));
	}

	@Test
	public void paidOrderEndsInSuccess() throws Exception {
		SDKCore.setPaid(true);
		assertEquals(119, order());
		assertEquals(115, new JSONObject(Ext.doMethod("{}", 37002)).getInt("payre"));
	}

	@Test
	public void getInstanceIsTheRegisteredHandler() throws Exception {
		// getInstance must return the very handler Ext registered, and that handler's payResult
		// must follow the order's outcome.
		assertSame(Ext.handlers.get(0), fenbevio.SDK.getInstance());
		order();
		assertEquals(102, fenbevio.SDK.getInstance().payResult);
	}

	@Test
	public void moreGamesOpensTheAppList() {
		// Code 11 must open AdSdk's app list at index 0.
		Ext.doMethod("{}", 11);
		assertTrue(AppActivityTest.logged("AdSdk", "gotoAppList 0"));
	}
}
