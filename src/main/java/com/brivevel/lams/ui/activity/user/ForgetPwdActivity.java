/*
 * Reuses CodeActivity's code flow with getFowgetCode as the request, and routes the 60 s countdown
 * back through onCodeTick and onCodeFinish.
 */
package com.brivevel.lams.ui.activity.user;

import com.brivevel.lams.R;
import com.brivevel.lams.net.RetrofitClient;

public class ForgetPwdActivity extends CodeActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void initView() throws Exception {
        initCode(RetrofitClient.getInstance().getApi()::getFowgetCode,
                new ForgetPwdActivityCodeTick(this), new ForgetPwdActivityCodeFinish(this));
    }
}
