/*
 * Shows another user's contact details behind VIP and payment checks. showWXDialog either offers
 * the VIP dialog at once or asks the server through lookWx and picks a dialog from the returned
 * status. Paying goes through wechartpay, which shows the returned contact values, a recharge
 * prompt or the server message. Both requests are built from the logged-in user held by UserUtil
 * and signed with the MD5 of that user's id followed by the other user's id. Each request shows a
 * progress dialog first, and the response callbacks dismiss it; dialogs raised from responses are
 * posted through runOnUiThread.
 */
package utils;

import android.text.Html;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brivevel.lams.R;
import com.brivevel.lams.base.BaseActivity;
import com.brivevel.lams.bean.BaseBean;
import com.brivevel.lams.bean.BaseModel;
import com.brivevel.lams.bean.BaseObjectBean;
import com.brivevel.lams.bean.Global;
import com.brivevel.lams.bean.LoginBean;
import com.brivevel.lams.net.RetrofitClient;
import com.brivevel.lams.update.AppUtils;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class WXUtils {

    /**
     * freetime is the count shown in the free-look prompt for status 407. priceBean supplies the
     * diamond prices shown once no free looks remain.
     */
    public static void showWXDialog(BaseActivity activity, int freetime, String otherId, BaseBean priceBean) {
        // Online users whose vip state is below the configured threshold, and any user whose vip
        // state equals 7, skip the server lookup and get the VIP dialog directly.
        if (
                (Global.isOnline() == 1 && UserUtil.getInstance().getUserLoginInfo().getAppUser().getVipState() < Global.getGlobalConfig().getNewVipRed())
                        ||
                        UserUtil.getInstance().getUserLoginInfo().getAppUser().getVipState() == 7
        ) {
            // The open button dismisses and pays at once. The VIP button navigates without
            // dismissing, so the dialog is still there on return. The close icon only dismisses.
            DialogUtils.getInstance().showDialogVIP(activity, new OnViewClickListener() {
                @Override
                public void onViewClick(BindViewHolder holder, View view, TDialog tDialog) {
                    switch (view.getId()) {
                        case R.id.btn_dia_open:
                            tDialog.dismiss();
                            wechartpay(activity, otherId);
                            break;
                        case R.id.btn_open_vip:
                            ARouter.getInstance().build("/ui/user/VipInfoActivity").navigation();
                            break;

                        case R.id.iv_dialog_close:
                            tDialog.dismiss();
                            break;
                    }
                }
            });
        } else {
            // The progress started here is closed at the end of onSuccess, and lookWx also closes
            // it in onError and onComplete.
            ViewsUtils.showprogress(activity,"正在获取联系方式...");
            // Captured once here so the 407 branch can check the vip state inside its later
            // callback.
            LoginBean userLoginInfo = UserUtil.getInstance().getUserLoginInfo();
            lookWx(otherId, new LookWxLisener() {
                @Override
                public void onSuccess(BaseObjectBean<BaseBean> model) {
                    // A null model skips every status branch. It reaches only the 406 test, which
                    // still shows the hidden-contact dialog when Global.isOnline() returns 0.
                    if (model != null && model.getStatus() == 200) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                DialogUtils.getInstance().showDialogShowWX(activity, model.getData().getWechatNum(),model.getData().getQqnum());
                            }
                        });
                    } else if (model != null && model.getStatus() == 403) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                DialogUtils.getInstance().showDialogType3(activity, false
                                        , WXUtilsNoContactBinder.INSTANCE
                                        , WXUtilsNoContactClick.INSTANCE);
                            }
                        });
                    } else if ((model != null && model.getStatus() == 406) || Global.isOnline() == 0) {
                        // This branch is taken on status 406, or on any response, null included,
                        // while offline.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                DialogUtils.getInstance().showDialogType3(activity, false
                                        , WXUtilsContactHiddenBinder.INSTANCE
                                        , WXUtilsContactHiddenClick.INSTANCE);
                            }
                        });
                    } else if (model != null && model.getStatus() == 407) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // With free looks left, confirming goes straight to wechartpay.
                                // For example, freetime 2 puts the count 2 in the prompt.
                                if (freetime > 0) {

                                    ViewsUtils.showTwoButtonDialog(activity, "温馨提示", "今日剩余" + (freetime) + "次免费查看机会，是否继续？", "取消", "查看", null, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            wechartpay(activity, otherId);
                                        }
                                    });
                                } else {
                                    // Users with vip state above 1 get a single pay button at the
                                    // VIP price. Everyone else chooses between paying the regular
                                    // price and opening the VIP page.
                                    if (userLoginInfo.getAppUser().getVipState() > 1) {
                                        DialogUtils.getInstance().showLookWx(activity, R.mipmap.wechat_popover_icon, "查看联系方式需支付" + priceBean.getLookWechatVipDia() + "钻石", "风险提示：如其他用户在任何场合以陪玩、送礼进行诱导打赏、私下交易、请谨慎判断，以防人身或财产安全损失。请您注意财产安全，谨防网络诈骗。如果您遇到其他用户有此违规行为。欢迎您联系客服进行举报。此外，您在第三方平台与其他用户产生的任何风险与财产损失与平台无关。", "支付", new WXUtilsVipPayClick(activity, otherId));
                                    } else {
                                        DialogUtils.getInstance().TowButtonDialog(activity, R.mipmap.wechat_popover_icon, "查看联系方式需支付" + priceBean.getLookWechatDia() + "钻石", "成为会员每天赠送免费次数！看的更多哦！", "直接支付", "成为会员", new WXUtilsPayOrVipClick(activity, otherId));
                                    }
                                }
                            }
                        });

                    }
                    // Runs for every outcome, including statuses matched by no branch, which show
                    // nothing else.
                    ViewsUtils.dismissdialog();
                }

                @Override
                public void erorr(Throwable e) {

                }
            });
        }
    }

    /**
     * Turns the shared two-button layout into a one-button notice: it hides the right button and
     * its divider and relabels the left button as the confirm action.
     */
    static void bindNoContactDialog(BindViewHolder holder) {
        holder.setText(R.id.tv_page_hint, Html.fromHtml("对方还未设置联系方式哦！"));
        holder.getView(R.id.tv_right).setVisibility(View.GONE);
        holder.getView(R.id.view_vertical_bar).setVisibility(View.GONE);
        holder.setText(R.id.tv_left, Html.fromHtml("确定"));
    }

    /**
     * Only the left button reacts; clicks on any other view leave the dialog open.
     */
    static void onNoContactDialogClick(BindViewHolder holder, View view, TDialog dialog) {
        if (view.getId() == R.id.tv_left) {
            dialog.dismiss();
        }
    }

    /**
     * Same single-button layout as bindNoContactDialog, with only the hint text changed.
     */
    static void bindContactHiddenDialog(BindViewHolder holder) {
        holder.setText(R.id.tv_page_hint, Html.fromHtml("对方不允许查看联系方式！"));
        holder.getView(R.id.tv_right).setVisibility(View.GONE);
        holder.getView(R.id.view_vertical_bar).setVisibility(View.GONE);
        holder.setText(R.id.tv_left, Html.fromHtml("确定"));
    }

    static void onContactHiddenDialogClick(BindViewHolder holder, View view, TDialog dialog) {
        if (view.getId() == R.id.tv_left) {
            dialog.dismiss();
        }
    }

    /**
     * The confirm button dismisses before paying, so a second tap cannot start a second payment
     * from this dialog.
     */
    static void onVipPayDialogClick(BaseActivity activity, String otherId, BindViewHolder holder, View view, TDialog dialog) {
        switch (view.getId()) {
            case R.id.btn_dialog_sure:
                dialog.dismiss();
                wechartpay(activity, otherId);
                break;
            case R.id.iv_dialog_close:
                dialog.dismiss();
                break;
        }
    }

    /**
     * The right button navigates first and then dismisses, unlike the VIP dialog in showWXDialog,
     * which stays open.
     */
    static void onPayOrVipDialogClick(BaseActivity activity, String otherId, BindViewHolder holder, View view, TDialog dialog) {
        switch (view.getId()) {
            case R.id.btn_dialog_left:
                dialog.dismiss();
                wechartpay(activity, otherId);
                break;
            case R.id.btn_dialog_right:
                ARouter.getInstance().build("/ui/user/VipInfoActivity").navigation();
                dialog.dismiss();
                break;
            case R.id.iv_dialog_close:
                dialog.dismiss();
                break;
        }
    }

    /**
     * Sends the other user's id, the caller's id and token, the app version code and the mobile
     * flag 2. The sign is the MD5 of the caller id followed by userid, so ids "12" and "34" sign
     * "1234".
     */
    static void wechartpay(BaseActivity activity, String userid) {
        ViewsUtils.showprogress(activity);
        BaseModel model = new BaseModel();
        model.setOtherId(userid);
        model.setUserId(UserUtil.getInstance().getUserLoginInfo().getAppUser().getId());
        model.setAppVersion(AppUtils.getVersionCode(activity));
        model.setMobile(2);
        model.setSign(MD5Util.getMD5Code(UserUtil.getInstance().getUserLoginInfo().getAppUser().getId() + userid));
        model.setToken(UserUtil.getInstance().getUserLoginInfo().getAppUser().getToken());
        // The three lambdas handle the response, an error and completion, and each path ends by
        // closing the progress dialog.
        RetrofitClient.getInstance().getApi().wx_diapay(model).subscribe(analyticResponse -> {
                    // Guards the runOnUiThread call below, which needs a live activity reference.
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (analyticResponse != null && analyticResponse.getStatus() == 200) {
                                // data 为逗号分隔的微信号和 QQ 号
                                String data = analyticResponse.getData().toString();
                                // For data "abc,12345" the two values are "abc" and "12345". For
                                // "abc," Java's split drops the trailing empty part, leaving
                                // length 1, so the second value becomes "".
                                String[] split = data.split(",");
                                DialogUtils.getInstance().showDialogShowWX(activity, split[0], split.length > 1 ? split[1] : "");
                            } else if (analyticResponse.getStatus() == 405) {
                                ViewsUtils.showTwoButtonDialog(activity, "温馨提示", "您的钻石余额不足，是否去充值钻石", "取消", "确定", null, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ARouter.getInstance().build("/ui/user/GifListActivity").navigation();
                                    }
                                });

                            } else {
                                // Concatenating with "" shows a null message as the text "null"
                                // instead of failing.
                                ViewsUtils.showToast("" + analyticResponse.getMsg());
                            }
                            ViewsUtils.dismissdialog();
                        }
                    });
                },
                throwable -> {
                    // Request failures only close the progress dialog; the user sees no message.
                    ViewsUtils.dismissdialog();
                },
                () -> {
                    ViewsUtils.dismissdialog();
                });
    }

    /**
     * Builds the same signed request as wechartpay, without the app version, and passes the single
     * response to the callback.
     */
    private static void lookWx(String userid, LookWxLisener callBack) {
        LoginBean userLoginInfo = UserUtil.getInstance().getUserLoginInfo();
        BaseModel model = new BaseModel();
        model.setUserId(userLoginInfo.getAppUser().getId());
        model.setSign(MD5Util.getMD5Code(userLoginInfo.getAppUser().getId() + userid));
        model.setToken(userLoginInfo.getAppUser().getToken());
        model.setMobile(2);
        model.setOtherId(userid);
        // onSubscribe keeps no Disposable, so the request cannot be cancelled from here.
        RetrofitClient.getInstance().getApi().lookwx(model).subscribe(new Observer<BaseObjectBean<BaseBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObjectBean<BaseBean> model) {
                // Every status is forwarded unfiltered, and the callback's branches choose what to
                // show.
                callBack.onSuccess(model);
            }

            @Override
            public void onError(Throwable e) {
                callBack.erorr(e);
                // Closes the progress after the callback, since the error path of showWXDialog
                // does not close it itself.
                ViewsUtils.dismissdialog();
            }

            @Override
            public void onComplete() {
                ViewsUtils.dismissdialog();
            }
        });
    }

    /**
     * onSuccess receives the raw response whatever its status or content. erorr receives the
     * failure before lookWx closes the progress dialog.
     */
    public interface LookWxLisener {
        void onSuccess(BaseObjectBean<BaseBean> model);

        void erorr(Throwable e);
    }
}
