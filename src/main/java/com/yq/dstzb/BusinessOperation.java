/*
 * Bridges the native Cocos game and Android. Command strings from native code are parsed into
 * key/value maps, run on the UI thread through a handler, and answered through the native
 * CommandBusinessFromAndroid. Purchases pick a billing SDK by the SIM operator code from
 * GetOperator: 1 uses GameInterface, 2 uses Utils and 3 uses EgamePay. All state is static, so
 * init must run first to set app. tempPayCode holds the pay code that SucceedCallBack credits, and
 * payflag stays true from order_n until ChangState clears it after a result arrives.
 */
package com.yq.dstzb;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import com.lylib.OBilling;
import com.tencent.tmgp.dstzb.R;
import com.umeng.analytics.game.UMGameAgent;
import com.unicom.dcLoader.Utils;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class BusinessOperation {

	/**
	 * Activity set by init; every other method uses it for context, for the UI thread and for
	 * finishing, so any call made before init fails.
	 */
	static shjs app;
	private static final String TAG = "Coocos2dx";
	public static final int CHINAMOBILE = 5, CHINAUNICOM = 6, CHINATELECOM = 7;
	public static int FLAG = 0 ;		
	/**
	 * Implemented on the native side; replies are sent as "<command id>;<value>", for example
	 * "102;3" when GetOperator returns 3.
	 */
	public static native void CommandBusinessFromAndroid(String str);// JNI	
	
	/**
	 * The context must be an shjs instance or the cast throws; extra parameters are ignored, and
	 * billing SDK setup runs before UMGameAgent is initialized.
	 */
	public static void init(Context context, String... paramet) {
		app = (shjs) context;
		initSDK();
		UMGameAgent.setDebugMode(true);
		// SDK初始化
		UMGameAgent.init(app);
	}

	private static void initSDK(){
		// SIM state 0 means the primary slot is not ready, so no billing SDK is initialized;
		// order_n repeats the same check and fails the purchase.
		if(getSimState() == 0){
			System.out.println("三网检测：主卡异常");
			Toast.makeText(app, "卡类型未知！", Toast.LENGTH_SHORT).show();
		}else {
			// Only the SDK for the detected operator is initialized; operator 0 initializes none.
			switch (GetOperator("")) {
			case 0:
				//没有检测到手机卡
				System.out.println("三网检测：主卡类型未知");
				break;
			case 1:
				//SDK初始化
				GameInterface.initializeApp(app);									
				//打开计费器
				OBilling.init(app);
				break;
			case 3:
				//电信支付SDK初始化
				initSDK_DX();
				break;
			case 2:
				//联通支付SDK初始化
				initSDK_LT();	
				break;
			}
		}
	}
	
	private static void initSDK_DX() {
		EgamePay.init(app);
	}
	
	private static void initSDK_LT() {
	
		// Runs on the UI thread, installing CrashHandler before Utils initSDK; the listener only
		// logs the initialization result.
		app.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				CrashHandler crashHandler = CrashHandler.getInstance();
				crashHandler.init(app);
				Utils.getInstances().initSDK(app, new Utils.UnipayPayResultListener()
				{
					@Override
					public void PayResult(String paramString1, int paramInt1,
							int paramInt2, String paramString2)
					{
						Log.e("unipaysdk", "initSDK " + paramInt1 + " " + paramString2);
					}
				});	
			}
		});
			
	}
	
	/**
	 * payCode is a comma list: field 0 is the buy code read by SucceedCallBack, field 2 the Utils
	 * pay code, field 3 the EgamePay alias and field 5 the GameInterface billing index, so
	 * operator 1 needs at least six fields.
	 */
	public static void order_n(final String payCode, String callback) {
		
		payflag = true;
		final String[] code = payCode.split(",");
		// Saved so a success callback can check that the billing index it receives belongs to this
		// order.
		tempPayCode = payCode;
		app.runOnUiThread(new Runnable(){
			public void run()
			{
				if(getSimState() == 0){
					BusinessOperation.MyLog(3, "三网检测：主卡异常");
					Toast.makeText(app, "购买失败", Toast.LENGTH_SHORT).show();
				}else {
					switch (GetOperator("")) {
					case 0:
						Toast.makeText(app, "购买失败", Toast.LENGTH_SHORT).show();
						break;
					case 1:
						OBilling.startBilling(app);	//打开计费器
						GameInterface.doBilling(app, true, true, code[5], null, payCallback);
						break;
					case 2:
						Utils.getInstances().pay(app, code[2], new Utils.UnipayPayResultListener()
						{	
							public void PayResult(String orderId, int result, int arg2, String msg) {
								// The last three characters of the order id serve as the billing
								// index; an id ending in "003" gives "003", credited only if
								// tempPayCode contains it, and an id shorter than three characters
								// throws.
								String billingIndex = orderId.substring(orderId.length() - 3);
								switch (result) {
								case 1: // 支付成功
									Toast.makeText(app, "购买成功", Toast.LENGTH_SHORT).show();
									SucceedCallBack(billingIndex);
									break;
								case 2: // 支付失败
									Toast.makeText(app, "购买失败", Toast.LENGTH_SHORT).show();
									break;
								case 3: // 支付取消						
									Toast.makeText(app, "购买取消", Toast.LENGTH_SHORT).show();
									break;
								}
								// Runs for every result code, including unlisted ones, so payflag
								// is always cleared afterwards.
								ChangState();
							}	
						}); 
						break;
					case 3:
						// EgamePay takes the alias under "toolsAlias", and paySuccess reads the
						// same key back.
						HashMap<String, String> payParams = new HashMap<String, String>();
				    	payParams.put("toolsAlias", code[3]);
				    	/**调用爱游戏支付接口*/
						Pay(payParams);
						break;
					
					default:
						break;
					}
				}
			}
		
		});
		
	}

	/**
	 * Only opens the dialer with the number filled in; a null or empty number does nothing.
	 */
	public static void CallPhone(String phoneNumber) {
		if (null != phoneNumber && !phoneNumber.equals("")) {
			Intent myIntentDial = new Intent(Intent.ACTION_DIAL,Uri.parse("tel://" + phoneNumber));
			app.startActivity(myIntentDial);
		}
	}

	/**
	 * Receives messages posted by CommandBusinessFromCocos, where what is the CommandID and obj is
	 * the parsed key/value map.
	 */
	private static Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Map<String, String> data = (Map<String, String>) msg.obj;
			switch (msg.what) {
			case CommandID.EXITGAME:
				exitGame();
				break;
			case CommandID.BUY:
				createPayDialog(data.get("PayCode"));
				break;
			case CommandID.ISMUSICENABLED:
				CommandBusinessFromAndroid(CommandID.ISMUSICENABLED + ";"+ (BusinessOperation.isMusicEnabled() ? 1 : 0));
				break;
			case CommandID.PLATFORM:
				// Replies with the raw operator code 0 to 3, not the platform code from
				// getPlatformCode.
				CommandBusinessFromAndroid(CommandID.PLATFORM + ";" + GetOperator(""));
				break;
			
			case CommandID.BUY_HELMET:
				// The value is "name,use,count"; "Helmet=shield,1,3" reports buy("shield", 1, 3),
				// and a non-numeric count throws NumberFormatException.
				String s =  data.get("Helmet");
				String items[] =  s.split(",");
				String item_name = items[0];
				int use = Integer.parseInt(items[1]);
				int count = Integer.parseInt(items[2]); 
				UMGameAgent.buy(item_name,use,count);
				break;
			case CommandID.LEVEL_COUNT:
				String item =  data.get("Level");
				String it[] =  item.split(",");
				String  level_name = it[0];
				// Second field 0 starts, 1 fails and 2 finishes the level; any other value reports
				// nothing.
				switch (Integer.parseInt(it[1])) {
				//启动关卡
				case 0:
					UMGameAgent.startLevel(level_name);					
					break;
				//失败关卡
				case 1:
					UMGameAgent.failLevel(level_name);
					break;
				//完成关卡
				case 2:
					UMGameAgent.finishLevel(level_name);
					break;
				}
				break;
			case CommandID.CALL_PHONE:
				// The key is read as "CallPhnoe", so the sender must use that exact spelling.
				CallPhone(data.get("CallPhnoe"));
				break;
			case CommandID.GAME_MORE:
				moreGame();
				break;
			}
		}

	};

	/**
	 * Input is "key=value;key=value" and must include CommandID; "CommandID=100;PayCode=1041,..."
	 * reaches createPayDialog 500 ms later. Empty strings and strings without CommandID are
	 * dropped.
	 */
	public static void CommandBusinessFromCocos(final String str) {

		app.runOnUiThread(new Runnable() {
			public void run() {
				Map<String, String> data = GetDataByString(str);
				if (null != data && !data.isEmpty()) {
					if (null != data.get("CommandID")) {
						Message msg = handler.obtainMessage(
								Integer.parseInt(data.get("CommandID")), data);
						handler.sendMessageDelayed(msg, 500);
					}
				}
			}
		});
	}

	/**
	 * Returns null for null or empty input. Each ";" segment is split on "=" and only the first
	 * two parts are used, so a segment without "=" throws, text after a second "=" is lost, and a
	 * repeated key keeps its last value.
	 */
	private static Map<String, String> GetDataByString(String str) {
		Map<String, String> data = null;
		if (null != str && !"".equals(str)) {
			data = new HashMap<String, String>();
			String[] datas = str.split(";");
			for (int i = 0; i < datas.length; i++) {
				String[] tmp = datas[i].split("=");
				data.put(tmp[0], tmp[1]);
			}
		}
		return data;
	}

	/**
	 * 
	 * @param t
	 *            1、info 2、warn 3、error
	 * @param str
	 *            str
	 */
	public static void MyLog(int t, String str) {
		switch (t) {
		case 1:
			Log.i(TAG, str);
			break;
		case 2:
			Log.w(TAG, str);
			break;
		case 3:
			Log.e(TAG, str);
			break;
		// Any level other than 2 or 3 is logged as info.
		default:
			Log.i(TAG, str);
			break;
		}
	}

	private static Dialog dialog = null;
	
	/**
	 * Set by the first call and cleared by a timer 2 seconds later; a second call inside that
	 * window finishes the activity and exits the process.
	 */
	private static Boolean isExit = false;
	private static void exitBy2Click() {

		if (!isExit) {
			isExit = true; // 准备退出
			Toast.makeText(app, "再按一次退出",Toast.LENGTH_SHORT).show();
			Timer tExit = new Timer();
			tExit.schedule(new TimerTask() {
				@Override
				public void run() {
					isExit = false; // 取消退出
				}
			}, 2000); // 2秒后取消退出状态
		} else {
			app.finish();
			System.exit(0);
		}
	}
	
	public static boolean payflag = false;
    //记录购买成功点
 	public static void SucceedCallBack(String paycode) { 					
 		// The check is a substring test against the whole stored pay code, and a null or empty
 		// index is ignored.
 		if(null == paycode || "".equals(paycode) || !tempPayCode.contains(paycode))return;		
 		String[] it = tempPayCode.split(",");
 		// The item credited comes from field 0 of tempPayCode, not from the index passed in; a
 		// non-numeric field 0 throws.
 		int buy_code = Integer.parseInt(it[0]);
 		switch (buy_code) {
			case CommandID.BUY_111:
				// Each listed buy code notifies native code with "<buy code>;" and then reports
				// the payment to UMGameAgent with the operator's platform code; unlisted codes do
				// nothing.
				CommandBusinessFromAndroid(CommandID.BUY_111+";");
                UMGameAgent.pay(19.00, it[0], 1, 1.00, getPlatformCode());
                break;
			case CommandID.BUY_110:
				CommandBusinessFromAndroid(CommandID.BUY_110+";");
                UMGameAgent.pay(1.00, it[0], 1, 1.00, getPlatformCode());
				break;	
			case CommandID.BUY_109:
				CommandBusinessFromAndroid(CommandID.BUY_109+";");
                UMGameAgent.pay(19.00, it[0], 1, 1.00, getPlatformCode());
				break;
			case CommandID.BUY_101:
				CommandBusinessFromAndroid(CommandID.BUY_101+";");
				UMGameAgent.pay(4, it[0], 1, 4000, getPlatformCode());
				break;
			case CommandID.BUY_102:
				CommandBusinessFromAndroid(CommandID.BUY_102+";");
				UMGameAgent.pay(9, it[0], 1, 9900, getPlatformCode());
				break;	
			case CommandID.BUY_103:
				CommandBusinessFromAndroid(CommandID.BUY_103+";");
				UMGameAgent.pay(19, it[0], 1, 28500, getPlatformCode());
				break;
			case CommandID.BUY_104:
				CommandBusinessFromAndroid(CommandID.BUY_104+";");
				UMGameAgent.pay(29, it[0], 1, 58000, getPlatformCode());
				break;						
			case CommandID.BUY_105:
				CommandBusinessFromAndroid(CommandID.BUY_105+";");
				UMGameAgent.pay(4, it[0], 1, 400, getPlatformCode());
				break;
			case CommandID.BUY_106:
				CommandBusinessFromAndroid(CommandID.BUY_106+";");
				UMGameAgent.pay(9, it[0], 1, 990, getPlatformCode());
				break;	
			case CommandID.BUY_107:
				CommandBusinessFromAndroid(CommandID.BUY_107+";");
				UMGameAgent.pay(19, it[0], 1, 2850, getPlatformCode());
				break;
			case CommandID.BUY_108:
				CommandBusinessFromAndroid(CommandID.BUY_108+";");
				UMGameAgent.pay(29, it[0], 1, 5800, getPlatformCode());
				break;
			
 		}
 		
		return;
	}
 	
 	private static int getPlatformCode()
    { 		
		// The CHINAMOBILE default also covers operator 0, when no known SIM is found.
		int platform = CHINAMOBILE;

		switch (GetOperator(""))
		{
			//移动
			case 1:
				platform = CHINAMOBILE;
				break;
				
			//联通	
			case 2:
				platform = CHINAUNICOM;
				break;
			//电信		
			case 3:
				platform = CHINATELECOM;
				break;
		}
		return platform;
    }
	
	static final GameInterface.IPayCallback payCallback = new GameInterface.IPayCallback() {
		public void onResult(int resultCode, String billingIndex, Object obj) {
			String result = "";
			switch (resultCode) {
			case 1: // 支付成功
				// A success whose obj reads "10" is shown as an SMS timeout and not credited; obj
				// must be non-null here.
				if ("10".equals(obj.toString())) {
					result = "短信计费超时";
					break;
				}
				result = "购买成功";
				SucceedCallBack(billingIndex); // 设置购买成功
				break;
			case 2: // 支付失败
				result = "购买失败";
				break;
			// Every code other than 1 and 2 is shown as a cancel.
			default: // 支付取消
				result = "购买取消";
				break;
			}
			Toast.makeText(app, result, Toast.LENGTH_SHORT).show();
			ChangState();
		}
	};

	public static int GetOperator(String imsi) {
		
		int op = 0;
		// The SIM operator string is compared with fixed lists; a null or unlisted value leaves op
		// at 0.
		TelephonyManager telManager = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
		String operator = telManager.getSimOperator();
		if (null != operator)	
	    {
	      if ((operator.equals("46000")) || (operator.equals("46002")) 
	    		  || (operator.equals("46007")) || (operator.equals("46020"))){
	    	  //中国移动卡
	    	  op = 1;
	      }else if ((operator.equals("46001")) || (operator.equals("46006"))){
	    	  //中国联通卡
	        op = 2;
	      }else if ((operator.equals("46003")) || (operator.equals("46005")) || (operator.equals("46011"))){
	    	  //中国电信卡
	        op = 3;
	      }
	
	    }
	    
		return op;
	}

	//双卡接口
	public static int getSimState() {
		try {
			// This multi-SIM manager is looked up by reflection; if it is missing or any call
			// fails, the exception is swallowed and 1 is returned. Only slot 0 decides the result;
			// slot 1 is just logged.
			Class<?> c = Class.forName("android.telephony.MSimTelephonyManager");
			Method getDefault = c.getMethod("getDefault");
			Method getSimState = c.getMethod("getSimState", int.class);

			Object o = getDefault.invoke(c);

			int sim1State = (Integer) getSimState.invoke(o, 0);
			
			int sim2State = (Integer) getSimState.invoke(o, 1);
			
			System.out.println("mSim1State = " + sim1State + " , mSim2State = " + sim2State);
			if (sim1State != TelephonyManager.SIM_STATE_READY)
				return 0; // 主卡状态异常
			else
				return 1;

		} catch (Exception ex) {
		}
		return 1; // 是正常单卡
	}

	//支付接口回调
	static void Pay(HashMap<String, String> payParams) {
		/****具体调用以及处理支付结果, 请根据需求在 EgamePayListener 回调中处理   */
		EgamePay.pay(app, payParams, new EgamePayListener() {
			String message = "";

			@Override
			public void paySuccess(Map<String, String> params) {
				Toast.makeText(app, "购买成功", Toast.LENGTH_SHORT).show();
				// The alias is code[3] of the stored pay code, so SucceedCallBack's contains check
				// passes unless tempPayCode changed meanwhile.
				SucceedCallBack(params.get("toolsAlias")); // 设置购买成功
				ChangState();
			}
			
			@Override
			public void payFailed(Map<String, String> params, int errorInt) {
				String message = "购买失败＝>道具" + params.get("toolsAlias") + "支付失败：错误代码：" + errorInt;
				Toast.makeText(app, message, Toast.LENGTH_SHORT).show();
				ChangState();
			}
			
			@Override
			public void payCancel(Map<String, String> params) {
				Toast.makeText(app, "购买取消" , Toast.LENGTH_SHORT).show();
				ChangState();
			}
		});
	}
	
	public static String tempPayCode;
	/**
	 * Opens only when no dialog is showing, so repeated BUY commands are ignored and tempPayCode
	 * is not overwritten while one is open. Each button clears dialog before acting, so the next
	 * BUY can open a new one.
	 */
	private static void createPayDialog(final String paycode) {
		if (dialog == null) {
			tempPayCode = paycode;
			dialog = new Dialog(app, R.style.myDialogTheme);
			LayoutInflater inflater = (LayoutInflater) app.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View v = inflater.inflate(R.layout.select, null);
			v.findViewById(R.id.button_dx).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (dialog != null) {
								dialog.dismiss();
								dialog = null;
							}
							// button_dx starts operator billing, while button_yyb below hands the
							// pay code to app.getGoodsOrderFromClient instead.
							BusinessOperation.order_n(paycode, "");
						}
					});
			v.findViewById(R.id.button_yyb).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (dialog != null) {
								dialog.dismiss();
								dialog = null;
							}
							app.getGoodsOrderFromClient(paycode);
						}
					});
			v.findViewById(R.id.button_close).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (dialog != null) {
								dialog.dismiss();
								dialog = null;
							}
						}
					});
			dialog.setContentView(v);
			dialog.show();
			// Not cancelable, so only the buttons close it; a back press would dismiss it without
			// clearing the dialog field, and no later dialog could open.
			dialog.setCancelable(false);
			Window win = dialog.getWindow();
			win.getDecorView().setPadding(0, 0, 0, 0);
			WindowManager.LayoutParams lp = win.getAttributes();
			// Stretches the dialog to the full screen width with no decor padding.
			lp.width = WindowManager.LayoutParams.FILL_PARENT;
			lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
			win.setAttributes(lp);
		}
	}
	
	/**
	 * Looks up the cost by field 0; "1043,..." gives 190, unlisted codes give 0, and a non-numeric
	 * field throws.
	 */
	public static int PayCost(String pay)
    {  
		int buyCode = 0;
		int cost = 0;
		String[] tmp = pay.split(",");
		buyCode = Integer.parseInt(tmp[0]);
		switch (buyCode) {
			case CommandID.BUY_111:
				cost = 190;
				break;
			case CommandID.BUY_110:
				cost = 10;
				break;	
			case CommandID.BUY_109:
				cost = 190;
				break;
			case CommandID.BUY_101:
				cost = 40;				
				break;
			case CommandID.BUY_102:
				cost = 90;
				break;	
			case CommandID.BUY_103:
				cost = 190;
				break;
			case CommandID.BUY_104:
				cost = 290;
				break;
			case CommandID.BUY_105:
				cost = 40;
				break;
			case CommandID.BUY_106:
				cost = 90;
				break;
			case CommandID.BUY_107:
				cost = 190;
				break;
			case CommandID.BUY_108:
				cost = 290;
				break;
		}		
		return cost;
    }
	
	/**
	 * Returns field 0 unchanged; "1043,x" gives "1043".
	 */
	public static String ProductId(String pay)
    {  
		String productId = "";
		String[] tmp = pay.split(",");
		productId = tmp[0];		
		return productId;
    }
	
	/**
	 * Display name for the buy code in field 0; unlisted codes give an empty string.
	 */
	public static String ItemName(String pay)
    {  
		int buyCode = 0;
		String name = "";
		String[] tmp = pay.split(",");
		buyCode = Integer.parseInt(tmp[0]);
		switch (buyCode) {
			case CommandID.BUY_111:
				name = "翻牌礼包";
				break;
			case CommandID.BUY_110:
				name = "超值礼包";
				break;	
			case CommandID.BUY_109:
				name = "豪华礼包";
				break;
			case CommandID.BUY_101:
				name = "4000钱币"; 				
				break;
			case CommandID.BUY_102:
				name = "9900钱币";
				break;	
			case CommandID.BUY_103:
				name = "28500钱币";
				break;
			case CommandID.BUY_104:
				name = "58000钱币";
				break;
			case CommandID.BUY_105:
				name = "40钻石";
				break;
			case CommandID.BUY_106:
				name = "99钻石";
				break;
			case CommandID.BUY_107:
				name = "285钻石";
				break;
			case CommandID.BUY_108:
				name = "580钻石";
				break;
		}		
		return name;
    }
	
	/**
	 * Posted to the handler 100 ms later, so payflag is cleared on the handler's thread after the
	 * result toast is shown.
	 */
	public static void ChangState() {
		handler.postDelayed(new Runnable() {
			public void run()
			{
				payflag = false;
			}
		}, 100);
	}
	
	private static void exitGame() {
		// finish runs first and System.exit then ends the whole process.
		app.runOnUiThread(new Runnable(){
			public void run() {
				app.finish();
				System.exit(0);
			}	
		});
	
	}

	private static void moreGame() {
	}
	
	private static boolean isMusicEnabled() {
		
		return true;
	}
	
}
