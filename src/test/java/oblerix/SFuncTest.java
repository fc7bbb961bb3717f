/*
 * Checks SFunc. MD5 must give lowercase hex over the string's UTF-8 bytes. With an AppActivity
 * running, the helpers must also return the application name, the Channel meta-data (with defaults
 * for missing keys) and the declared permissions.
 */
package oblerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest.permission;

import com.alneren.zombie.AppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SFuncTest {
	@Test
	public void md5DigestsAllUtf8Bytes() {
		assertEquals("900150983cd24fb0d6963f7d28e17f72", SFunc.MD5("abc"));
		// These two characters are six UTF-8 bytes, so this digest matches only if every byte is
		// hashed.
		assertEquals("a7bac2239fcdcb3a067903d8077c4a07", SFunc.MD5("中文"));
	}

	@Test
	public void manifestFacts() {
		Robolectric.buildActivity(AppActivity.class).setup();
		assertEquals("zombie_9game", SFunc.GetApplicationName());
		assertEquals("9game", SFunc.GetMetaData("Channel", "none"));
		assertEquals("none", SFunc.GetMetaData("Missing", "none"));
		// With an int default, a missing key must give that int back.
		assertEquals(5, SFunc.GetMetaData("Missing", 5));
		// READ_PHONE_STATE must count as held and CAMERA must not.
		assertTrue(SFunc.HasPermission(permission.READ_PHONE_STATE));
		assertFalse(SFunc.HasPermission(permission.CAMERA));
	}
}
