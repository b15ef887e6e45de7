package com.brivevel.lams.ui.activity.pay;

import android.app.Activity;
import android.net.Uri;

import com.alipay.sdk.app.PayTask;
import com.brivevel.lams.base.Baseapplicton;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * Hands server orders to Alipay and WeChat.
 */
public class PayUtil {
    /**
     * The app's WeChat app id.
     */
    public static final String APP_ID = "wx0000000000000000";

    private static volatile PayUtil singleton;
    private IWXAPI iwxapi;

    public static PayUtil getInstance() {
        if (singleton == null) {
            synchronized (PayUtil.class) {
                if (singleton == null) {
                    singleton = new PayUtil();
                }
            }
        }
        return singleton;
    }

    public IWXAPI getIwxapi() {
        if (iwxapi == null) {
            iwxapi = WXAPIFactory.createWXAPI(Baseapplicton.getAppContext(), APP_ID, true);
        }
        return iwxapi;
    }

    /**
     * Pays an Alipay order string; blocks, so call it off the main thread. The map holds
     * "resultStatus" ("9000" = paid).
     */
    public Map<String, String> payAli(Activity activity, String orderInfo) {
        return new PayTask(activity).payV2(orderInfo, true);
    }

    /**
     * Sends a WeChat pay request. orderInfo is the server's "k=v&..." string with appid, partnerid,
     * prepayid, package, noncestr, timestamp and sign. False when WeChat did not take the request.
     */
    public boolean payWx(String orderInfo) {
        Uri order = Uri.parse("?" + orderInfo);
        PayReq req = new PayReq();
        req.appId = order.getQueryParameter("appid");
        req.partnerId = order.getQueryParameter("partnerid");
        req.prepayId = order.getQueryParameter("prepayid");
        req.packageValue = order.getQueryParameter("package");
        req.nonceStr = order.getQueryParameter("noncestr");
        req.timeStamp = order.getQueryParameter("timestamp");
        req.sign = order.getQueryParameter("sign");
        getIwxapi().registerApp(APP_ID);
        return getIwxapi().sendReq(req);
    }
}
