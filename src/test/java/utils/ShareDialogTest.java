/*
 * Tests the share dialog from showDialogType10, given a title, a description and a URL, through a
 * helper that opens it, taps one target and idles the main looper. An empty URL makes the dialog
 * share ShareUtil.SHAREURL instead. The WeChat test swaps the IWXAPI held in PayUtil's private
 * iwxapi field for a proxy that records sendReq requests, restoring it afterward. The QQ test
 * registers a QQ activity with Robolectric's package manager so the send intent resolves.
 */
package utils;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.brivevel.lams.AppTestBase;
import com.brivevel.lams.R;
import com.brivevel.lams.base.BaseActivity;
import com.brivevel.lams.ui.activity.pay.PayUtil;
import com.brivevel.lams.ui.activity.user.AuthenticationActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ShareDialogTest extends AppTestBase {
    private BaseActivity a;

    @Before
    public void setUp() {
        login("1001");
        a = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
    }

    @Test
    public void copyLinkCopiesTheGivenPageOrTheSharePage() {
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // An empty URL copies SHAREURL, and the dialog closes after copying.
        Dialog dialog = tap("", R.id.copy_the_link);
        assertEquals(ShareUtil.SHAREURL, clipboard.getText().toString());
        assertEquals("复制链接成功", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        tap("https://www.app.example/u/1001", R.id.copy_the_link);
        assertEquals("https://www.app.example/u/1001", clipboard.getText().toString());
    }

    @Test
    public void wechatSendsAWebpageToChatOrMomentsThroughTheSdk() throws Exception {
        // With the original SDK object in place the tap only yields a toast.
        tap("", R.id.wechat);
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        List<SendMessageToWX.Req> sent = new ArrayList<>();
        Field field = PayUtil.class.getDeclaredField("iwxapi");
        field.setAccessible(true);
        Object sdk = field.get(PayUtil.getInstance());
        // The proxy records each sendReq argument and returns true for it; every other method
        // returns false.
        field.set(PayUtil.getInstance(), Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> method.getName().equals("sendReq") && sent.add((SendMessageToWX.Req) args[0])));
        try {
            tap("", R.id.wechat);
            tap("https://www.app.example/u/1001", R.id.circle_of_friends);
        } finally {
            // Restored in finally because PayUtil.getInstance() is reused after this test.
            field.set(PayUtil.getInstance(), sdk);
        }
        // The first request, from the wechat button, targets the chat scene and carries SHAREURL
        // with the dialog's title and description; checkArgs confirms the SDK would accept it. The
        // second, from circle_of_friends, targets the timeline with the given URL.
        assertEquals(SendMessageToWX.Req.WXSceneSession, sent.get(0).scene);
        assertEquals(ShareUtil.SHAREURL, ((WXWebpageObject) sent.get(0).message.mediaObject).webpageUrl);
        assertEquals("来聊天吧", sent.get(0).message.title);
        assertEquals("一起来玩", sent.get(0).message.description);
        assertTrue(sent.get(0).checkArgs());
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, sent.get(1).scene);
        assertEquals("https://www.app.example/u/1001", ((WXWebpageObject) sent.get(1).message.mediaObject).webpageUrl);
    }

    @Test
    public void qqAndQzoneHandAShareIntentToQq() {
        tap("", R.id.qq_friends);
        assertEquals("请先安装QQ", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        // Registers a QQ activity for ACTION_SEND of text/plain aimed at QQ's package, so the
        // dialog's lookup for that intent finds QQ.
        ResolveInfo qq = new ResolveInfo();
        qq.activityInfo = new ActivityInfo();
        qq.activityInfo.packageName = "com.tencent.mobileqq";
        qq.activityInfo.name = "com.tencent.mobileqq.activity.JumpActivity";
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.tencent.mobileqq"), qq);
        for (int id : new int[]{R.id.qq_friends, R.id.qq_space}) {
            tap("https://www.app.example/u/1001", id);
            Intent sent = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals("com.tencent.mobileqq", sent.getPackage());
            // Both QQ buttons send the same text: title, description and URL, joined by newlines.
            assertEquals("来聊天吧\n一起来玩\nhttps://www.app.example/u/1001", sent.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    /**
     * Opens a new dialog on every call; idles once so the dialog is shown and again so work posted
     * by the click has run.
     */
    private Dialog tap(String url, int id) {
        DialogUtils.getInstance().showDialogType10(a, "来聊天吧", "一起来玩", url, "");
        shadowOf(getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
        return dialog;
    }
}
