/*
 * Forwards lifecycle events to MobclickAgent, always using the shared Cocos2dx context from SFunc.
 */
package jaldera;

import com.umeng.analytics.MobclickAgent;

import oblerix.SFunc;

public class SDK 
{
	static final String TAG="UMENG";
	public static void onCreate() 
	{
		MobclickAgent.updateOnlineConfig(SFunc.GetContext());
	}

	public static void onResume() 
	{
		MobclickAgent.onResume(SFunc.GetContext());
	}

	public static void onPause() 
	{
		MobclickAgent.onPause(SFunc.GetContext());
	}
}
