/*
 * A code-entry screen built on CodeActivity: it supplies its layout and passes initCode the
 * getRegisterCodev2 request plus tick and finish listeners that call back into this activity.
 */
package com.brivevel.lams.ui.activity.user;

import com.brivevel.lams.R;
import com.brivevel.lams.net.RetrofitClient;

public class RegisterCodeActivity extends CodeActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_code;
    }

    @Override
    public void initView() throws Exception {
        initCode(RetrofitClient.getInstance().getApi()::getRegisterCodev2,
                new RegisterCodeActivityCodeTick(this), new RegisterCodeActivityCodeFinish(this));
    }
}
