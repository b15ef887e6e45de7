/*
 * Opens every prompt in DialogUtils over an activity after login("1001"). For each it checks the
 * texts or visibilities named in an id/value list, taps one view, and checks that the click
 * reaches the shared listener rec with the dialog kept open (listens) or that the dialog closes
 * (dismisses). Further tests cover the VIP price fallback to 100, the reward field's 0 to 2000
 * input limit and ignored back key, the type-3 dialog not closing on outside touch, and the red
 * paper dialog's dismiss listener. The setup waits for both the global config and the stored
 * xbapp_price, since several prompts read them.
 */
package utils;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brivevel.lams.AppTestBase;
import com.brivevel.lams.R;
import com.brivevel.lams.base.BaseActivity;
import com.brivevel.lams.bean.BaseBean;
import com.brivevel.lams.bean.Global;
import com.brivevel.lams.ui.activity.user.AuthenticationActivity;
import com.google.gson.Gson;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.listener.OnViewClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class DialogUtilsPromptsTest extends AppTestBase {
    /**
     * Ids of the views whose clicks reached rec; tap clears it before each click, so only that
     * click is counted.
     */
    private final List<Integer> clicks = new ArrayList<>();
    private final OnViewClickListener rec = (holder, view, dialog) -> clicks.add(view.getId());
    private final DialogUtils d = DialogUtils.getInstance();
    private BaseActivity a;

    @Before
    public void setUp() {
        login("1001");
        waitFor(() -> Global.getGlobalConfig() != null && SPutils.getBaseBeanBykey("xbapp_price") != null);
        a = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
    }

    @Test
    public void eachPromptShowsItsTextsAndHandsOnOrDismissesItsClick() {
        // A state of 1 makes tv_vip_tag visible, while the state 0 gift leaves it gone.
        BaseBean vipGift = gift("{\"name\":\"玫瑰\",\"price\":99,\"state\":1}");
        BaseBean gift = gift("{\"name\":\"蛋糕\",\"price\":5,\"state\":0}");
        listens(() -> d.showDialogType3(a, true, h -> h.setText(R.id.tv_page_hint, "标题"), rec), R.id.tv_right,
                R.id.tv_page_hint, "标题");
        // The HTML content "<b>内容</b>" shows as plain 内容 in tv_left, and the right button and
        // divider are gone.
        dismisses(() -> d.showDialogOneButton(a, "提示", "<b>内容</b>"), R.id.tv_left,
                R.id.tv_page_hint, "提示", R.id.tv_left, "内容", R.id.tv_right, View.GONE, R.id.view_vertical_bar, View.GONE);
        listens(() -> d.showDialogOneButton(a, "提示", "好的", rec), R.id.tv_left, R.id.tv_left, "好的", R.id.tv_right, View.GONE);
        listens(() -> d.TowButtonDialog(a, R.mipmap.wechat_popover_icon, "标题", "内容", "取消", "去看看", rec), R.id.btn_dialog_left,
                R.id.tv_dialog_title, "标题", R.id.tv_dialog_content, "内容", R.id.btn_dialog_left, "取消", R.id.btn_dialog_right, "去看看");
        listens(() -> d.showLookWx(a, 0, "", "查看微信", "", rec), R.id.iv_dialog_close,
                R.id.tv_dialog_content, "查看微信", R.id.btn_dialog_sure, "确定");
        // The VIP prompts show 20 and 30 diamonds while the stored xbapp_price is present.
        listens(() -> d.showDialogVIP(a, rec), R.id.btn_open_vip,
                R.id.tv_title_dialoga, "需开通会员", R.id.btn_dia_open, "消耗（20钻石）解锁");
        listens(() -> d.showDialogChartVIP(a, rec), R.id.btn_dia_open, R.id.btn_dia_open, "消耗（30钻石）解锁");
        listens(() -> d.showDialogChartPrivte(a, rec), R.id.btn_dialog_sure);
        listens(() -> d.showDialogChartgril(a, rec), R.id.btn_dialog_sure);
        listens(() -> d.showDialogChartVideo(a, rec), R.id.tv_lingqu);
        dismisses(() -> d.showDialogPicTis(a), R.id.btn_dia_open);
        listens(() -> d.showDialogType_cash(a, "提现成功", "2小时内到账", "招商银行(1234)", rec), R.id.btn_dialog_sure,
                R.id.tv_dialog_title, "提现成功", R.id.tv_daozhang, "2小时内到账", R.id.tv_cash_card_num, "招商银行(1234)");
        listens(() -> d.showDialogType_refound(a, "退款已提交", "a@b.example", rec), R.id.iv_dialog_close,
                R.id.tv_dialog_title, "退款已提交", R.id.iv_dialog_icon, "退款提示", R.id.tv_cash_card_num, "a@b.example",
                R.id.tv_daozhang, View.GONE, R.id.tv_dialog_content, "请确定好账号，因为账号问题退款未能到达您的账号，平台不承担责任。退款将在审核通过后7个工作日内到达");
        // The title embeds the gift price: 99 gives 兑换当前礼物将扣除99钻石.
        listens(() -> d.showGiftDialog(a, vipGift, "送给Ta", "兑换", rec), R.id.btn_dialog_sure,
                R.id.tv_dialog_title, "兑换当前礼物将扣除99钻石", R.id.tv_dialog_content, "送给Ta", R.id.tv_price_gift, "99",
                R.id.tv_gift_name, "玫瑰", R.id.btn_dialog_sure, "兑换", R.id.tv_vip_tag, View.VISIBLE);
        listens(() -> d.showGiftPriceDialog(a, gift, "连续兑换", "", "再来一个", rec), R.id.iv_dialog_close,
                R.id.tv_dialog_title, "连续兑换", R.id.tv_gift_name, "蛋糕", R.id.btn_dialog_sure, "再来一个", R.id.tv_vip_tag, View.GONE);
        listens(() -> d.showDialogDashangPrice(a, rec), R.id.btn_dialog_sure, R.id.btn_dialog_sure, "确定");
        listens(() -> d.showDialogGuanzhuTis(a, rec), R.id.iv_dialog_close, R.id.btn_dialog_sure, "关注");
        // An empty third option hides tv_content_3 and its divider; in the next call an empty
        // title hides the title instead.
        listens(() -> d.showDialogSelecte(a, "举报", "色情", "广告", "", "取消", rec), R.id.tv_content_2,
                R.id.tv_dialog_title, "举报", R.id.tv_content_1, "色情", R.id.tv_content_2, "广告", R.id.tv_cancel, "取消",
                R.id.tv_content_3, View.GONE, R.id.v_line2_2, View.GONE);
        listens(() -> d.showDialogSelecte(a, "", "拍照", "相册", "视频", "关闭", rec), R.id.tv_content_3,
                R.id.tv_dialog_title, View.GONE, R.id.tv_content_3, "视频", R.id.v_line2_2, View.VISIBLE);
        listens(() -> d.showDialogCardTime(a, h -> h.setText(R.id.tv_time_all, "全天"), rec), R.id.tv_time_wanshang,
                R.id.tv_time_all, "全天");
        listens(() -> d.showDialogCardExtra(a, rec), R.id.tv_cancel_btn);
        listens(() -> d.showDialogSayhello(a, "打个招呼吧", "你好呀", rec), R.id.btn_dialog_sure,
                R.id.tv_tis, "打个招呼吧", R.id.tv_dialog_content, "你好呀");
        listens(() -> d.showDialogHello(a, h -> h.setVisibility(R.id.ll_hello_content, View.GONE), rec), R.id.iv_refresh,
                R.id.ll_hello_content, View.GONE);
        listens(() -> d.showDialogAgreement(a, rec), R.id.tv_yhxy);
        dismisses(() -> d.showDialogNoFilterTag(a), R.id.tv_close);
        dismisses(() -> d.showDialogOneNew(a), R.id.tv_close);
        listens(() -> d.showyinsixieyiDia(a, rec), R.id.tv_yinsi_xieyi);
        listens(() -> d.showDialogRedPaper(a, rec, null), R.id.iv_open_redpaper);
        // The amount "50" is shown as 50钻石.
        dismisses(() -> d.showBXGinfo(a, "50"), R.id.iv_dialog_close, R.id.tv_txt_2, "50钻石");
        listens(() -> d.zhuxiao(a, rec), R.id.tv_sure);
        listens(() -> d.chartTisDiaolog(a, rec), R.id.tv_cancel);
    }

    @Test
    public void vipPricesFallBackTo100AndTitleFollowsTheConfig() {
        // Removing xbapp_price from the lams preferences makes both VIP prompts fall back to 100
        // diamonds.
        RuntimeEnvironment.getApplication().getSharedPreferences("lams", 0).edit().remove("xbapp_price").commit();
        BaseBean config = Global.getGlobalConfig();
        // A config with newVipRed 8 switches the title to 需开通超级会员.
        Global.setGlobalConfig(gift("{\"newVipRed\":8}"));
        try {
            assertEquals("消耗（100钻石）解锁", text(open(() -> d.showDialogVIP(a, rec)), R.id.btn_dia_open));
            assertEquals("需开通超级会员", text(ShadowDialog.getLatestDialog(), R.id.tv_title_dialoga));
            assertEquals("消耗（100钻石）解锁", text(open(() -> d.showDialogChartVIP(a, rec)), R.id.btn_dia_open));
        } finally {
            Global.setGlobalConfig(config);
        }
    }

    @Test
    public void rewardFieldTakesOnly0To2000AndBackKeepsItOpen() {
        Dialog dialog = open(() -> d.showDialogDashangPrice(a, rec));
        EditText price = dialog.findViewById(R.id.tv_dialog_content);
        // Text over 2000 is rejected as a whole, leaving the field empty.
        price.setText("2001");
        assertEquals("", price.getText().toString());
        price.setText("200");
        // "200" plus "0" gives 2000, which is kept; adding "1" would make 20001, which is refused,
        // so the field stays "2000".
        price.append("0");
        price.append("1");
        assertEquals("2000", price.getText().toString());
        // A full back key press (down then up) is sent, and the dialog stays showing afterwards.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(getMainLooper()).idle();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void type3IgnoresCancelableAndRedPaperTellsItsDismissal() {
        Dialog type3 = open(() -> d.showDialogType3(a, true, null, rec));
        // Although true is passed as cancelable, the dialog does not close on an outside touch.
        assertFalse(shadowOf(type3).isCancelableOnTouchOutside());
        boolean[] dismissed = {false};
        // The third argument is a dismiss listener; it runs once dismiss has been processed on the
        // main looper.
        TDialog redPaper = d.showDialogRedPaper(a, rec, di -> dismissed[0] = true);
        shadowOf(getMainLooper()).idle();
        redPaper.dismiss();
        shadowOf(getMainLooper()).idle();
        assertTrue(dismissed[0]);
    }

    private static BaseBean gift(String json) {
        return new Gson().fromJson(json, BaseBean.class);
    }

    private Dialog open(Runnable show) {
        show.run();
        shadowOf(getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Opens a dialog, checks id/expected pairs (a String: the text; an Integer: the visibility), taps click. */
    private Dialog tap(Runnable show, int click, Object... expect) {
        Dialog dialog = open(show);
        // The values are read in id/value pairs, so an odd-length list fails with an index error.
        // A visibility mismatch names the view by its resource entry name.
        for (int i = 0; i < expect.length; i += 2) {
            View view = dialog.findViewById((Integer) expect[i]);
            if (expect[i + 1] instanceof String) {
                assertEquals(expect[i + 1], ((TextView) view).getText().toString());
            } else {
                assertEquals(view.getResources().getResourceEntryName(view.getId()), expect[i + 1], view.getVisibility());
            }
        }
        clicks.clear();
        // performClick returns true only when a click listener is attached, so this also proves
        // the tapped view is wired.
        assertTrue(dialog.findViewById(click).performClick());
        shadowOf(getMainLooper()).idle();
        return dialog;
    }

    private void listens(Runnable show, int click, Object... expect) {
        Dialog dialog = tap(show, click, expect);
        // Exactly one click reached rec, and it is the tapped id; the dialog stays open, so
        // closing it is left to the caller.
        assertEquals(Collections.singletonList(click), clicks);
        assertTrue(dialog.isShowing());
    }

    private void dismisses(Runnable show, int click, Object... expect) {
        assertFalse(tap(show, click, expect).isShowing());
    }
}
