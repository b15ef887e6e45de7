package com.brivevel.lams.ui.activity.user;

import android.widget.EditText;
import android.widget.TextView;

import com.brivevel.lams.R;
import com.brivevel.lams.base.BaseActivity;
import com.brivevel.lams.bean.BaseObjectBean;
import com.brivevel.lams.bean.LoginBean;

import io.reactivex.rxjava3.core.Observable;
import utils.MyTimeCount;
import utils.RequestUtil;
import utils.StrUtils;
import utils.ViewsUtils;

/**
 * Shared part of the screens that send a verification code to a phone (et_phone, tv_get_code):
 * a valid phone gets the screen's code call, and a 200 answer starts a 60 s countdown on the view.
 */
abstract class CodeActivity extends BaseActivity {
    /** sysNum sent with every code request. */
    static final String SYS_NUM = "2";

    interface CodeCall {
        Observable<BaseObjectBean<LoginBean>> send(String phone, String sysNum);
    }

    TextView tvGetCode;

    void initCode(CodeCall call, MyTimeCount.onTickListesner tick, MyTimeCount.onFinishListesner finish) {
        EditText etPhone = findViewById(R.id.et_phone);
        tvGetCode = findViewById(R.id.tv_get_code);
        tvGetCode.setOnClickListener(v -> {
            String phone = etPhone.getText().toString().trim();
            if (!StrUtils.isPhone(phone)) {
                ViewsUtils.showToast("请输入正确的手机号");
                return;
            }
            RequestUtil.send(call.send(phone, SYS_NUM), bean -> new MyTimeCount(60000, 1000, tick, finish).start());
        });
    }

    void onCodeTick(long millisUntilFinished) {
        tvGetCode.setEnabled(false);
        tvGetCode.setText(millisUntilFinished / 1000 + "s");
    }

    void onCodeFinish() {
        tvGetCode.setEnabled(true);
        tvGetCode.setText("重新获取");
    }
}
