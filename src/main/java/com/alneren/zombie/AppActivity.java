/*
 * Runs the game's Cocos2d-x activity and ties two SDK classes into its lifecycle. onCreate builds
 * a fenbevio.SDK from an app id and two key strings, registers it with Ext so Ext.doMethod can
 * pass it method codes that Ext does not handle itself, then starts the imported jaldera SDK.
 * onDestroy unregisters that handler. Focus changes switch keep-screen-on.
 */
package com.alneren.zombie;

import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import oblerix.Ext;

import jaldera.SDK;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;

public class AppActivity extends Cocos2dxActivity{
	/**
	 * Kept as a field so onDestroy can pass the same instance to Ext.RemoveHandler, which removes
	 * it from the list by equals.
	 */
	fenbevio.SDK payHandler;
	
	@Override  
	protected void onResume() {  
	    super.onResume();  
	    // Unqualified SDK resolves to the imported jaldera.SDK, not to the fenbevio.SDK held in
	    // payHandler.
	    SDK.onResume();  
	}  
    @Override  
    protected void onPause() {  
    	super.onPause();  
        SDK.onPause();  
    }  
	
    @Override
    protected void onCreate(Bundle savedInstanceState){
    	super.onCreate(savedInstanceState);
		// These values are used only by the fenbevio.SDK constructor below.
		long appId      = 120004008L;
		String pubkey   = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCnTTRPItIPR0ngwzCftRQv3uq8H45hli8Fam9pSxhCo8PogwAmtsb7VtWQqEjIhl4EjBp0HiODW1NRO8b8wP4WUFLV6MyHiM7/m5XnmOE1UZXAY22jqqSiHD2kaGrlnjJZf9lnUXcO0B+qdSqSBy2g8zfkUmT+LL8OdkXMmIGuTwIDAQAB";
		String prikey   = "bTkwBWF7YcOxZ8KrwrDDti9xJFjCr8OQwoFHJ8Kyw4HCo8OaLcOuGkbDk8OXw4g3wqkLw7fDmDJ3AXvDh1Byw5QlK8Kewr87wpkYwox+w5nDsMKDR8KRwp/Ck8KJw60kw5bCpSE1acOkSnYOAVUHfzVswpAhXMKIwpF4B8Kjw7bCmsKAw4bCmh5Kwqsjw5DDnMOTEC3ChVpTHg08wpTDisOWGcONesKFIMK/wqnDocOsAcObw5PCuAXDnzLCjGnDhBjDmsO1woRgWcKNPTAIwrbCjsOAEsKtVMO9dBBdwqEWIsKLPsOGw5p1w5bDuG3CjlHDu8Kib0zCnMKaEMOlw5RxAn55I3tFD8OeWVlfdHZZJsKlw4nDoMORwpvCkcKpw6gHw4PDp8ODwprDj8Orw4DDssKJChQ/BCYewqDCk1IwVyXDhloJwqU5w53Co8Olw7HCocODSMK8wpHDgMObG8O4wqZEw7NYd3Fvw7d/RCEsw4QWwodgw4sSGMO0w5LDlSkhwqxEVsKfUMKSRsKsX8OOwr45KQLDocOMw6XCkcOiC8KTZ8K/DcOyw5rDh8K+wr7Dj1RnecKNeMKzBMOUwqjCp8K3wrlrTcKJNsOdw4TDrGvCtnDDni0iwrFGQcO5TQJKeR/DmSbDqcOJUMK/w4NGw7oVKMOCwpDDqTDCqHM5fl3CuTxgw40ZwqDCtDkEIsKNTcOjwp3CgsOPVsKXHFVswoHCo8Kcw7LDvEHCtz7CsioUNA7Cq8KPwoLChwoKeErDqMOEeyh3w6LCj8KoOhlFE8Kywo/Do8Okwrw7wocCw4BfBxXDt8KdXx45b0x5HMO/FBMuwqDDu8KWMlbDvcK4UcKaP8OMw4R8fcOjwqA2X8OABcK7BsKCw6QRwqcsUMOLwpHCmQfDjsOTbMKlw693wo4lw7Rrwo/CtzwBckRnccOHATjDkBrDmgvChX3Cp8KDSAfDqD7DlDHDkcKpBwzDpMKIdMKGdDHDuiwIwrXChMOywpljVcKjRH/CmCrDqMK9BcKEwrMdJm4mw5jDtMKgwpHDuHHCi27Do03CoMKiwojCmsOqwopxN8KKS1XDowQvVMOwYX8gMEMSwo1celHDgMKLwrnCvsO1NCrCosKMw7bCrsO8G8OYFsKQKAzDtDFsbMOyNjsVB8OBw4gxw5pVw5fCkzzDksOuw4XDkj7CtsOhwqIcPMK8wonCvjguw6Z/FAbCsMO+PW1sw5NJw79tTsOBw6pTBsKdwp16PMKwCMORTMKsBGZPU3LDssK/VcOLG8K3F8KrWcOBZMONW8KPJ8OcawTDnxzDrsOGw5I7wr/CqMKOw5HDrybDg1vDn8OtNMKZw7hIccKDEDgvBsK6wqtIAHbDi2LDrMKawrPDt3NSw7/ClMKUUcOzw5nCv8KhNMOjcU03cMKTw4clLMOadWdWGCfDr2DCpRrCtMKUJmo9wqd6IcKcwq3Cs8OicMO0w7/DnsODLsODwqjClx7CisOkAGoCH8K+FGHDpFjDpMK9cAxDw7jCp1nCmcOowqfCvMOqw5bCgsKRIk3DksO7w4l8PMO0DkgWBivDuUIdw4LCgXhga8KkVHTCoMOvwoTDkMOeZCpraRPDlSfCh8OiAcKTccOVCypXwrrDu8OCScOnJcK5MBnDksOLwpQzUMKwQcKqwrAYwpBnwpJowqHCosKaZn3CmMOmwrXDtmvCocKjM8KvwqnDgw==";
		
		// Registers the handler before native code can dispatch to it; onDestroy removes it, so a
		// recreated activity leaves no stale handler behind.
		payHandler = new fenbevio.SDK(appId, prikey,pubkey,"", true);
		Ext.AddHandler(payHandler);
		
		SDK.onCreate();
		// The screen starts kept on; onWindowFocusChanged switches it after this.
		BackLightOn(true);
    }
    
	@Override
	public void onDestroy(){
		Ext.RemoveHandler(payHandler);
		// A static call on the class, not on payHandler; it runs before super.onDestroy tears down
		// the activity.
		fenbevio.SDK.onDestroy();
		super.onDestroy();
	}
	
	/**
	 * Sets or clears FLAG_KEEP_SCREEN_ON on this activity's window.
	 */
	void BackLightOn(boolean on){
		if(on)
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		else
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus){
		super.onWindowFocusChanged(hasFocus);
		Log.i("COCOS", "onWindowFocusChanged: " + hasFocus);
		// On regained focus, keep-screen-on is set again and background music resumes. On lost
		// focus only the flag is cleared; music is not paused here.
		if(hasFocus){
			BackLightOn(true);
			Cocos2dxHelper.resumeBackgroundMusic();
		}
		else{
			BackLightOn(false);
		}
	}
}
