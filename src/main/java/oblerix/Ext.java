/*
 * Answers JSON requests identified by an integer method code. doMethod parses the request, fills a
 * new response object through a built-in case for codes 1 to 6 or through the registered handlers,
 * and returns it as a string. The static handlers list is shared by AddHandler, RemoveHandler and
 * doMethod, so registration order decides which handler answers a code. PushMethod sends messages
 * the other way through a native call.
 */
package oblerix;

import android.Manifest.permission;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.format.Time;
import android.util.Log;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class Ext{
	public static void AddHandler(IExtHandler handler){
		handlers.add(handler);
	}
	public static void RemoveHandler(IExtHandler handler){
		handlers.remove(handler);
	}
	/**
	 * Any exception, including malformed jparam or a handler that throws, makes this return "{}".
	 * A code that no case or handler claims also returns "{}", because jw stays empty.
	 */
	public static String doMethod(String jparam,int method){
		Log.i(TAG, "doMethod: " + method);
		Log.i(TAG, jparam);
		JSONObject	jw = new JSONObject();
		String	sre;
		try {
			JSONObject	jr = new JSONObject(jparam);
			switch (method) {
			case ExMethod.NewGuid:
				NewGuid(jw,jr);
				break;
			case ExMethod.GetNow:
				GetNow(jw,jr);
				break;
			case ExMethod.GetModel:
				GetModel(jw,jr);
				break;
			case ExMethod.IsTraditional:
				IsTraditional(jw,jr);
				break;
			case ExMethod.DeviceInfo:
				DeviceInfo(jw,jr);
				break;
			case ExMethod.Channel:
				Channel(jw,jr);
				break;
			default:
				for(IExtHandler h:handlers){
					// The loop stops at the first handler that returns true, so an earlier handler
					// hides later ones for the same code.
					if(h.doMethod(method, jw, jr)) break;
				}
				break;
			}
			sre = jw.toString();
		} catch (Exception e) {
			Log.e(TAG, String.valueOf(e.getMessage()));
			e.printStackTrace();
			return "{}";
		}
		Log.i(TAG, sre);
		return sre;
	}
	static final String TAG = "ObleRix_Ext";
	private static void IsTraditional(JSONObject jw, JSONObject jr) throws JSONException{
		String country = Locale.getDefault().getCountry();
		// True only for country code TW, in any letter case; every other region gives false.
		jw.put("ischt", "TW".equalsIgnoreCase(country));
	}
	protected static void Channel(JSONObject jw, JSONObject jr)throws JSONException {
		// Two meta-data lookups: MDname_Channel, read with "Channel" as the second argument, names
		// the key that holds the channel. An empty name leaves ch as "".
		String mdname = SFunc.GetMetaData("MDname_Channel", "Channel");
		String ch = "";
		if(mdname.length() > 0)
			ch = SFunc.GetMetaData(mdname, "");
		jw.put("ch", ch);
	}
	static interface DeviceInfoFlag{
		/**
		 * Each flag is one bit and is tested with &. __All sets the low 28 bits, so it covers
		 * every flag; for example, flags 0x9 asks only for Model and IMEI.
		 */
		int __All = 0xfffffff;
		int Model = 0x1;
		int Network = 0x2;
		int OS = 0x4;
		int IMEI = 0x8;
		int TelNum = 0x10;
	}
	static ArrayList<IExtHandler> handlers = new ArrayList<IExtHandler>();
	private static void DeviceInfo(JSONObject jw, JSONObject jr)throws JSONException {
		// A request without "flags" gets every section. Phone fields are added only when
		// READ_PHONE_STATE is granted; otherwise their keys are left out with no error.
		int flag = jr.optInt("flags", DeviceInfoFlag.__All);
		if((flag & DeviceInfoFlag.Model) != 0){
			jw.put("mf", Build.MANUFACTURER);
			jw.put("model", Build.MODEL);
		}
		if((flag & DeviceInfoFlag.OS) != 0){
			jw.put("os", "Android");
			jw.put("sdk", Build.VERSION.SDK_INT);
			jw.put("osver", Build.VERSION.RELEASE);
		}
		if((flag & DeviceInfoFlag.IMEI) != 0){
			if(SFunc.HasPermission(permission.READ_PHONE_STATE)){
				TelephonyManager tm = (TelephonyManager)
						SFunc.GetContext().getSystemService(Context.TELEPHONY_SERVICE);
				jw.put("imei", tm.getDeviceId());
			}
		}
		if((flag & DeviceInfoFlag.TelNum) != 0){
			if(SFunc.HasPermission(permission.READ_PHONE_STATE)){
				TelephonyManager tm = (TelephonyManager)
						SFunc.GetContext().getSystemService(Context.TELEPHONY_SERVICE);
				jw.put("tel", tm.getLine1Number());
			}
		}
		if((flag & DeviceInfoFlag.Network) != 0){
			if(SFunc.HasPermission(permission.ACCESS_NETWORK_STATE)){
				ConnectivityManager 
					connectMgr = (ConnectivityManager)SFunc.GetContext().getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo info = connectMgr.getActiveNetworkInfo();
				if(info == null){
					// No active network is reported as the string "null", not as JSON null.
					jw.put("net", "null");
				}
				else{
					switch (info.getType()) {
					case ConnectivityManager.TYPE_WIFI:
						jw.put("net", "wifi");
						break;
					case ConnectivityManager.TYPE_MOBILE:
						// Mobile networks report the subtype name and, with phone-state
						// permission, the SIM and network operator names plus the SIM operator
						// code.
						jw.put("net", info.getSubtypeName());
						if(SFunc.HasPermission(permission.READ_PHONE_STATE)){
							TelephonyManager tm = (TelephonyManager)
									SFunc.GetContext().getSystemService(Context.TELEPHONY_SERVICE);
							jw.put("isp", tm.getSimOperatorName());
							jw.put("netisp", tm.getNetworkOperatorName());
							jw.put("imsi", tm.getSimOperator());
						}
						break;
					case ConnectivityManager.TYPE_ETHERNET:
						jw.put("net", "lan");
						break;
					case ConnectivityManager.TYPE_WIMAX:
						jw.put("net", "wimax");
						break;
					case ConnectivityManager.TYPE_BLUETOOTH:
						jw.put("net", "bt");
						break;
					default:
						// Any other type falls back to the platform's type name.
						jw.put("net", info.getTypeName());
						break;
					}
				}
			}
		}
	}
	private static void GetModel(JSONObject jw, JSONObject jr)throws JSONException {
		// Joins manufacturer and model with " % ", so "A" and "B" give "A % B", unlike the
		// separate mf and model keys in DeviceInfo.
		jw.put("model", Build.MANUFACTURER + " % " + Build.MODEL);
	}
	private static void NewGuid(JSONObject jw, JSONObject jr)throws JSONException {
		jw.put("guid", SFunc.NewGuidString());
	}
	private static void GetNow(JSONObject jw, JSONObject jr)throws JSONException {
		Time now = new Time();
		now.setToNow();
		// d packs year<<16, month<<8 and day. Time.month is zero-based, so month index 2 with day
		// 5 adds 2*256+5 = 517. t counts seconds since local midnight: 13:05:09 gives 46800+300+9
		// = 47109.
		jw.put("d", (now.year << 16) + (now.month << 8) + now.monthDay);
		jw.put("t", now.hour * 60 * 60 + now.minute * 60 + now.second);
	}
	public static void PushMethod(int method, JSONObject json) {
		// A null json is sent as "{}".
		onPushMethod(json==null?"{}":json.toString(),method);
	}
	static native void onPushMethod(String json,int method);
	
	/**
	 * Codes 0, 7, 10, 11 and 12 have no built-in case in doMethod, so they go to the handler loop.
	 */
	public class ExMethod{
		public static final int __L = 0;
		public static final int Unknow = 0;
		public static final int NewGuid = 1;//获取新的唯一ID
		public static final int GetNow = 2;
		public static final int GetModel = 3;//取得设备型号。
		public static final int IsTraditional = 4;//是正体字吗？
		public static final int DeviceInfo = 5;//设备信息
		public static final int Channel = 6;//渠道吗
		public static final int LocalPrice = 7;//获取本地化的价格
		public static final int MoreGame = 11;//更多游戏
		public static final int ShowAd = 10;
		public static final int CheckBonus = 12;
	}
	/**
	 * PushBonus uses 12, the same value as ExMethod.CheckBonus.
	 */
	public class PushMethod{
		public static final int __L = 0;
		public static final int Unknow = 0;
		public static final int PushBonus = 12;
	}
	public static interface IExtHandler{
		/**
		 * Return true to claim the code; the answer is written into jw in place.
		 */
		boolean doMethod(int method, JSONObject jw, JSONObject jr)throws JSONException;
	}
	public interface AdType{
		int __x = 0;
		int Close = 0;
		int Icon = 1;
		int Banner = 11;
		int Center = 12;
		int Full = 15;
	}
	/**
	 * Values overlap across axes: Left and Bottom are both 0, and Top and Right are both -2. A
	 * value only has meaning together with its axis.
	 */
	public interface AdPos{// 竖直方向:Top,Bot, 水平：left,rig 九个点, Center 终央
		int __x = 0;
		int Left = 0;//水平方向
		int Top = -2;//竖直方向
		int Center = -1;//终央
		int Bottom = 0;//竖直方向
		int Right = -2;//水平方向
		int UnChange = -3;//不改变//如果广告已经存在就不调整，如果广告不在则用上一次广告的靠边位置
	}
}
