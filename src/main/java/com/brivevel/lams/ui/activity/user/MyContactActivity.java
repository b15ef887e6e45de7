/*
 * Each switch gets its own listener object, which calls back into this activity with the new
 * state. Both handlers build the current user model and send its sign, token and user id with "1"
 * for on and "0" for off. No answer handler is given.
 */
package com.brivevel.lams.ui.activity.user;

import android.widget.CompoundButton;

import com.brivevel.lams.R;
import com.brivevel.lams.base.BaseActivity;
import com.brivevel.lams.bean.BaseModel;
import com.brivevel.lams.net.RetrofitClient;

import utils.RequestUtil;

/**
 * My contact settings: a switch for "WeChat is paid to view" and one for hiding myself; each
 * change is sent to the server at once.
 */
public class MyContactActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_contact;
    }

    @Override
    public void initView() throws Exception {
        CompoundButton swWxPay = findViewById(R.id.sw_wx_pay);
        CompoundButton swHide = findViewById(R.id.sw_hide);
        // Setting a listener does not fire it, so no request goes out until the user flips a
        // switch.
        swWxPay.setOnCheckedChangeListener(new MyContactActivityWxPaySwitch(this));
        swHide.setOnCheckedChangeListener(new MyContactActivityHideSwitch(this));
    }

    public void onWxPayChecked(CompoundButton button, boolean isChecked) {
        BaseModel m = RequestUtil.userModel();
        RequestUtil.send(RetrofitClient.getInstance().getApi().setWXPay(m.getSign(), m.getToken(), m.getUserId(), isChecked ? "1" : "0"), null);
    }

    public void onHideChecked(CompoundButton button, boolean isChecked) {
        BaseModel m = RequestUtil.userModel();
        RequestUtil.send(RetrofitClient.getInstance().getApi().sethide(m.getSign(), m.getToken(), m.getUserId(), isChecked ? "1" : "0"), null);
    }
}
