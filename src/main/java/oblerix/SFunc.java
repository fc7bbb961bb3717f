/*
 * Holds static helpers for a Cocos2dx Android app. Every method reaches the platform through
 * GetContext, which returns Cocos2dxActivity's current context, so that activity must exist before
 * any helper is called. The helpers cover hashing and GUIDs, manifest metadata and permission
 * lookups, loading text from raw resources and assets, the current time packed into JSON, and
 * country detection. Most of them catch failures, log them, and return a default value instead of
 * throwing.
 */
package oblerix;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.text.format.Time;
import android.util.Log;

import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.UUID;

import org.apache.http.util.EncodingUtils;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.json.JSONException;
import org.json.JSONObject;

public class SFunc {
	static final String TAG="ObleRix_SFunc";
	
	public static Context GetContext()
	{
		return Cocos2dxActivity.getContext();
	}	
	public static Activity GetActivity() 
	{
		// Casts the same context used by GetContext, so it relies on the Cocos2dx context being an
		// Activity.
		return (Activity)Cocos2dxActivity.getContext();
	}
	
	
	public static String NewGuidString()
	{
		// A random UUID with its hyphens removed leaves 32 hex characters.
		return UUID.randomUUID().toString().replaceAll("-","");
	}
	
	public static String MD5(String source){
		try{
			MessageDigest messageDigest = MessageDigest.getInstance("MD5");
			messageDigest.update(source.getBytes("UTF-8"));
			
			// BigInteger drops leading zeros, so a digest whose first byte is 0x0f prints as 31
			// hex digits, and the loop prepends one "0" to restore 32.
			String s = new BigInteger(1, messageDigest.digest()).toString(16);
			while(s.length() < 32){
				s = "0" + s;
			}
			
			return s;
		}catch(Exception e){
			Log.i(TAG, "MD5 Error");
			Log.i(TAG, String.valueOf(e.getMessage()));
		}
		
		// Any exception is logged and yields an empty string rather than a hash.
		return "";
	}
	


	public static String GetApplicationName() 
	{
	    PackageManager packageManager = null;
	    ApplicationInfo applicationInfo = null;
	    try {
	        packageManager = GetContext().getPackageManager();
	        applicationInfo = packageManager.getApplicationInfo(GetActivity().getPackageName(), 0);
	    } catch (PackageManager.NameNotFoundException e) {
	        applicationInfo = null;
	    }
	    String applicationName = 
	        (String) packageManager.getApplicationLabel(applicationInfo);
	    return applicationName;
	}
	
	public static JSONObject GetNowJson() throws JSONException
	{
		JSONObject jwnow=new JSONObject();
		Time now=new Time();
		now.setToNow();
		// The year occupies bits 16 and up, the zero-based month from Time occupies bits 8 to 15,
		// and the day of the month occupies the low 8 bits.
		jwnow.put("d",(now.year<<16)+(now.month<<8)+now.monthDay);
		// This is seconds since midnight, so 13:05:09 gives 46800 + 300 + 9 = 47109.
		jwnow.put("t",now.hour*60*60+now.minute*60+now.second);
		return jwnow;
	}
	
	public static String GetMetaData(String key,String def)
	{
		try{
			ApplicationInfo info=GetContext().getPackageManager().
					getApplicationInfo(GetContext().getPackageName(), PackageManager.GET_META_DATA);
			String v=info.metaData.getString(key);
			Log.i(TAG,"GetMetaData "+key+" = "+v);
			// A missing key keeps the caller's default, and any exception, such as a manifest
			// without metadata, also returns the default.
			if(v!=null)
				def=v;
		}catch(Exception ex){
			Log.i(TAG,"GetMetaData "+key+" failed");
			Log.i(TAG,String.valueOf(ex.getMessage()));
		}
		return def;
	}
	
	public static int GetMetaData(String key,int def)
	{
		try{
			ApplicationInfo info=GetContext().getPackageManager().
					getApplicationInfo(GetContext().getPackageName(), PackageManager.GET_META_DATA);
			// getInt itself falls back to def when the key is missing or does not hold an int.
			int v=info.metaData.getInt(key,def);
			Log.i(TAG,"GetMetaData "+key+" = "+v);
			def=v;
		}catch(Exception ex){
			Log.i(TAG,"GetMetaData "+key+" failed");
			Log.i(TAG,String.valueOf(ex.getMessage()));
		}
		return def;
	}
	
	public static boolean HasPermission(String pkey)
	{
		try {
			PackageInfo packageInfo = GetContext().getPackageManager().getPackageInfo(
					GetContext().getPackageName(), PackageManager.GET_PERMISSIONS);
			String[] permissions = packageInfo.requestedPermissions;
			for(String p:permissions){
				// Compares the name against the permissions requested in the manifest, ignoring
				// case.
				if(p.equalsIgnoreCase(pkey))
					return true;
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return false;
	}
	
	public static String LoadTextFromRaw(int id){
		return LoadTextFromRaw(id,"UTF-8");
	}
	public static String LoadTextFromRaw(int id,String encode) 
	{
		String result = "";
		// The buffer is sized from available() and filled by one read, then decoded with the given
		// charset, and any exception leaves the result empty.
		try (InputStream in = GetContext().getResources().openRawResource(id)) {
			int lenght = in.available();
			byte[] buffer = new byte[lenght];
			in.read(buffer);
			result = EncodingUtils.getString(buffer, encode);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public static String LoadTextFromAssets(String filename){
		return LoadTextFromAssets(filename,"UTF-8");
	}
	public static String LoadTextFromAssets(String filename,String encode) 
	{
		String result = "";
		// Uses the same read and decode steps as LoadTextFromRaw, but opens the named file from
		// the app's assets.
		try (InputStream in = GetContext().getResources().getAssets().open(filename)) {
			int lenght = in.available();
			byte[] buffer = new byte[lenght];
			in.read(buffer);
			result = EncodingUtils.getString(buffer, encode);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	
	public static String GetCountryIso()
	{
		TelephonyManager tm=(TelephonyManager)GetContext().
				getSystemService(Context.TELEPHONY_SERVICE);
		
		String iso="";
		// The SIM country is tried first, and the locale's country is used when there is no
		// telephony service or the SIM reports an empty value.
		if(tm!=null)
			iso=tm.getSimCountryIso();
		if(iso.equals(""))
			iso=GetContext().getResources().getConfiguration().locale.getCountry();
		return iso.trim();
	}
	
}
