/*
 * Reuses CodeActivity's code flow with getLoginCode as the request, and routes the 60 s countdown
 * back through onCodeTick and onCodeFinish.
 */
package com.brivevel.lams.ui.activity.user;

import com.brivevel.lams.R;
import com.brivevel.lams.net.RetrofitClient;

public class LoginManualActivity extends CodeActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_manual;
    }

    @Override
    public void initView() throws Exception {
        initCode(RetrofitClient.getInstance().getApi()::getLoginCode,
                new LoginManualActivityCodeTick(this), new LoginManualActivityCodeFinish(this));
    }
}
