/*
 * jump packs the order's values into the intent. initView shows them and places the order at once,
 * through the Alipay endpoint when payType is "1" and the WeChat one otherwise. A 200 reply's msg
 * goes to PayUtil for the chosen method. Every failure, and every Alipay result, goes through
 * showResult, which updates the label, shows a toast and closes the screen.
 */
package com.brivevel.lams.ui.activity.pay;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.brivevel.lams.R;
import com.brivevel.lams.base.BaseActivity;
import com.brivevel.lams.bean.BaseModel;
import com.brivevel.lams.bean.BaseObjectBean;
import com.brivevel.lams.bean.LoginBean;
import com.brivevel.lams.net.RetrofitClient;
import com.brivevel.lams.net.RxScheduler;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import utils.MD5Util;
import utils.SPutils;
import utils.StrUtils;
import utils.ViewsUtils;

/**
 * Places an order on the server and hands it to Alipay (payType "1") or WeChat (payType "2").
 */
public class PayActivity extends BaseActivity {
    private TextView tvResult;
    /**
     * Any value other than "1", null included, takes the WeChat path.
     */
    private String payType;

    /**
     * kind: what is bought ("2" diamonds); type: the package id; price: in cents; detail and
     * depict: the order's description and title; otherId: the other user, "0" for none.
     */
    public static void jump(Activity activity, String payType, String kind, String type, String price, String detail, String depict, String otherId) {
        // Every extra is a string; initView later parses the price as an int.
        Intent intent = new Intent(activity, PayActivity.class);
        intent.putExtra("payType", payType);
        intent.putExtra("kind", kind);
        intent.putExtra("type", type);
        intent.putExtra("price", price);
        intent.putExtra("detail", detail);
        intent.putExtra("depict", depict);
        intent.putExtra("otherId", otherId);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    public void initView() {
        payType = getIntent().getStringExtra("payType");
        // Must be a decimal integer string: null or "9.9" makes Integer.parseInt throw in
        // initView.
        String price = getIntent().getStringExtra("price");
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("depict"));
        ((TextView) findViewById(R.id.tv_detail)).setText(getIntent().getStringExtra("detail"));
        ((TextView) findViewById(R.id.tv_price)).setText(StrUtils.setPrice(Integer.parseInt(price)));
        tvResult = findViewById(R.id.tv_result);
        // The label uses the same "1" test as the endpoint choice in addOrder.
        tvResult.setText("1".equals(payType) ? "支付宝支付" : "微信支付");
        addOrder(price);
    }

    private void addOrder(String price) {
        LoginBean.AppUser user = SPutils.getLoginInfo().getAppUser();
        String type = getIntent().getStringExtra("type");
        BaseModel model = new BaseModel();
        model.setUserId(user.getId());
        model.setToken(user.getToken());
        // The sign covers the user id followed by the package type, e.g. id "u1" with type "3"
        // hashes "u13", unlike the id-only sign in Baseapplicton.
        model.setSign(MD5Util.getMD5Code(user.getId() + type));
        model.setKind(getIntent().getStringExtra("kind"));
        model.setType(type);
        model.setPrice(price);
        model.setPayType(payType);
        model.setOtherId(getIntent().getStringExtra("otherId"));
        // Both endpoints take the same body; only the payType test chooses between them.
        Observable<BaseObjectBean<LoginBean>> order = "1".equals(payType)
                ? RetrofitClient.getInstance().getApi().addOrder_alipy(model)
                : RetrofitClient.getInstance().getApi().addOrder_wx(model);
        // Results arrive on the main thread, where payAli, payWx and showResult update views.
        order.compose(RxScheduler.Obs_io_main())
                .subscribe(bean -> {
                    // The server answers the order string for the payment SDK in msg.
                    if (bean.getStatus() == 200) {
                        if ("1".equals(payType)) {
                            payAli(bean.getMsg());
                        } else {
                            payWx(bean.getMsg());
                        }
                    } else {
                        // A non-200 reply is logged with its message and then handled like a
                        // failed payment.
                        ViewsUtils.showLog("addOrder: " + bean.getMsg());
                        showResult("支付未完成");
                    }
                }, throwable -> showResult("支付未完成"));
    }

    private void payAli(String orderInfo) {
        // The Alipay call runs through fromCallable on an io thread, and its result map comes back
        // on the main thread.
        Observable.fromCallable(() -> PayUtil.getInstance().payAli(this, orderInfo))
                .compose(RxScheduler.Obs_io_main())
                .subscribe((Map<String, String> result) ->
                                showResult("9000".equals(result.get("resultStatus")) ? "支付成功" : "支付未完成"),
                        throwable -> showResult("支付未完成"));
    }

    private void payWx(String orderInfo) {
        // WeChat answers to its own entry activity; here only a refused request is handled.
        if (PayUtil.getInstance().payWx(orderInfo)) {
            // The screen closes as soon as WeChat accepts the request; the result is not shown
            // here.
            finish();
        } else {
            showResult("支付未完成");
        }
    }

    private void showResult(String text) {
        // The label is set just before the screen closes, so the toast is what the user actually
        // sees.
        tvResult.setText(text);
        ViewsUtils.showToast(text);
        finish();
    }
}
