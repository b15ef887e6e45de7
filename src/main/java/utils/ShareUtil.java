/*
 * Shares a web page link. shareWx builds a WeChat SDK webpage message and sends it through the
 * IWXAPI held by PayUtil, while shareQQ and shareQzone both start the same plain-text ACTION_SEND
 * intent aimed at the QQ package. Both paths fall back to SHAREURL when the target URL is null or
 * empty, and both toast when the share cannot be handed over.
 */
package utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.brivevel.lams.ui.activity.pay.PayUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

/**
 * Shares the app's page to WeChat (through its SDK) and to QQ (through a share intent); SHAREURL
 * when no page is given.
 */
public class ShareUtil {
    public static final String SHAREURL = "https://www.app.example/share.html";
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    private static final ShareUtil INSTANCE = new ShareUtil();

    public static ShareUtil getInstance() {
        return INSTANCE;
    }

    /**
     * scene 0: a WeChat chat; 1: the friends' circle.
     */
    public void shareWx(Activity activity, int scene, String title, String summary, String targetUrl, String imgUrl) {
        WXWebpageObject webpage = new WXWebpageObject();
        // TextUtils.isEmpty treats null and empty alike, so both fall back to SHAREURL.
        webpage.webpageUrl = TextUtils.isEmpty(targetUrl) ? SHAREURL : targetUrl;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = summary;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A time-based transaction id, "share" followed by the current millis, so separate
        // requests carry different ids.
        req.transaction = "share" + System.currentTimeMillis();
        req.message = message;
        // Only 1 selects the timeline; 0 and any other value go to a chat session.
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // A false return from sendReq is reported to the user as WeChat not being installed.
        if (!PayUtil.getInstance().getIwxapi().sendReq(req)) {
            ViewsUtils.showToast("请先安装微信");
        }
    }

    public void shareQQ(Activity activity, String title, String summary, String targetUrl, String imgUrl) {
        shareToQQ(activity, title, summary, targetUrl);
    }

    public void shareQzone(Activity activity, String title, String summary, String targetUrl, String imgUrl) {
        shareToQQ(activity, title, summary, targetUrl);
    }

    private void shareToQQ(Activity activity, String title, String summary, String targetUrl) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.setPackage(QQ_PACKAGE);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // Title, summary and link go on three lines of one text, since a plain-text share has no
        // separate link field.
        intent.putExtra(Intent.EXTRA_TEXT, title + "\n" + summary + "\n" + (TextUtils.isEmpty(targetUrl) ? SHAREURL : targetUrl));
        // Without this check, startActivity would throw ActivityNotFoundException when no activity
        // in the QQ package can take the intent.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            ViewsUtils.showToast("请先安装QQ");
            return;
        }
        activity.startActivity(intent);
    }
}
