/*
 * Holds shared payment constants. InKey_ names are request fields, ReKey_ names are response
 * fields, and Mul_ExMethod spaces each channel's method codes 1000 apart.
 */
package oblerix;

public class Pay {
	public static final String InKey_count = "count";
	public static final String InKey_price = "price";
	public static final String InKey_title = "title";
	public static final String InKey_pid 	= "pid";
	public static final String InKey_code 	= "code";
	public static final String InKey_uid 	= "uid";
	public static final String InKey_uname	= "uname";
	public static final String InKey_rid 	= "rid";
	public static final String InKey_rname = "rname";
	public static final String InKey_rate 	= "rate";
	public static final String InKey_pkey	= "pkey";
	
	public static final String ReKey_payre	= "payre";
	public static final String ReKey_payicode = "payicode";
	public static final String ReKey_payerr = "payerr";
	public static final String ReKey_payinfo = "payinfo";
	
	public static final int Mul_ExMethod = 1000;
	/**
	 * Each result code is a distinct int. Unknow is the state the ISDKPayAsync constructor sets
	 * before any order.
	 */
	public class PayFeeResult{
		public static final int Unknow = 0x75;
		public static final int Cancel = 0x63;
		public static final int Fail = 0x66;
		public static final int Success = 0x73;
		public static final int Begin = 0x62;
		public static final int WaitSync = 0x77;
	}
}
