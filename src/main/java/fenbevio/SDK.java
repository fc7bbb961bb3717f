/*
 * Connects a payment SDK to the asynchronous payment flow of ISDKPayAsync. The constructor starts
 * SDKCore with the app id and keys, registers this object as the callback listener, and can also
 * start AdSdk. DoOrder starts a purchase and reports WaitSync. The outcome arrives later through
 * onErrorResponse or onSuccessful, which set the inherited payResult. DoGetResult then returns the
 * last error text.
 */
package fenbevio;

import android.content.Intent;
import android.util.Log;

import com.iinmobi.adsdk.AdSdk;
import com.ninegame.payment.sdk.Response;
import com.ninegame.payment.sdk.SDKCallbackListener;
import com.ninegame.payment.sdk.SDKCore;
import com.ninegame.payment.sdk.SDKError;

import oblerix.Ext;
import oblerix.ISDKPayAsync;
import oblerix.Pay;
import oblerix.SFunc;

import org.json.JSONException;
import org.json.JSONObject;

public class SDK extends ISDKPayAsync implements SDKCallbackListener
{	
	static final String TAG="9Game";
	/**
	 * Holds the most recently constructed SDK and stays null until one is built.
	 */
	static SDK instance=null;
	public static SDK getInstance(){return instance;}		
	
	
	JSONObject jfee;
	String curTest;
	
	
	
	public SDK(long appId,String prikey,String pubkey,String testcur,boolean moregame) 
	{
		super(37);
		instance=this;
		this.curTest=testcur;
		
		Intent it=new Intent();//参数见接入文档
		// The numeric id is passed as a string, built by concatenation.
		it.putExtra("app_id", appId+"");
		it.putExtra("private_key", prikey);
		it.putExtra("public_key", pubkey);
		SDKCore.initSDK(SFunc.GetContext(), it, this);
		
		if(moregame)
			AdSdk.getInstance().start(SFunc.GetContext());
	}
	
	
	public static void onDestroy() 
	{
		SDKCore.exitSDK(SFunc.GetContext());
	}	
	
	@Override
	public boolean doMethod(int methodid,JSONObject jw,JSONObject jr) throws JSONException 
	{
		// The base class gets the first chance, so a methodid that it handles never reaches
		// MoreGame here.
		boolean ishandled=super.doMethod(methodid, jw, jr);
		if(!ishandled)
		{
			switch(methodid)
			{
			case Ext.ExMethod.MoreGame:MoreGame(jw,jr);ishandled=true;break;
			default:break;
			}
		}
		
		return ishandled;
	}

	private void MoreGame(JSONObject jw, JSONObject jr) throws JSONException {
		AdSdk.gotoAppList(SFunc.GetContext(),0);
	}
	
	@Override
	protected int DoOrder(JSONObject jw,JSONObject jr) throws JSONException
	{
		// The product code is read from jr and is an empty string when the key is absent.
		String code=jr.optString(Pay.InKey_code,"");
		
		int res;
		Intent it=new Intent();
		it.putExtra("app_name", SFunc.GetApplicationName());
		it.putExtra("product_id", code);
		try 
		{
			SDKCore.pay(SFunc.GetContext(), it, this);
			// The purchase has only been requested at this point, and a callback sets the real
			// outcome later.
			res=Pay.PayFeeResult.WaitSync;
		} catch (Exception e) 
		{
			e.printStackTrace();
			res=Pay.PayFeeResult.Fail;
		}
		return res;
	}
	
	/**
	 * This value is never cleared, so it keeps the message from the last error even after a later
	 * success.
	 */
	String errorMsg="";
	@Override
	protected void DoGetResult(JSONObject jw,JSONObject jr) throws JSONException
	{
		jw.put(Pay.ReKey_payinfo, errorMsg);
	}
	
	//回调接口 ******************************************************************
	@Override
	public void onErrorResponse(SDKError error) 
	{
		int errorCode = error.getCode(); 	
		String eMsg = error.getMessage();	
		Log.i(TAG, "onErrorResponse: "+errorCode+"="+eMsg);
		// For example, message "x" with code 5 becomes "x" followed by a newline and "[ERR:5]".
		errorMsg=eMsg+"\n[ERR:"+errorCode+"]";
		payResult=Pay.PayFeeResult.Fail;//支付失败
	}
	
	@Override
	public void onSuccessful(int statusCode, Response response)
	{
		if (response != null) 
		{
			Log.i(TAG, "onSuccessful: resp.getType="+response.getType());
			// Only type 101 sets Success, and other types or a null response leave payResult
			// unchanged.
			switch (response.getType()) 
			{
			case 101: 
				response.setMessage("00");
				payResult=Pay.PayFeeResult.Success;
				break;
			default:
				break;
			}						
		}
	}

}
