/*
 * Base for payment handlers that each claim two method codes from their channel id: PayChID*1000+1
 * places an order, +2 queries the result. Channel 3, for example, claims 3001 and 3002. Both paths
 * write payResult under payre.
 */
package oblerix;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ISDKPayAsync implements Ext.IExtHandler{
	public int payResult;
	protected int PayChID;
	protected ISDKPayAsync(int paychid){
		PayChID = paychid;
		payResult = Pay.PayFeeResult.Unknow;
	}
	
	public boolean doMethod(int method, JSONObject jw, JSONObject jr)throws JSONException {
		if(method == PayChID * Pay.Mul_ExMethod + 1){
			Order(jw, jr);
			return true;
		}
		if(method == PayChID * Pay.Mul_ExMethod + 2){
			GetResult(jw,jr);
			return true;
		}
		return false;
	}
	void GetResult(JSONObject jw, JSONObject jr)throws JSONException {
		//这里要考虑同步、异步两种，如果是同步的有特殊意义
		DoGetResult(jw,jr);
		jw.put(Pay.ReKey_payre, payResult);
	}
	void Order(JSONObject jw, JSONObject jr)throws JSONException {
		payResult = Pay.PayFeeResult.Begin;
		// DoOrder's return value replaces Begin and becomes the stored result.
		payResult = DoOrder(jw,jr);
		jw.put(Pay.ReKey_payre, payResult);
	}
	protected abstract int DoOrder(JSONObject jw,JSONObject jr)throws JSONException;
	protected abstract void DoGetResult(JSONObject jw,JSONObject jr)throws JSONException;
}
