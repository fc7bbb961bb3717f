package fenbevio;

import android.content.Intent;
import android.util.Log;

import com.iinmobi.adsdk.AdSdk;
import com.ninegame.payment.sdk.Response;
import com.ninegame.payment.sdk.SDKCallbackListener;
import com.ninegame.payment.sdk.SDKCore;
import com.ninegame.payment.sdk.SDKError;

import oblerix.ISDKPayAsync;
import oblerix.SFunc;

import org.json.JSONException;
import org.json.JSONObject;

public class SDK extends ISDKPayAsync implements SDKCallbackListener
{	
	static final String TAG="9Game";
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
		boolean ishandled=super.doMethod(methodid, jw, jr);
		if(!ishandled)
		{
			switch(methodid)
			{
			case 11:MoreGame(jw,jr);ishandled=true;break;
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
		int price=jr.optInt("price", 1);
		int pid=jr.optInt("pid", 0);
		String title=jr.optString("title","");
		String code=jr.optString("code","");
		String pkey=jr.optString("pkey","");	
		
		int res;
		Intent it=new Intent();
		it.putExtra("app_name", SFunc.GetApplicationName());
		it.putExtra("product_id", code);
		try 
		{
			SDKCore.pay(SFunc.GetContext(), it, this);
			res=119;
		} catch (Exception e) 
		{
			e.printStackTrace();
			res=102;
		}
		return res;
	}
	
	String errorMsg="";
	@Override
	protected void DoGetResult(JSONObject jw,JSONObject jr) throws JSONException
	{
		jw.put("payinfo", errorMsg);
	}
	
	//回调接口 ******************************************************************
	@Override
	public void onErrorResponse(SDKError error) 
	{
		int errorCode = error.getCode(); 	
		String eMsg = error.getMessage();	
		Log.i(TAG, "onErrorResponse: "+errorCode+"="+eMsg);
		errorMsg=eMsg+"\n[ERR:"+errorCode+"]";
		payResult=102;//支付失败
	}
	
	@Override
	public void onSuccessful(int statusCode, Response response)
	{
		if (response != null) 
		{
			Log.i(TAG, "onSuccessful: resp.getType="+response.getType());
			switch (response.getType()) 
			{
			case 101: 
				response.setMessage("00");
				payResult=115;
				break;
			default:
				break;
			}						
		}
	}

}
