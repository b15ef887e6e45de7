/*
 * Builds and shows the app's pop-up dialogs from one shared instance, mostly through the TDialog
 * builder and, in two places, through a raw PopupWindow or Dialog. Most show methods fix the
 * layout, gravity, dim and width, then either wire their own click handling or pass clicks to an
 * OnViewClickListener supplied by the caller. Package-private static bind* methods hold the
 * view-filling logic that each layout needs. Some dialogs call the backend through RetrofitClient
 * and report results with ViewsUtils toasts, closing any progress dialog on both success and
 * error. The post-entry dialog keeps its last fetched image, text and tag in instance fields,
 * which its send button reads later.
 */
package utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.brivevel.lams.R;
import com.brivevel.lams.adapter.DialogListTisAdapter;
import com.brivevel.lams.base.BaseActivity;
import com.brivevel.lams.bean.BaseBean;
import com.brivevel.lams.bean.BaseModel;
import com.brivevel.lams.bean.BaseObjectBean;
import com.brivevel.lams.bean.DynamicBean;
import com.brivevel.lams.bean.DynamicModel;
import com.brivevel.lams.bean.EvGiftMsg;
import com.brivevel.lams.bean.Global;
import com.brivevel.lams.eventmessage.EvBusUtils;
import com.brivevel.lams.net.RetrofitClient;
import com.brivevel.lams.net.RxScheduler;
import com.brivevel.lams.ui.activity.pay.PayActivity;
import com.brivevel.lams.ui.activity.pay.PayUtil;
import com.brivevel.lams.ui.activity.rongyun.ChartActivity;
import com.brivevel.lams.ui.activity.user.AuthenticationActivity;
import com.brivevel.lams.ui.activity.user.MyContactActivity;
import com.brivevel.lams.update.AppUtils;
import com.brivevel.lams.view.NoScorollGridView;
import com.luck.picture.lib.tools.ToastUtils;
import com.sunfusheng.GlideImageView;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

/**
 * Holds no per-dialog objects except the three post-entry fields; each show method builds a new
 * dialog, so calling one twice stacks two dialogs.
 */
public class DialogUtils {

    /**
     * Set to 1 while the invite popup from showDialogshuikanguowo is up and back to 0 when it
     * closes, so a second invite cannot open on top of the first. Being public and static, code
     * anywhere can read or reset it.
     */
    public static int popupBigPhotos = 0;

    /**
     * volatile makes a fully built instance visible to other threads before they read the
     * reference, which the double-checked lock in getInstance relies on.
     */
    private volatile static DialogUtils singleton;

    /**
     * Shared by bindDialogTake, the refresh button and the send button of the post-entry dialog: a
     * successful fetch overwrites all three, and send reads them. They start empty and keep
     * whatever the latest successful fetch stored, even across separate dialogs, because the
     * instance is a singleton.
     */
    String image1 = "", content = "", biaoqian = "";

    /**
     * Private so that getInstance is the only way to obtain an instance.
     */
    private DialogUtils() {
    }

    /**
     * Double-checked locking: the unsynchronized check skips the lock once the instance exists,
     * and the second check inside the lock stops two threads that both saw null from creating two
     * instances.
     */
    public static DialogUtils getInstance() {

        if (singleton == null) {
            synchronized (DialogUtils.class) {
                if (singleton == null) {
                    singleton = new DialogUtils();
                }
            }
        }
        return singleton;
    }

    //收看过我邀请视频弹窗
    public void showDialogshuikanguowo(BaseActivity activity, String heraderurl, String atuid, String targetUserNick) {

        // Returns at once when there is no activity or another invite popup is already showing
        // (flag equals 1).
        if (activity == null || popupBigPhotos == 1) {
            return;
        }

        // The popup and the Handler are built inside runOnUiThread, so a caller may invoke this
        // from a background thread; the view work and the Handler's looper are both on the main
        // thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The flag is raised before anything is shown, so a second call that runs after
                // this point sees 1 and returns.
                popupBigPhotos = 1;
                View view = activity.getLayoutInflater().inflate(R.layout.dialog_yaoqing_club_layout, null);
                RoundRelativeLayout rlStartChart = view.findViewById(R.id.rl_start_chart);
                View v_quan1 = view.findViewById(R.id.v_quan1);
                View v_quan2 = view.findViewById(R.id.v_quan2);
                TextView tvNick = view.findViewById(R.id.tv_nick);
                ImageView iv_close = view.findViewById(R.id.iv_close);
                ImageView ivIcon = view.findViewById(R.id.iv_group_header_left);

                // Created with focusable false, so the popup does not take focus from the activity
                // underneath it.
                PopupWindow finalPopupBigPhoto = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
                // Taps outside the popup do not dismiss it; it closes only through the close icon,
                // the chat tap or the 30-second timeout below.
                finalPopupBigPhoto.setOutsideTouchable(false);
                View rootView = activity.getWindow().getDecorView();

                // Loads the caller's avatar URL into the header image and shows the nickname; the
                // + "" turns a null nickname into the text "null" instead of throwing.
                LoadImage.getInstance().load(activity, ivIcon, heraderurl);
                tvNick.setText(targetUserNick + "");
                AnimaUtils.setAnimationY(rlStartChart, 800, -600, 0, null);
                AnimaUtils.setAnnimorSize1(v_quan1, 1200, 1f, 0.8f);
                AnimaUtils.setAnnimorSize1(v_quan2, 1800, 1f, 0.8f);
                // A failure to show is logged and not rethrown. The flag is already 1 at this
                // point, but the delayed message set up below still runs and resets it after 30
                // seconds.
                try {
                    // Anchored to the activity's decor view at the top of the screen with no
                    // offset.
                    finalPopupBigPhoto.showAtLocation(rootView, Gravity.TOP, 0, 0);
                } catch (Exception e) {
                    ViewsUtils.showLog("error===>" + e.getMessage());
                }

                // Closing resets the flag so the next invite can be shown.
                iv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finalPopupBigPhoto.dismiss();
                        popupBigPhotos = 0;
                    }
                });
                // Opens a chat with atuid only when the gate check passes; otherwise the popup
                // stays open and the flag stays 1.
                rlStartChart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // showDialogMainGrilWXNoToche returns false both when login data is
                        // missing and when it shows its own contact dialog, so either case stops
                        // the jump here.
                        if (getInstance().showDialogMainGrilWXNoToche(activity) == false) {
                            return;
                        }
                        ChartActivity.jump(activity, atuid, "", "0", "");
                        finalPopupBigPhoto.dismiss();
                        popupBigPhotos = 0;
                    }
                });
                // Builds a main-thread Handler whose single message closes the popup and resets
                // the flag however the popup was already closed; dismissing a PopupWindow that is
                // not showing does nothing.
                Handler handler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        // Clears any other pending message with code 10 on this Handler before
                        // dismissing.
                        removeMessages(10);
                        finalPopupBigPhoto.dismiss();
                        popupBigPhotos = 0;
                    }
                };
                // Schedules the automatic close: 30 * 1000 = 30000 ms after the popup is set up.
                handler.sendEmptyMessageDelayed(10, 30 * 1000);

            }
        });

    }

    /**
     * Shows a fixed notice whose only registered view is the close text; any click that reaches
     * the listener dismisses it.
     */
    public void showDialogOneNew(BaseActivity activity) {
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_typenew)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("DialogTypeNew")
                .setCancelableOutside(false)
                .addOnClickListener(R.id.tv_close)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        tDialog.dismiss();

                    }
                })
                .create()
                .show();
    }

    /**
     * Builds a non-cancel-outside notice with two link texts and two buttons registered, and
     * returns the shown TDialog so the caller can dismiss it. All four clicks go to the caller's
     * listener, which must handle the link taps and the dismissal itself.
     */
    public TDialog showyinsixieyiDia(BaseActivity activity, OnViewClickListener onViewClickListener) {
        TDialog.Builder builder = new TDialog.Builder(activity.getSupportFragmentManager());
        builder.setLayoutRes(R.layout.dialog_yinsiquanyi_start_vip);
        builder.setGravity(Gravity.CENTER_VERTICAL);
        builder.setDimAmount(0.4f);
        builder.setScreenWidthAspect(activity, 0.8f);
        builder.setTag("sayHello");
        builder.setCancelableOutside(false);
        // Only these four ids route clicks to the listener; other views in the layout do nothing
        // unless the layout wires them.
        builder.addOnClickListener(R.id.tv_yonghu_xieyi
                , R.id.tv_yinsi_xieyi
                , R.id.btn_dialog_left
                , R.id.btn_dialog_right);
        builder.setOnViewClickListener(onViewClickListener);
        // create() builds the dialog and show() displays it and returns it, which is the value
        // handed back to the caller.
        return builder.create().show();
    }

    /**
     * Shared shell for the dialog_type3 layout with left and right text buttons; the caller's
     * binder fills the views and the caller's listener handles both buttons. A null activity
     * returns without showing anything.
     */
    public void showDialogType3(BaseActivity activity, boolean cancelable, OnBindViewListener onBindViewListener, OnViewClickListener onViewClickListener) {
        if (activity == null) {
            return;
        }
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_type3)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("DialogType3")
                .setCancelableOutside(false)
                .setOnBindViewListener(onBindViewListener)
                .addOnClickListener(R.id.tv_left, R.id.tv_right)
                .setOnViewClickListener(onViewClickListener)
                .create()
                .show();
    }


    /**
     * Single-button form of dialog_type3: the binder hides the right button and divider, and
     * DialogUtilsOneButtonClick.INSTANCE handles the click.
     */
    public void showDialogOneButton(BaseActivity activity, String title, String content) {
        showDialogType3(activity, false,
                new DialogUtilsOneButtonBinder(title, content), DialogUtilsOneButtonClick.INSTANCE);
    }

    /**
     * Fills the title, hides the right button and its divider, and puts the content on the left
     * button parsed as HTML, so markup in content is rendered rather than shown as text.
     */
    static void bindDialogOneButton(String title, String content, BindViewHolder holder) {
        holder.setText(R.id.tv_page_hint, title);
        // Hiding both the right button and the vertical bar leaves the left button as the only
        // action.
        holder.getView(R.id.tv_right).setVisibility(View.GONE);
        holder.getView(R.id.view_vertical_bar).setVisibility(View.GONE);
        holder.setText(R.id.tv_left, Html.fromHtml(content));
    }

    /**
     * Closes the dialog only when the left button was clicked; any other registered id is ignored.
     */
    static void onDialogOneButtonClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
        if (view.getId() == R.id.tv_left) {
            tDialog.dismiss();
        }
    }

    /**
     * Same single-button layout, but the click goes to the caller's listener, which must dismiss
     * the dialog itself.
     */
    public void showDialogOneButton(BaseActivity activity, String title, String content, OnViewClickListener onViewClickListener) {
        showDialogType3(activity, false,
                new DialogUtilsOneButtonListenerBinder(title, content),
                onViewClickListener);
    }

    /**
     * Same filling as bindDialogOneButton: title, right button and divider hidden, HTML content on
     * the left button.
     */
    static void bindDialogOneButtonWithListener(String title, String content, BindViewHolder holder) {
        holder.setText(R.id.tv_page_hint, title);
        holder.getView(R.id.tv_right).setVisibility(View.GONE);
        holder.getView(R.id.view_vertical_bar).setVisibility(View.GONE);
        holder.setText(R.id.tv_left, Html.fromHtml(content));
    }


    /**
     * Bottom sheet for choosing a payment method; the method code "1" (item 1) or "2" (item 2) is
     * passed to PayActivity.jump together with the caller's order fields unchanged.
     */
    public void showDialogType4_2(BaseActivity activity, String kind, String type, String price, String detail, String depict, String otherId) {
        // finalPayType encodes which items to hide: "0" none, "1" item 1, "2" item 2, "3" both.
        // Example: getAliPayState 0 and getWechatPayState 1 gives "1"; both 0 give "1", then "2",
        // then finally "3".
        String finalPayType = "0";
        try {
            // Any exception while reading the global config, such as a missing config object, is
            // swallowed and leaves "0", so both items stay visible.
            if (Global.getGlobalConfig().getAliPayState() == 0) {
                finalPayType = "1";
            }
            if (Global.getGlobalConfig().getWechatPayState() == 0) {
                finalPayType = "2";
            }
            // Checked last so that, when both states are 0, "3" overwrites the "2" set just
            // before.
            if (Global.getGlobalConfig().getAliPayState() == 0 && Global.getGlobalConfig().getWechatPayState() == 0) {
                finalPayType = "3";
            }
        } catch (Exception e) {
        }
        // Copied into an effectively final local so the anonymous binder below can capture it.
        String finalPayType1 = finalPayType;
        // Bottom gravity at full screen width makes this a bottom sheet; tapping outside does not
        // close it.
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_type4)
                .setGravity(Gravity.BOTTOM)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 1f)
                .setTag("showDialogType4_1")
                .setCancelableOutside(false)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        // Shows the help icon and sets the default hint and the two item labels
                        // before any hiding, so the "3" branch can overwrite the hint afterwards.
                        viewHolder.setVisibility(R.id.iv_hlep, View.VISIBLE);
                        viewHolder.setText(R.id.tv_hint, "请选择支付方式");
                        viewHolder.setText(R.id.tv_item_1, "支付宝支付");
                        viewHolder.setText(R.id.tv_item_2, "微信支付");
                        // Each check compares the whole code, so exactly one of the three hiding
                        // branches can run.
                        if (finalPayType1.equals("1")) {
                            viewHolder.getView(R.id.tv_item_1).setVisibility(View.GONE);
                        }
                        if (finalPayType1.equals("2")) {
                            viewHolder.getView(R.id.tv_item_2).setVisibility(View.GONE);
                        }
                        // With both items hidden, the hint is replaced by a maintenance message
                        // and only cancel and help are left.
                        if (finalPayType1.equals("3")) {
                            viewHolder.getView(R.id.tv_item_1).setVisibility(View.GONE);
                            viewHolder.getView(R.id.tv_item_2).setVisibility(View.GONE);
                            viewHolder.setText(R.id.tv_hint, "支付系统升级中，请稍后再试");
                        }
                    }
                })
                .addOnClickListener(R.id.iv_hlep, R.id.tv_item_1, R.id.tv_item_2, io.rong.callkit.R.id.tv_cancel)
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            TextUtils.equals(kind, "6");
                        }
                        // Returning false means the key listener consumes no key, so back keeps
                        // its default handling.
                        return false;
                    }
                })
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        // Cancel uses the id from the io.rong.callkit R class, which is also the
                        // id registered above; ids from another module's R class must match the
                        // one in the inflated layout.
                        switch (view.getId()) {
                            case R.id.tv_item_1:
                                tDialog.dismiss();
                                //支付宝
                                PayActivity.jump(activity, "1", kind, type, price, detail, depict, otherId);

                                break;
                            // The dialog is dismissed before the checks, so it closes even when
                            // the toast below is shown.
                            case R.id.tv_item_2:
                                tDialog.dismiss();
                                //微信
                                if (PayUtil.getInstance().getIwxapi().getWXAppSupportAPI() >= 0x22000001 && PayUtil.getInstance().getIwxapi().isWXAppInstalled()) {
                                    PayActivity.jump(activity, "2", kind, type, price, detail, depict, otherId);
                                } else {
                                    ToastUtils.s(activity, "您未安装最新版本微信，不支持微信支付，请安装或升级微信版本");
                                }
                                break;
                            // Opens the payment help screen by its route path through ARouter and
                            // leaves the dialog open.
                            case R.id.iv_hlep:
                                ARouter.getInstance().build("/ui/pay/PayHelpActivity").navigation();
                                break;
                            case io.rong.callkit.R.id.tv_cancel:
                                tDialog.dismiss();
                                break;
                        }
                    }
                })
                .create()
                .show();
    }

    //选择支付方式dialog
    public void showPayDialog(final Activity activity, String kind, String type, String price, String detail, String depict, String otherId) {
        // A plain Dialog with the bottom-sheet style, unlike the TDialog version above; back and
        // outside taps both cancel it.
        final Dialog mDialog = new Dialog(activity, R.style.dialogStyle);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_share);
        // Reuses the dialog_type4 layout, but here item 1 is labelled as the code "2" method and
        // item 2 as the code "1" method, the reverse of showDialogType4_2.
        View shareView = View.inflate(activity, R.layout.dialog_type4, null);
        ((TextView) shareView.findViewById(R.id.tv_hint)).setText("请选择支付方式");
        ((TextView) shareView.findViewById(R.id.tv_item_1)).setText("微信");
        ((TextView) shareView.findViewById(R.id.tv_item_2)).setText("支付宝");
        // The isShowing check means only the first tap launches payment: the first tap dismisses
        // the dialog, so a quick second tap finds it hidden and does nothing.
        shareView.findViewById(R.id.tv_item_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mDialog is a final local that is already assigned, so only the isShowing part of
                // this check can fail.
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                    PayActivity.jump(activity, "2", kind, type, price, detail, depict, otherId);
                }
            }
        });
        shareView.findViewById(R.id.tv_item_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                    PayActivity.jump(activity, "1", kind, type, price, detail, depict, otherId);
                }
            }
        });
        shareView.findViewById(io.rong.callkit.R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });
        // The view is set directly on the window rather than through setContentView on the dialog,
        // and the window layout is applied after it.
        window.setContentView(shareView);
        // Makes the sheet span the full screen width with its height wrapping the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.show();
    }

    /**
     * 发起招呼dialog
     */
    public TDialog showDialogHello(BaseActivity activity, OnBindViewListener onBindViewListener, OnViewClickListener onViewClickListener) {
        // Returns the shown TDialog so the caller can close it; the caller's binder fills the
        // greeting and the caller's listener handles only the refresh icon.
        TDialog.Builder builder = new TDialog.Builder(activity.getSupportFragmentManager());
        builder.setLayoutRes(R.layout.dialog_sayhello);
        builder.setGravity(Gravity.CENTER_VERTICAL);
        builder.setDimAmount(0.4f);
        builder.setScreenWidthAspect(activity, 0.8f);
        builder.setTag("sayHello");
        // Unlike most dialogs here, a tap outside closes this one.
        builder.setCancelableOutside(true);
        builder.setOnBindViewListener(onBindViewListener);
        builder.addOnClickListener(R.id.iv_refresh);
        builder.setOnViewClickListener(onViewClickListener);
        return builder.create().show();
    }


    /**
     * Confirm-only dialog: the binder does nothing, and the sure button click goes to the caller,
     * who must dismiss.
     */
    public void showDialogChartPrivte(BaseActivity activity, OnViewClickListener onViewClickListener) {
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_chart_privite)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("showDialogType_cash")
                .setCancelableOutside(false)
                .setOnBindViewListener(DialogUtilsChartPrivteBinder.INSTANCE)
                .addOnClickListener(R.id.btn_dialog_sure)
                .setOnViewClickListener(onViewClickListener)
                .create()
                .show();
    }

    /**
     * Left empty; the layout's own content is shown as is.
     */
    static void bindDialogChartPrivte(BindViewHolder viewHolder) {
    }

    /**
     * Same structure as showDialogChartPrivte with a different layout; only the sure button is
     * routed to the caller.
     */
    public void showDialogChartgril(BaseActivity activity, OnViewClickListener onViewClickListener) {
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_chart_gril)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("showDialogType_cash")
                .setCancelableOutside(false)
                .setOnBindViewListener(DialogUtilsChartGrilBinder.INSTANCE)
                .addOnClickListener(R.id.btn_dialog_sure)
                .setOnViewClickListener(onViewClickListener)
                .create()
                .show();
    }

    /**
     * Empty binder: the layout is shown without changes.
     */
    static void bindDialogChartgril(BindViewHolder viewHolder) {
    }

    /**
     * Unlock-chat dialog with close, open-membership and spend-to-unlock buttons, all routed to
     * the caller's listener.
     */
    public void showDialogChartVIP(BaseActivity activity, OnViewClickListener onViewClickListener) {
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_chart_jiesuo)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("showDialogType_cash")
                .setCancelableOutside(false)
                .setOnBindViewListener(DialogUtilsChartVipBinder.INSTANCE)
                .addOnClickListener(R.id.iv_dialog_close, R.id.btn_open_vip, R.id.btn_dia_open)
                .setOnViewClickListener(onViewClickListener)
                .create()
                .show();
    }

    /**
     * Writes the unlock price on the spend button from the cached "xbapp_price" bean, or a fixed
     * 100 when nothing is cached. Example: a cached price of 30 gives the label with 30 in it.
     */
    static void bindDialogChartVIP(BindViewHolder viewHolder) {
        Button btnOpen = viewHolder.getView(R.id.btn_dia_open);
        // The bean is looked up twice, once for the null check and once for the price.
        if (SPutils.getBaseBeanBykey("xbapp_price") != null) {
            btnOpen.setText("消耗（" + SPutils.getBaseBeanBykey("xbapp_price").getUnlockChatPirice() + "钻石）解锁");
        } else {
            btnOpen.setText("消耗（" + "100" + "钻石）解锁");
        }

    }

    /**
     * Plain notice; its only registered button dismisses it.
     */
    public void showDialogPicTis(BaseActivity activity) {
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_pic_tis_take)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("showDialogType_cash")
                .setCancelableOutside(false)
                .addOnClickListener(R.id.btn_dia_open)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        tDialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    /**
     * Video notice with close and claim buttons routed to the caller; the binder is empty.
     */
    public void showDialogChartVideo(BaseActivity activity, OnViewClickListener onViewClickListener) {
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_chart_video)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("showDialogType_cash")
                .setCancelableOutside(false)
                .setOnBindViewListener(DialogUtilsChartVideoBinder.INSTANCE)
                .addOnClickListener(R.id.iv_dialog_close, R.id.tv_lingqu)
                .setOnViewClickListener(onViewClickListener)
                .create()
                .show();
    }

    /**
     * Empty binder: the layout is shown as it is inflated.
     */
    static void bindDialogChartVideo(BindViewHolder viewHolder) {
    }

    /**
     * Pre-fills the post-entry dialog from the server's default entry: the tag text and body are
     * shown, and the image, tag and body are stored in the shared fields that send reads. Any
     * status other than 200 shows the server message, and both that path and the error path close
     * the global progress dialog.
     */
    void bindDialogTake(BaseActivity activity, BindViewHolder viewHolder) {
        final EditText etContent = viewHolder.getView(R.id.et_content);
        final RoundTextView tvBiaoqian = viewHolder.getView(R.id.tv_biaoqian);
        // The request is asynchronous, so the dialog first appears with the layout's own text and
        // is updated when the response arrives.
        RetrofitClient.getInstance().getApi().getDynamicDefoult()
                .compose(RxScheduler.Obs_io_main())
                .subscribe(new Consumer<BaseObjectBean<DynamicBean>>() {
                    @Override
                    public void accept(BaseObjectBean<DynamicBean> baseObjectBean) throws Throwable {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Only a 200 status counts as success; the + "" keeps a null
                                // message from throwing and shows "null" instead.
                                if (baseObjectBean.getStatus() == 200) {
                                    DynamicBean dynamicBean = baseObjectBean.getData();
                                    tvBiaoqian.setText(dynamicBean.getVoiceBucket());
                                    etContent.setText(dynamicBean.getContent());
                                    // Updating the fields only on success keeps the previous
                                    // entry's image and tag if a later fetch fails.
                                    image1 = dynamicBean.getImage1();
                                    biaoqian = dynamicBean.getVoiceBucket();
                                    content = dynamicBean.getContent();
                                } else {
                                    ViewsUtils.showToast(baseObjectBean.getMsg() + "");
                                }
                                ViewsUtils.dismissdialog();
                            }
                        });
                    }
                }, throwable -> ViewsUtils.dismissdialog());
    }

    /**
     * Post-entry dialog: bindDialogTake pre-fills it, refresh fetches a new default, and send
     * posts the edited text with the stored image and tag.
     */
    public void showDialogTake(BaseActivity activity) {
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_send_take)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("showDialogType_cash")
                .setCancelableOutside(false)
                .setOnBindViewListener(new DialogUtilsTakeBinder(this, activity))
                .addOnClickListener(R.id.iv_dialog_close, R.id.iv_refresh, R.id.tv_send)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        // Looked up before the switch because both the refresh and send branches
                        // need the text field.
                        final EditText etContent = viewHolder.getView(R.id.et_content);
                        switch (view.getId()) {
                            case R.id.iv_dialog_close:
                                tDialog.dismiss();
                                break;
                            // Plays the click animation on the refresh icon and repeats the fetch
                            // from bindDialogTake, with the same success, error and progress
                            // handling.
                            case R.id.iv_refresh:
                                AnimaUtils.setAnnimorClickSize(viewHolder.getView(R.id.iv_refresh));
                                final RoundTextView tvBiaoqian = viewHolder.getView(R.id.tv_biaoqian);

                                // The body text is set twice on success; the second set gives the
                                // same result as the first.
                                RetrofitClient.getInstance().getApi().getDynamicDefoult()
                                        .compose(RxScheduler.Obs_io_main())
                                        .subscribe(new Consumer<BaseObjectBean<DynamicBean>>() {
                                            @Override
                                            public void accept(BaseObjectBean<DynamicBean> baseObjectBean) throws Throwable {
                                                activity.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // On failure the fields keep the previous entry, so
                                                        // a later send still uses the old image and tag.
                                                        if (baseObjectBean.getStatus() == 200) {
                                                            DynamicBean dynamicBean = baseObjectBean.getData();
                                                            tvBiaoqian.setText(dynamicBean.getVoiceBucket());
                                                            etContent.setText(dynamicBean.getContent());

                                                            etContent.setText(dynamicBean.getContent());
                                                            image1 = dynamicBean.getImage1();
                                                            biaoqian = dynamicBean.getVoiceBucket();
                                                            content = dynamicBean.getContent();
                                                        } else {
                                                            ViewsUtils.showToast(baseObjectBean.getMsg() + "");
                                                        }
                                                        ViewsUtils.dismissdialog();

                                                    }
                                                });
                                            }
                                        }, throwable -> ViewsUtils.dismissdialog());

                                break;
                            // An empty text field is rejected with a toast and the dialog stays
                            // open.
                            case R.id.tv_send:
                                // TextUtils.isEmpty counts only zero length as empty, so
                                // whitespace alone passes.
                                if (TextUtils.isEmpty(etContent.getText())) {
                                    ViewsUtils.showToast("内容不能为空哦");
                                    return;
                                }
                                // The typed text replaces the fetched body, while image1 and
                                // biaoqian still come from the last successful fetch, or stay
                                // empty if none succeeded.
                                content = etContent.getText().toString();
                                // The dialog is passed along so sendDynamic can close it only
                                // after a 200 response.
                                sendDynamic(activity, tDialog, getModel(activity, image1, content, biaoqian));
                                break;
                        }
                    }
                })
                .create()
                .show();
    }

    /**
     * Builds the upload model for a text-and-image post with fixed type codes and empty location,
     * video and voice fields; only the body, user id, image and tag vary.
     */
    private DynamicModel getModel(Activity activity, String image1, String content, String voiceBucket) {
        DynamicModel dynamicModel = new DynamicModel();
        dynamicModel.setMobile(2);
        dynamicModel.setAppVersion(AppUtils.getVersionCode(activity) + "");
        // The signature is the MD5 of the user id followed by the image string. Example: id 42 and
        // image "a.jpg" hash "42a.jpg".
        dynamicModel.setSign(MD5Util.getMD5Code(UserUtil.getInstance().getUserLoginInfo().getAppUser().getId() + image1));
        dynamicModel.setToken(UserUtil.getInstance().getUserLoginInfo().getAppUser().getToken());
        DynamicModel.TrendsBean trendsBean = new DynamicModel.TrendsBean();
        trendsBean.setContent(content);
        trendsBean.setUserId(UserUtil.getInstance().getUserLoginInfo().getAppUser().getId());
        trendsBean.setProvince("");
        trendsBean.setCity("");
        trendsBean.setLatitude("");
        trendsBean.setLongitude("");
        trendsBean.setSite("");
        // The trend type "1", multimedia type 3 and mobile value 2 are fixed for every post built
        // here.
        trendsBean.setTrendsType("1");
        trendsBean.setVideo("");
        trendsBean.setVideoBucket("");
        trendsBean.setVideoKey("");
        trendsBean.setVoice("");
        trendsBean.setVoiceKey("");
        trendsBean.setVoiceBucket(voiceBucket);
        trendsBean.setMultimediaType(3);
        trendsBean.setImage1(image1);
        dynamicModel.setTrends(trendsBean);
        return dynamicModel;
    }

    /**
     * Uploads the model; a 200 status shows a success toast and closes the dialog, while any other
     * status shows the server message and leaves the dialog open for another try.
     */
    private void sendDynamic(Activity activity, TDialog tDialog, DynamicModel dynamicModel) {
        RetrofitClient.getInstance().getApi().addDynamic(dynamicModel)
                .compose(RxScheduler.Obs_io_main())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean baseObjectBean) throws Throwable {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Only success dismisses the post dialog, so a failed send keeps
                                // the typed text.
                                if (baseObjectBean.getStatus() == 200) {
                                    ViewsUtils.showToast("发布日记成功，祝遇有缘人");
                                    tDialog.dismiss();
                                } else {
                                    ViewsUtils.showToast(baseObjectBean.getMsg() + "");
                                }
                                // The global progress dialog is closed on both success and
                                // failure, and the error consumer closes it too.
                                ViewsUtils.dismissdialog();
                            }
                        });
                    }
                }, throwable -> ViewsUtils.dismissdialog());
    }

    /**
     * Unlock dialog for viewing a contact, with the title and price set by bindDialogVIP and all
     * three buttons routed to the caller.
     */
    public void showDialogVIP(BaseActivity activity, OnViewClickListener onViewClickListener) {
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_vip_jiesuo)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("showDialogType_cash")
                .setCancelableOutside(false)
                .setOnBindViewListener(DialogUtilsVipBinder.INSTANCE)
                .addOnClickListener(R.id.iv_dialog_close, R.id.btn_open_vip, R.id.btn_dia_open)
                .setOnViewClickListener(onViewClickListener)
                .create()
                .show();
    }

    /**
     * Sets the title to the membership name from the global config and the spend button to the
     * cached contact-view price, falling back to a fixed 100 when no price bean is cached.
     */
    static void bindDialogVIP(BindViewHolder viewHolder) {
        Button btnOpen = viewHolder.getView(R.id.btn_dia_open);
        TextView tvTitleDia = viewHolder.getView(R.id.tv_title_dialoga);
        // Unlike the price lookup below, this line has no null check on the global config.
        tvTitleDia.setText("需开通" + StrUtils.getVipName(Global.getGlobalConfig().getNewVipRed()));
        // The same cached bean as bindDialogChartVIP, but the label uses its contact-view price
        // field instead of its chat-unlock field.
        if (SPutils.getBaseBeanBykey("xbapp_price") != null) {
            btnOpen.setText("消耗（" + SPutils.getBaseBeanBykey("xbapp_price").getLookWechatDia() + "钻石）解锁");
        } else {
            btnOpen.setText("消耗（" + "100" + "钻石）解锁");
        }

    }

    //提现成功弹窗1
    public void showDialogType_cash(BaseActivity activity, String content, String tishi, String bankname, OnViewClickListener onViewClickListener) {
        // Withdrawal result dialog: the title, arrival hint and bank text come from the caller
        // through bindDialogType_cash; close and sure go to the caller's listener.
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_cash_layout)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("showDialogType_cash")
                .setCancelableOutside(false)
                .setOnBindViewListener(new DialogUtilsCashBinder(content, tishi, bankname))
                .addOnClickListener(R.id.iv_dialog_close, R.id.btn_dialog_sure)
                .setOnViewClickListener(onViewClickListener)
                .create()
                .show();
    }

    /**
     * Puts the caller's three strings into the title, arrival-hint and card-number views of
     * dialog_cash_layout in that order.
     */
    static void bindDialogType_cash(String content, String tishi, String bankname, BindViewHolder viewHolder) {
        TextView tvTitleDia = viewHolder.getView(R.id.tv_dialog_title);
        TextView tvDaizhang = viewHolder.getView(R.id.tv_daozhang);
        TextView tvDialogContent = viewHolder.getView(R.id.tv_cash_card_num);
        tvTitleDia.setText(content);
        tvDaizhang.setText(tishi);
        tvDialogContent.setText(bankname);
    }

    /**
     * 礼物channel 连续兑换dialog
     */
    public TDialog showGiftPriceDialog(BaseActivity activity, BaseBean baseBean, String title, String tis, String lianxu, OnViewClickListener onViewClickListener) {
        // Gift dialog whose title, content and button text come from the caller, unlike
        // showGiftDialog, which builds its own title from the price.
        TDialog.Builder builder = new TDialog.Builder(activity.getSupportFragmentManager());
        builder.setLayoutRes(R.layout.dialog_gift);
        builder.setGravity(Gravity.CENTER_VERTICAL);
        builder.setDimAmount(0.4f);
        builder.setScreenWidthAspect(activity, 0.8f);
        builder.setTag("sayHello");
        builder.setCancelableOutside(true);
        builder.setOnBindViewListener(new DialogUtilsGiftPriceBinder(baseBean, tis, title, lianxu));
        builder.addOnClickListener(R.id.btn_dialog_sure, R.id.iv_dialog_close);
        builder.setOnViewClickListener(onViewClickListener);
        return builder.create().show();
    }

    /**
     * Fills the gift dialog from the bean: the image only when non-empty, the optional content,
     * then the title, price, name and button text.
     */
    static void bindGiftPriceDialog(BaseBean baseBean, String tis, String title, String lianxu, BindViewHolder viewHolder) {

        // An empty image URL leaves the layout's default icon in place.
        if (!TextUtils.isEmpty(baseBean.getImage())) {
            GlideImageView ivicon = viewHolder.getView(R.id.iv_dialog_icon);
            ivicon.load(baseBean.getImage());
        }


        // An empty tis keeps the layout's own content text.
        if (!TextUtils.isEmpty(tis)) {
            TextView tvContent = viewHolder.getView(R.id.tv_dialog_content);
            tvContent.setText(tis);
        }
        TextView tvTitleDia = viewHolder.getView(R.id.tv_dialog_title);
        tvTitleDia.setText(title);
        TextView tvGiftPrice = viewHolder.getView(R.id.tv_price_gift);
        tvGiftPrice.setText(baseBean.getPrice() + "");
        TextView tvGiftName = viewHolder.getView(R.id.tv_gift_name);
        tvGiftName.setText(baseBean.getName());

        TextView btnOpen = viewHolder.getView(R.id.btn_dialog_sure);
        btnOpen.setText(lianxu);


        TextView tvVipTag = viewHolder.getView(R.id.tv_vip_tag);
        // Shows the membership tag only when the bean's state is exactly 1; any other state hides
        // it.
        if (baseBean.getState() == 1) {
            tvVipTag.setVisibility(View.VISIBLE);
        } else {
            tvVipTag.setVisibility(View.GONE);
        }

    }


    /**
     * Exchange dialog that converts diamonds to balance: it shows the total and the exchangeable
     * amount, checks the entered amount and sends the exchange request itself.
     */
    public TDialog showDiaduihuanDialog(BaseActivity activity, int allDias, int useDias) {
        TDialog.Builder builder = new TDialog.Builder(activity.getSupportFragmentManager());
        builder.setLayoutRes(R.layout.dialog_diaduihua_layout);
        builder.setGravity(Gravity.CENTER_VERTICAL);
        builder.setDimAmount(0.4f);
        builder.setScreenWidthAspect(activity, 0.8f);
        builder.setTag("duihuanzuanshi");
        builder.setCancelableOutside(false);
        builder.setOnBindViewListener(new DialogUtilsDuihuanBinder(allDias, useDias));
        builder.addOnClickListener(R.id.iv_close, R.id.tv_commit);
        builder.setOnViewClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {

                // Only the commit and close ids are registered, so these are the only two cases
                // that can arrive here.
                switch (view.getId()) {
                    case R.id.tv_commit:
                        // The amount is read at click time from the input, so it reflects whatever
                        // the user has typed.
                        EditText etMoney = viewHolder.getView(R.id.et_user_shenqing);
                        if (TextUtils.isEmpty(etMoney.getText())) {
                            ViewsUtils.showToast("兑换金额不能为空哦");
                            return;
                        }
                        // Accepts only multiples of 10. Example: 30 % 10 = 0 is sent, while 25 %
                        // 10 = 5 shows the toast and keeps the dialog open. parseInt assumes the
                        // text is a decimal integer.
                        if (Integer.parseInt(etMoney.getText().toString()) % 10 != 0) {
                            ViewsUtils.showToast("只能输入10的整数倍哦");
                            return;
                        } else {
                            // The progress dialog is shown before the request and closed in both
                            // the result and error consumers.
                            ViewsUtils.showprogress(activity, "正在发送请求...");
                            BaseModel baseModel = new BaseModel();
                            baseModel.setUserId(UserUtil.getInstance().getUserLoginInfo().getAppUser().getId());
                            // The signature here is the MD5 of the user id alone, unlike the post
                            // model, which appends the image string.
                            baseModel.setSign(MD5Util.getMD5Code(UserUtil.getInstance().getUserLoginInfo().getAppUser().getId()));
                            baseModel.setToken(UserUtil.getInstance().getUserLoginInfo().getAppUser().getToken());
                            baseModel.setDia(etMoney.getText().toString());
                            // The exchange amount is sent as the raw text from the input field.
                            RetrofitClient.getInstance().getApi().duihuanyue(baseModel)
                                    .compose(RxScheduler.Obs_io_main())
                                    .subscribe(new Consumer<BaseObjectBean>() {
                                        @Override
                                        public void accept(BaseObjectBean baseObjectBean) throws Throwable {
                                            // On 200 a success toast appears and an EvGiftMsg
                                            // tagged "succss" with code 102 is posted through
                                            // EvBusUtils before the dialog closes; other statuses
                                            // show the server message and keep it open.
                                            if (baseObjectBean.getStatus() == 200) {
                                                ViewsUtils.showToast("兑换成功");
                                                EvGiftMsg evGiftMsg = new EvGiftMsg();
                                                evGiftMsg.setTag("succss");
                                                EvBusUtils.postMsg(evGiftMsg, 102);
                                                tDialog.dismiss();
                                            } else {
                                                ViewsUtils.showToast(baseObjectBean.getMsg() + "");
                                            }

                                            // Closes the global progress dialog whether or not the
                                            // exchange succeeded.
                                            ViewsUtils.dismissdialog();
                                        }
                                    }, throwable -> ViewsUtils.dismissdialog());
                        }
                        break;
                    case R.id.iv_close:
                        tDialog.dismiss();
                        break;
                }
            }
        });
        return builder.create().show();
    }

    /**
     * Shows the diamond total and the exchangeable amount allDias / useDias using integer
     * division. Example: 105 and 10 show 10 yuan; useDias must be nonzero or the division throws.
     */
    static void bindDiaduihuanDialog(int allDias, int useDias, BindViewHolder viewHolder) {
        viewHolder.setText(R.id.total_dia_num, "您共有        " + allDias + "钻石");
        // Integer division drops the remainder, so any diamonds left over from a full unit are not
        // counted.
        viewHolder.setText(R.id.tv_duihuan_value, "可兑换" + allDias / useDias + "元");
    }

    /**
     * Full-width bottom share sheet: each target calls the matching ShareUtil method with the same
     * title, summary, link and image, and any registered click then closes the sheet.
     */
    public void showDialogType10(BaseActivity activity, String title, String summary, String targetUrl, String imgUrl) {
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_type10)
                .setGravity(Gravity.BOTTOM)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 1f)
                .setTag("DialogType10")
                .setCancelableOutside(true)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {

                    }
                })
                .addOnClickListener(R.id.wechat, R.id.circle_of_friends, R.id.qq_friends, R.id.qq_space, R.id.copy_the_link, io.rong.callkit.R.id.tv_cancel)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        // The two shareWx calls differ only in their second argument, 0 or 1,
                        // chosen by which item was tapped.
                        switch (view.getId()) {
                            case R.id.wechat:
                                ShareUtil.getInstance().shareWx(activity, 0, title, summary, targetUrl, imgUrl);
                                break;
                            case R.id.circle_of_friends:
                                ShareUtil.getInstance().shareWx(activity, 1, title, summary, targetUrl, imgUrl);
                                break;
                            case R.id.qq_friends:
                                ShareUtil.getInstance().shareQQ(activity, title, summary, targetUrl, imgUrl);
                                break;
                            case R.id.qq_space:
                                ShareUtil.getInstance().shareQzone(activity, title, summary, targetUrl, imgUrl);
                                break;
                            // Copies the link through the clipboard service, using
                            // ShareUtil.SHAREURL when targetUrl is null or empty.
                            case R.id.copy_the_link:
                                ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                                cmb.setText(TextUtils.isEmpty(targetUrl) ? ShareUtil.SHAREURL : targetUrl);
                                ViewsUtils.showToast("复制链接成功");
                                break;
                        }
                        // Runs after every case, including cancel, so each registered tap closes
                        // the sheet.
                        tDialog.dismiss();
                    }
                })
                .create()
                .show();
    }
    /**
     * Bottom sheet with up to three options and a cancel row; the texts come from the caller,
     * whose listener receives all four ids and must dismiss.
     */
    public void showDialogSelecte(BaseActivity activity, String title, String content1, String content2, String content3, String cancelStr, OnViewClickListener onViewClickListener) {
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_type_selecte)
                .setGravity(Gravity.BOTTOM)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 1f)
                .setTag("DialogTypeselect")
                .setCancelableOutside(true)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        // The title view is shown only for a non-empty title; otherwise it keeps
                        // the visibility set in the layout.
                        if (!TextUtils.isEmpty(title)) {
                            viewHolder.getView(R.id.tv_dialog_title).setVisibility(View.VISIBLE);
                            TextView tvTitle = viewHolder.getView(R.id.tv_dialog_title);
                            tvTitle.setText(title);
                        }
                        // A non-empty third option is shown; an empty one hides the separator
                        // before it and leaves the option with its layout visibility.
                        if (!TextUtils.isEmpty(content3)) {
                            viewHolder.getView(R.id.tv_content_3).setVisibility(View.VISIBLE);
                            TextView tvContent3 = viewHolder.getView(R.id.tv_content_3);
                            tvContent3.setText(content3);
                        } else {
                            viewHolder.getView(R.id.v_line2_2).setVisibility(View.GONE);
                        }
                        TextView tvContent1 = viewHolder.getView(R.id.tv_content_1);
                        tvContent1.setText(content1);
                        TextView tvContent2 = viewHolder.getView(R.id.tv_content_2);
                        tvContent2.setText(content2);

                        // The cancel label is always set from cancelStr, with no empty check.
                        TextView tvCancel = viewHolder.getView(io.rong.callkit.R.id.tv_cancel);
                        tvCancel.setText(cancelStr);
                    }
                })
                .addOnClickListener(R.id.tv_content_1, R.id.tv_content_2, R.id.tv_content_3, io.rong.callkit.R.id.tv_cancel)
                .setOnViewClickListener(onViewClickListener)
                .create()
                .show();
    }

    /**
     * Icon, title, content and button dialog that returns the shown TDialog; sure and close go to
     * the caller's listener, and an outside tap closes it.
     */
    public TDialog showLookWx(BaseActivity activity, int icon, String title, String content, String btnSure, OnViewClickListener onViewClickListener) {
        ViewsUtils.showLog("44444444444444444");
        TDialog.Builder builder = new TDialog.Builder(activity.getSupportFragmentManager());
        builder.setLayoutRes(R.layout.dialog_become_vip);
        builder.setGravity(Gravity.CENTER_VERTICAL);
        builder.setDimAmount(0.4f);
        builder.setScreenWidthAspect(activity, 0.8f);
        builder.setTag("sayHello");
        builder.setCancelableOutside(true);
        builder.setOnBindViewListener(new DialogUtilsLookWxBinder(icon, content, title, btnSure));
        builder.addOnClickListener(R.id.btn_dialog_sure, R.id.iv_dialog_close);
        builder.setOnViewClickListener(onViewClickListener);
        return builder.create().show();
    }

    /**
     * Each field replaces the layout default only when given: an icon of 0 or an empty string
     * keeps what the layout defines.
     */
    static void bindLookWx(int icon, String content, String title, String btnSure, BindViewHolder viewHolder) {

        // 0 is treated as "no icon", since a drawable resource id is nonzero.
        if (icon != 0) {
            ImageView imgIcon = viewHolder.getView(R.id.iv_dialog_icon);
            imgIcon.setImageResource(icon);
        }

        if (!TextUtils.isEmpty(content)) {
            TextView tvContent = viewHolder.getView(R.id.tv_dialog_content);
            tvContent.setText(content);
        }

        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = viewHolder.getView(R.id.tv_dialog_title);
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(btnSure)) {
            Button btnSureView = viewHolder.getView(R.id.btn_dialog_sure);
            btnSureView.setText(btnSure);
        }

    }

    /**
     * Two-button version of showLookWx with left, right and close routed to the caller; an outside
     * tap closes it.
     */
    public TDialog TowButtonDialog(BaseActivity activity, int icon, String title, String content, String btnLeft, String btnRight, OnViewClickListener onViewClickListener) {
        TDialog.Builder builder = new TDialog.Builder(activity.getSupportFragmentManager());
        builder.setLayoutRes(R.layout.dialog_towbutton_vip);
        builder.setGravity(Gravity.CENTER_VERTICAL);
        builder.setDimAmount(0.4f);
        builder.setScreenWidthAspect(activity, 0.8f);
        builder.setTag("sayHello");
        builder.setCancelableOutside(true);
        builder.setOnBindViewListener(new DialogUtilsTwoButtonBinder(icon, content, title, btnLeft, btnRight));
        builder.addOnClickListener(R.id.btn_dialog_right, R.id.btn_dialog_left, R.id.iv_dialog_close);
        builder.setOnViewClickListener(onViewClickListener);
        return builder.create().show();
    }

    /**
     * Same rule as bindLookWx: a 0 icon or empty text keeps the layout default, and each button
     * label is set separately.
     */
    static void bindTowButtonDialog(int icon, String content, String title, String btnLeft, String btnRight, BindViewHolder viewHolder) {
        if (icon != 0) {
            ImageView imgIcon = viewHolder.getView(R.id.iv_dialog_icon);
            imgIcon.setImageResource(icon);
        }

        if (!TextUtils.isEmpty(content)) {
            TextView tvContent = viewHolder.getView(R.id.tv_dialog_content);
            tvContent.setText(content);
        }

        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = viewHolder.getView(R.id.tv_dialog_title);
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(btnLeft)) {
            Button btnLeftTxt = viewHolder.getView(R.id.btn_dialog_left);
            btnLeftTxt.setText(btnLeft);
        }

        if (!TextUtils.isEmpty(btnRight)) {
            Button btnRightTxt = viewHolder.getView(R.id.btn_dialog_right);
            btnRightTxt.setText(btnRight);
        }

    }


    /**
     * Shows a page in a WebView with a checkbox whose state is stored per user; the sure button
     * just closes the dialog.
     */
    public void showDialogweb(BaseActivity activity, String url) {
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_web)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("Dialogweb")
                .setCancelableOutside(false)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        WebView webView = viewHolder.getView(R.id.webview);
                        CheckBox cbcheck = viewHolder.getView(R.id.cb_checked);
                        // The page load starts before JavaScript, cache mode and the WebViewClient
                        // are set; the loaded page still runs under the settings applied right
                        // after.
                        webView.loadUrl(url);
                        WebSettings webSettings = webView.getSettings();
                        webSettings.setJavaScriptEnabled(true);
                        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                        webView.setWebViewClient(new WebViewClient());

                        // Each change writes 1 (checked) or 0 (unchecked) under the logged-in
                        // user's id as the key, so the stored value follows the box's last state.
                        cbcheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                // This reads the login info at the moment of the change, so it
                                // needs a logged-in user then.
                                if (isChecked) {
                                    SPutils.putInt(UserUtil.getInstance().getUserLoginInfo().getAppUser().getId(), 1);
                                } else {
                                    SPutils.putInt(UserUtil.getInstance().getUserLoginInfo().getAppUser().getId(), 0);
                                }
                            }
                        });
                    }
                })
                .addOnClickListener(R.id.btn_sure)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        tDialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    /**
     * Shows two lists of caller strings in two grids, with two close controls and a button that
     * opens AuthenticationActivity.
     */
    public void showDialogMineTis(BaseActivity activity, List<String> mlist1, List<String> mlist2) {
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_mine_tis_rz)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("Dialogweb")
                .setCancelableOutside(false)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        NoScorollGridView gvdialog1 = viewHolder.getView(R.id.ngv_dialog_list1);
                        NoScorollGridView gvdialog2 = viewHolder.getView(R.id.ngv_dialog_list2);
                        DialogListTisAdapter dialogListTisAdapter1 = new DialogListTisAdapter(activity, mlist1);
                        DialogListTisAdapter dialogListTisAdapter2 = new DialogListTisAdapter(activity, mlist2);
                        gvdialog1.setAdapter(dialogListTisAdapter1);
                        gvdialog2.setAdapter(dialogListTisAdapter2);
                    }
                })
                .addOnClickListener(R.id.iv_dialog_close, R.id.tv_dialog_close, R.id.tv_rz_now)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        // Both close ids just dismiss; the verify button opens the verification
                        // screen first and then dismisses.
                        switch (view.getId()) {
                            case R.id.iv_dialog_close:
                                tDialog.dismiss();
                                break;
                            case R.id.tv_rz_now:
                                activity.startActivity(new Intent(activity, AuthenticationActivity.class));
                                tDialog.dismiss();
                                break;
                            case R.id.tv_dialog_close:
                                tDialog.dismiss();
                                break;
                        }
                    }
                })
                .create()
                .show();
    }

    public void showDialogMineTis2(BaseActivity activity, List<String> mlist1, List<String> mlist2, DialogInterface.OnDismissListener onDismissListener) {
        // Same as showDialogMineTis, plus a dismiss listener that runs whenever this dialog
        // closes, including through the button that opens verification.
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_mine_tis_rz)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("Dialogweb")
                .setCancelableOutside(false)
                .setOnDismissListener(onDismissListener)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        NoScorollGridView gvdialog1 = viewHolder.getView(R.id.ngv_dialog_list1);
                        NoScorollGridView gvdialog2 = viewHolder.getView(R.id.ngv_dialog_list2);
                        DialogListTisAdapter dialogListTisAdapter1 = new DialogListTisAdapter(activity, mlist1);
                        DialogListTisAdapter dialogListTisAdapter2 = new DialogListTisAdapter(activity, mlist2);
                        gvdialog1.setAdapter(dialogListTisAdapter1);
                        gvdialog2.setAdapter(dialogListTisAdapter2);
                    }
                })
                .addOnClickListener(R.id.iv_dialog_close, R.id.tv_dialog_close, R.id.tv_rz_now)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        switch (view.getId()) {
                            case R.id.iv_dialog_close:
                                tDialog.dismiss();
                                break;
                            case R.id.tv_rz_now:
                                activity.startActivity(new Intent(activity, AuthenticationActivity.class));
                                tDialog.dismiss();
                                break;
                            case R.id.tv_dialog_close:
                                tDialog.dismiss();
                                break;
                        }
                    }
                })
                .create()
                .show();
    }

    /**
     * Amount-entry dialog; sure and close go to the caller, and the key listener blocks back.
     */
    public void showDialogDashangPrice(BaseActivity activity, OnViewClickListener onViewClickListener) {
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_activity_price)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("showDialogType_activitytype")
                .setCancelableOutside(false)
                .setOnBindViewListener(DialogUtilsDashangPriceBinder.INSTANCE)
                .addOnClickListener(R.id.iv_dialog_close, R.id.btn_dialog_sure)
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Returning true for the back key consumes it, so back never closes this
                        // dialog; only the two registered buttons can.
                        return keyCode == KeyEvent.KEYCODE_BACK;
                    }
                })
                .setOnViewClickListener(onViewClickListener)
                .create()
                .show();
    }

    /**
     * Sets the sure label and installs an InputFilterMinMax(0, 2000) as the only input filter on
     * the amount field.
     */
    static void bindDialogDashangPrice(BindViewHolder viewHolder) {
        viewHolder.setText(R.id.btn_dialog_sure, "确定");
        EditText etcontent = viewHolder.getView(R.id.tv_dialog_content);
        // setFilters replaces the whole filter array, so any filters declared in the layout, such
        // as a length limit, are dropped.
        etcontent.setFilters(new InputFilter[]{new InputFilterMinMax(0, 2000)});
    }

    /**
     * Follow prompt that blocks back in the same way as showDialogDashangPrice; both buttons go to
     * the caller.
     */
    public void showDialogGuanzhuTis(BaseActivity activity, OnViewClickListener onViewClickListener) {
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_guanzhu_tis)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("showDialogType_activitytype")
                .setCancelableOutside(false)
                .setOnBindViewListener(DialogUtilsGuanzhuTisBinder.INSTANCE)
                .addOnClickListener(R.id.iv_dialog_close, R.id.btn_dialog_sure)
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        return keyCode == KeyEvent.KEYCODE_BACK;
                    }
                })
                .setOnViewClickListener(onViewClickListener)
                .create()
                .show();
    }

    /**
     * Changes only the sure button label; the rest comes from the layout.
     */
    static void bindDialogGuanzhuTis(BindViewHolder viewHolder) {
        viewHolder.setText(R.id.btn_dialog_sure, "关注");
    }

    /**
     * Gate used before contact actions: it returns true only when login info and user description
     * exist and getAuthWechat() is not 3. For 3 it shows a contact dialog and returns false, and
     * with missing data it returns false with no dialog.
     */
    public boolean showDialogMainGrilWXNoToche(BaseActivity activity) {
        // Missing login data blocks the action without any feedback to the user.
        if (UserUtil.getInstance().getUserLoginInfo() == null || UserUtil.getInstance().getUserLoginInfo().getUserDesc() == null) {
            return false;
        }


        // Only the value 3 triggers the dialog; every other value lets the caller go ahead.
        if (UserUtil.getInstance().getUserLoginInfo().getUserDesc().getAuthWechat() == 3) {

            new TDialog.Builder(activity.getSupportFragmentManager())
                    .setLayoutRes(R.layout.dialog_main_pop_gril_wx)
                    .setGravity(Gravity.CENTER)
                    .setDimAmount(0.4f)
                    .setScreenWidthAspect(activity, 0.8f)
                    .setTag("showDialogType_cash")
                    .setOnBindViewListener(new OnBindViewListener() {
                        @Override
                        public void bindView(BindViewHolder viewHolder) {
                            // With no global config both texts keep their layout defaults; with
                            // one, an empty contact id falls back to "service_wx01", and empty
                            // content keeps the layout text.
                            if (Global.getGlobalConfig() != null) {
                                TextView tvTis = viewHolder.getView(R.id.tv_tis);
                                if (!TextUtils.isEmpty(Global.getGlobalConfig().getPopupWechat())) {
                                    tvTis.setText("客服微信:" + Global.getGlobalConfig().getPopupWechat());
                                } else {
                                    tvTis.setText("客服微信:service_wx01");
                                }

                                TextView tvContent = viewHolder.getView(R.id.tv_dialog_content);
                                if (!TextUtils.isEmpty(Global.getGlobalConfig().getPopupContent())) {
                                    tvContent.setText(Global.getGlobalConfig().getPopupContent());
                                }
                            }

                        }
                    })
                    .setCancelableOutside(false)
                    .addOnClickListener(R.id.iv_dialog_close, R.id.btn_dialog_sure)
                    .setOnViewClickListener(new OnViewClickListener() {
                        @Override
                        public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                            switch (view.getId()) {
                                case R.id.iv_dialog_close:

                                    tDialog.dismiss();
                                    break;
                                case R.id.btn_dialog_sure:
                                    // Opens MyContactActivity and then closes the dialog.
                                    activity.startActivity(new Intent(activity, MyContactActivity.class));

                                    tDialog.dismiss();
                                    break;
                            }
                        }
                    })
                    .create()
                    .show();
            // The false return is immediate; the dialog stays open asynchronously, so the caller
            // does not wait for the user's choice.
            return false;
        }
        // Reached only when login data is present and the value is not 3.
        return true;
    }

    /**
     * Same gate as showDialogMainGrilWXNoToche, but the dialog's clicks go to the caller's
     * listener, which must open the contact screen and dismiss.
     */
    public boolean showDialogMainGrilWXNoTocheNoDis(BaseActivity activity, OnViewClickListener onViewClickListener) {
        if (UserUtil.getInstance().getUserLoginInfo() == null || UserUtil.getInstance().getUserLoginInfo().getUserDesc() == null) {
            return false;
        }
        if (UserUtil.getInstance().getUserLoginInfo().getUserDesc().getAuthWechat() == 3) {

            new TDialog.Builder(activity.getSupportFragmentManager())
                    .setLayoutRes(R.layout.dialog_main_pop_gril_wx)
                    .setGravity(Gravity.CENTER)
                    .setDimAmount(0.4f)
                    .setScreenWidthAspect(activity, 0.8f)
                    .setTag("showDialogType_cash")
                    .setOnBindViewListener(new OnBindViewListener() {
                        @Override
                        public void bindView(BindViewHolder viewHolder) {
                            if (Global.getGlobalConfig() != null) {
                                TextView tvTis = viewHolder.getView(R.id.tv_tis);
                                if (!TextUtils.isEmpty(Global.getGlobalConfig().getPopupWechat())) {
                                    tvTis.setText("客服微信:" + Global.getGlobalConfig().getPopupWechat());
                                } else {
                                    tvTis.setText("客服微信:service_wx01");
                                }

                                TextView tvContent = viewHolder.getView(R.id.tv_dialog_content);
                                if (!TextUtils.isEmpty(Global.getGlobalConfig().getPopupContent())) {
                                    tvContent.setText(Global.getGlobalConfig().getPopupContent());
                                }
                            }

                        }
                    })
                    .setCancelableOutside(false)
                    .addOnClickListener(R.id.iv_dialog_close, R.id.btn_dialog_sure)
                    .setOnViewClickListener(onViewClickListener)
                    .create()
                    .show();
            // The return values match the other gate: false when blocked, true when the caller may
            // go ahead.
            return false;
        }
        return true;
    }


    //提现退款弹窗
    public void showDialogType_refound(BaseActivity activity, String content, String tishi, OnViewClickListener onViewClickListener) {
        // Refund notice that reuses dialog_cash_layout with a different filling; close and sure go
        // to the caller.
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_cash_layout)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("showDialogType_cash")
                .setCancelableOutside(false)
                .setOnBindViewListener(new DialogUtilsRefoundBinder(content, tishi))
                .addOnClickListener(R.id.iv_dialog_close, R.id.btn_dialog_sure)
                .setOnViewClickListener(onViewClickListener)
                .create()
                .show();
    }

    /**
     * Fills the cash layout for a refund: caller text in the title and card-number views, a fixed
     * heading in the icon view, the arrival hint hidden and a fixed account warning as content.
     */
    static void bindDialogType_refound(String content, String tishi, BindViewHolder viewHolder) {
        TextView tvTitleDia = viewHolder.getView(R.id.tv_dialog_title);
        TextView tvDialogContent = viewHolder.getView(R.id.iv_dialog_icon);
        TextView tvCardNum = viewHolder.getView(R.id.tv_cash_card_num);
        TextView tvDaoZhang = viewHolder.getView(R.id.tv_daozhang);
        TextView tvContent = viewHolder.getView(R.id.tv_dialog_content);

        tvTitleDia.setText(content);
        tvDialogContent.setText("退款提示");
        tvCardNum.setText(tishi);
        // Hiding the arrival view is the visible difference from the withdrawal version of this
        // layout.
        tvDaoZhang.setVisibility(View.GONE);
        tvContent.setText("请确定好账号，因为账号问题退款未能到达您的账号，平台不承担责任。退款将在审核通过后7个工作日内到达");

    }


    /**
     * Full-width bottom sheet of time options; the caller's binder fills it and the caller's
     * listener receives all five ids, including cancel.
     */
    public void showDialogCardTime(BaseActivity activity, OnBindViewListener onBindViewListener, OnViewClickListener onViewClickListener) {
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_card_time_layout)
                .setGravity(Gravity.BOTTOM)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 1f)
                .setTag("showDialogType_cash")
                .setCancelableOutside(false)
                .setOnBindViewListener(onBindViewListener)
                .addOnClickListener(R.id.tv_time_cancel, R.id.tv_time_changqi, R.id.tv_time_all, R.id.tv_time_wanshang, R.id.tv_time_baitian)
                .setOnViewClickListener(onViewClickListener)
                .create()
                .show();
    }

    /**
     * Two-button dialog with no binder; sure and cancel go to the caller, who must dismiss.
     */
    public void showDialogCardExtra(BaseActivity activity, OnViewClickListener onViewClickListener) {
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_card_extra_layout)
                .setGravity(Gravity.CENTER)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("showDialogType_cash")
                .setCancelableOutside(false)
                .addOnClickListener(R.id.tv_sure_btn, R.id.tv_cancel_btn)
                .setOnViewClickListener(onViewClickListener)
                .create()
                .show();
    }

    /**
     * Greeting dialog whose hint and editable text are filled only when non-empty; close and sure
     * go to the caller, who reads the edited text from the holder.
     */
    public void showDialogSayhello(BaseActivity activity, String hellotis, String tvContentstr, OnViewClickListener onViewClickListener) {
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_open_sayhello)
                .setGravity(Gravity.CENTER)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("showDialogType_cash")
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        TextView tvTis = viewHolder.getView(R.id.tv_tis);
                        // An empty hint or text keeps the layout defaults.
                        if (!TextUtils.isEmpty(hellotis)) {
                            tvTis.setText(hellotis);
                        }
                        EditText tvContent = viewHolder.getView(R.id.tv_dialog_content);
                        if (!TextUtils.isEmpty(tvContentstr)) {
                            tvContent.setText(tvContentstr);
                        }
                    }
                })
                .setCancelableOutside(false)
                .addOnClickListener(R.id.iv_dialog_close, R.id.btn_dialog_sure)
                .setOnViewClickListener(onViewClickListener)
                .create()
                .show();
    }


    /**
     * Support-contact dialog: it shows the configured contact id and content, and the sure button
     * copies the id to the clipboard before closing.
     */
    public void showDialogMainGril(BaseActivity activity) {
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_main_pop_gril)
                .setGravity(Gravity.CENTER)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("showDialogType_cash")
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        // With no global config the layout defaults stay; with one, an empty
                        // contact id shows the fallback "service_wx01".
                        if (Global.getGlobalConfig() != null) {
                            TextView tvTis = viewHolder.getView(R.id.tv_tis);
                            if (!TextUtils.isEmpty(Global.getGlobalConfig().getPopupWechat())) {
                                tvTis.setText("客服微信:" + Global.getGlobalConfig().getPopupWechat());
                            } else {
                                tvTis.setText("客服微信:service_wx01");
                            }

                            TextView tvContent = viewHolder.getView(R.id.tv_dialog_content);
                            if (!TextUtils.isEmpty(Global.getGlobalConfig().getPopupContent())) {
                                tvContent.setText(Global.getGlobalConfig().getPopupContent());
                            }
                        }

                    }
                })
                .setCancelableOutside(false)
                .addOnClickListener(R.id.iv_dialog_close, R.id.btn_dialog_sure)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        switch (view.getId()) {
                            case R.id.iv_dialog_close:

                                tDialog.dismiss();
                                break;
                            case R.id.btn_dialog_sure:
                                // Copies the configured id, "service_wx01" when it is empty, or
                                // "service_wx02" when there is no config at all, then dismisses.
                                if (Global.getGlobalConfig() != null) {
                                    StrUtils.copyStr(activity, !TextUtils.isEmpty(Global.getGlobalConfig().getPopupWechat()) ? Global.getGlobalConfig().getPopupWechat() : "service_wx01");
                                } else {
                                    StrUtils.copyStr(activity, "service_wx02");
                                }
                                tDialog.dismiss();
                                break;
                        }
                    }
                })
                .create()
                .show();
    }

    /**
     * Shows another user's two contact ids; tapping a row copies that id, or shows a toast when it
     * is missing, and every row tap closes the dialog.
     */
    public void showDialogShowWX(BaseActivity activity, String wx, String qq) {
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_look_wx_layout)
                .setGravity(Gravity.CENTER)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("showDialogShowWX")
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        TextView tvWxValue = viewHolder.getView(R.id.tv_user_wx_value);
                        // Treats null, empty and the literal text "null" all as not filled in, and
                        // shows the placeholder for each.
                        tvWxValue.setText(TextUtils.isEmpty(wx) || wx.equals("null") ? "暂未填写" : wx);

                        TextView tvQQValue = viewHolder.getView(R.id.tv_user_qq_value);
                        tvQQValue.setText(TextUtils.isEmpty(qq) || qq.equals("null") ? "暂未填写" : qq);
                    }
                })
                .setCancelableOutside(false)
                .addOnClickListener(R.id.iv_dialog_close, R.id.ll_user_wx_layout, R.id.ll_user_qq_layout)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        switch (view.getId()) {
                            case R.id.iv_dialog_close:
                                tDialog.dismiss();
                                break;
                            case R.id.ll_user_wx_layout:
                                // Uses the same missing test as the display, so a row showing the
                                // placeholder never copies it.
                                if (!TextUtils.isEmpty(wx) && !wx.equals("null")) {
                                    StrUtils.copyStr(activity, wx);
                                } else {
                                    ViewsUtils.showToast("对方暂未填写微信哦，赶紧私聊Ta吧");
                                }
                                tDialog.dismiss();
                                break;
                            case R.id.ll_user_qq_layout:
                                if (!TextUtils.isEmpty(qq) && !qq.equals("null")) {
                                    StrUtils.copyStr(activity, qq);
                                } else {
                                    ViewsUtils.showToast("对方暂未填写QQ哦，赶紧私聊Ta吧");
                                }
                                tDialog.dismiss();
                                break;
                        }
                    }
                })
                .create()
                .show();
    }

    /**
     * Gift exchange dialog whose title is built from the gift price; sure and close go to the
     * caller, and an outside tap closes it.
     */
    public TDialog showGiftDialog(BaseActivity activity, BaseBean baseBean, String tis, String lianxu, OnViewClickListener onViewClickListener) {
        TDialog.Builder builder = new TDialog.Builder(activity.getSupportFragmentManager());
        builder.setLayoutRes(R.layout.dialog_gift);
        builder.setGravity(Gravity.CENTER_VERTICAL);
        builder.setDimAmount(0.4f);
        builder.setScreenWidthAspect(activity, 0.8f);
        builder.setTag("sayHello");
        builder.setCancelableOutside(true);
        builder.setOnBindViewListener(new DialogUtilsGiftBinder(baseBean, activity, tis, lianxu));

        builder.addOnClickListener(R.id.btn_dialog_sure, R.id.iv_dialog_close);
        builder.setOnViewClickListener(onViewClickListener);
        return builder.create().show();
    }

    /**
     * Like bindGiftPriceDialog, except that the image is loaded through LoadImage.loadfit with the
     * activity and the title states the price in diamonds.
     */
    static void bindGiftDialog(BaseBean baseBean, BaseActivity activity, String tis, String lianxu, BindViewHolder viewHolder) {

        if (!TextUtils.isEmpty(baseBean.getImage())) {
            ImageView imgIcon = viewHolder.getView(R.id.iv_dialog_icon);
            LoadImage.getInstance().loadfit(activity, imgIcon, baseBean.getImage());
        }


        if (!TextUtils.isEmpty(tis)) {
            TextView tvContent = viewHolder.getView(R.id.tv_dialog_content);
            tvContent.setText(tis);
        }
        TextView tvTitleDia = viewHolder.getView(R.id.tv_dialog_title);
        // Example: a price of 50 gives a title stating that 50 diamonds will be deducted.
        tvTitleDia.setText("兑换当前礼物将扣除" + baseBean.getPrice() + "钻石");
        TextView tvGiftPrice = viewHolder.getView(R.id.tv_price_gift);
        tvGiftPrice.setText(baseBean.getPrice() + "");
        TextView tvGiftName = viewHolder.getView(R.id.tv_gift_name);
        tvGiftName.setText(baseBean.getName());

        TextView btnOpen = viewHolder.getView(R.id.btn_dialog_sure);
        btnOpen.setText(lianxu);


        TextView tvVipTag = viewHolder.getView(R.id.tv_vip_tag);
        if (baseBean.getState() == 1) {
            tvVipTag.setVisibility(View.VISIBLE);
        } else {
            tvVipTag.setVisibility(View.GONE);
        }

    }

    /**
     * Account-closing confirmation with sure and cancel routed to the caller; the binder is empty
     * and an outside tap closes it.
     */
    public TDialog zhuxiao(BaseActivity activity, OnViewClickListener onViewClickListener) {
        TDialog.Builder builder = new TDialog.Builder(activity.getSupportFragmentManager());
        builder.setLayoutRes(R.layout.zhuxiao_layout);
        builder.setGravity(Gravity.CENTER_VERTICAL);
        builder.setDimAmount(0.4f);
        builder.setScreenWidthAspect(activity, 0.8f);
        builder.setTag("zhuxiao");
        builder.setCancelableOutside(true);
        builder.setOnBindViewListener(DialogUtilsZhuxiaoBinder.INSTANCE);
        builder.addOnClickListener(R.id.tv_sure, io.rong.callkit.R.id.tv_cancel);
        builder.setOnViewClickListener(onViewClickListener);
        return builder.create().show();
    }

    static void bindZhuxiao(BindViewHolder viewHolder) {
    }

    /**
     * Two-button notice with the same tag and buttons as zhuxiao but its own layout, and it does
     * not close on an outside tap.
     */
    public TDialog chartTisDiaolog(BaseActivity activity, OnViewClickListener onViewClickListener) {
        TDialog.Builder builder = new TDialog.Builder(activity.getSupportFragmentManager());
        builder.setLayoutRes(R.layout.dialog_tis_two_btn);
        builder.setGravity(Gravity.CENTER_VERTICAL);
        builder.setDimAmount(0.4f);
        builder.setScreenWidthAspect(activity, 0.8f);
        builder.setTag("zhuxiao");
        builder.setCancelableOutside(false);
        builder.setOnBindViewListener(DialogUtilsChartTisBinder.INSTANCE);
        builder.addOnClickListener(R.id.tv_sure, io.rong.callkit.R.id.tv_cancel);
        builder.setOnViewClickListener(onViewClickListener);
        return builder.create().show();
    }

    static void bindChartTisDiaolog(BindViewHolder viewHolder) {
    }

    /**
     * Shows a WebView loading imgurl inside a dialog; only the sure button is routed to the
     * caller.
     */
    public void showDialogHomePrivte(BaseActivity activity, String imgurl, OnViewClickListener onViewClickListener) {
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_home_privite)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("showDialogType_cash")
                .setCancelableOutside(false)
                .setOnBindViewListener(new DialogUtilsHomePrivteBinder(this, imgurl))
                .addOnClickListener(R.id.btn_dialog_sure)
                .setOnViewClickListener(onViewClickListener)
                .create()
                .show();
    }

    /**
     * Passes the dialog's WebView and the URL to setContentWeb.
     */
    void bindDialogHomePrivte(String imgurl, BindViewHolder viewHolder) {

        WebView tvContent = viewHolder.getView(R.id.tv_dialog_content);
        setContentWeb(tvContent, imgurl);
    }

    /**
     * Turns on JavaScript, starts the load and then sets no-cache mode and a client; the client is
     * attached before any link can be followed.
     */
    private void setContentWeb(WebView webView, String url) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.loadUrl(url);

        //设置 缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Every link is logged and loaded in this same WebView, and returning true tells the
        // WebView the load was handled here, so navigation stays inside the dialog.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                ViewsUtils.showLog(" url:" + url);
                view.loadUrl(url);
                return true;
            }
        });
    }


    /**
     * Returns null without showing anything for a null activity, otherwise the shown dialog; the
     * caller gets clicks on its three ids and a callback on every dismiss.
     */
    public TDialog showDialogRedPaper(BaseActivity activity, OnViewClickListener onViewClickListener, DialogInterface.OnDismissListener onDismissListener) {
        // Callers need a null check on the result because of this early return.
        if (activity == null) {
            return null;
        }
        return new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_redpaper)
                .setGravity(Gravity.CENTER)
                .setDimAmount(0.4f)
                .setDialogAnimationRes(R.anim.pickerview_slide_in_bottom)
                .setScreenWidthAspect(activity, 1.0f)
                .setTag("DialogTypevideo")
                .setCancelableOutside(false)
                .addOnClickListener(R.id.iv_open_redpaper, R.id.tv_look_redpaper_info, R.id.iv_redpaper_close)
                .setOnViewClickListener(onViewClickListener)
                .setOnDismissListener(onDismissListener)
                .create().show();
    }


    //变现日记详情
    public TDialog showBXGinfo(BaseActivity activity, String content) {
        // Info dialog that shows the caller's content followed by the diamond suffix; its only
        // registered button is close.
        TDialog.Builder builder = new TDialog.Builder(activity.getSupportFragmentManager());
        builder.setLayoutRes(R.layout.bxg_info_dialog);
        builder.setGravity(Gravity.CENTER_VERTICAL);
        builder.setDimAmount(0.4f);
        builder.setScreenWidthAspect(activity, 0.8f);
        builder.setTag("sayHello");
        builder.setCancelableOutside(false);
        builder.setOnBindViewListener(new DialogUtilsBXGinfoBinder(content));
        builder.addOnClickListener(R.id.iv_dialog_close);
        // close is the only registered id, so every click that reaches here dismisses.
        builder.setOnViewClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                tDialog.dismiss();
            }
        });
        return builder.create().show();
    }

    /**
     * An empty content keeps the layout text; otherwise the diamond suffix is added, so "30" shows
     * as 30 followed by that suffix.
     */
    static void bindBXGinfo(String content, BindViewHolder viewHolder) {
        if (!TextUtils.isEmpty(content)) {
            TextView tvContent = viewHolder.getView(R.id.tv_txt_2);
            tvContent.setText(content + "钻石");
        }
    }

    /**
     * Plain notice that closes on its close text and not on an outside tap.
     */
    public void showDialogNoFilterTag(BaseActivity activity) {
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_no_filter_tag)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 0.8f)
                .setTag("NoFilterTag")
                .setCancelableOutside(false)
                .addOnClickListener(R.id.tv_close)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        tDialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    /**
     * Full-width agreement dialog that only an agree, disagree or link tap can act on; all four go
     * to the caller's listener, which must dismiss it.
     */
    public void showDialogAgreement(BaseActivity activity, OnViewClickListener onViewClickListener) {
        new TDialog.Builder(activity.getSupportFragmentManager())
                .setLayoutRes(R.layout.layout_welcome_to_naoxiang)
                .setGravity(Gravity.CENTER_VERTICAL)
                .setDimAmount(0.4f)
                .setScreenWidthAspect(activity, 1f)
                .setTag("showDialogAgreement")
                .setCancelableOutside(false)
                .addOnClickListener(R.id.tv_agree, R.id.tv_disagree, R.id.tv_yszc, R.id.tv_yhxy)
                .setOnViewClickListener(onViewClickListener)
                .create()
                .show();
    }
}
