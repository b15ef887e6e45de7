/*
 * Same wiring as RegisterCodeActivity, also requesting getRegisterCodev2; only the layout differs,
 * and its own tick and finish listeners route the countdown back here.
 */
package com.brivevel.lams.ui.activity.user;

import com.brivevel.lams.R;
import com.brivevel.lams.net.RetrofitClient;

public class RegisterPhoneActivity2 extends CodeActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_phone2;
    }

    @Override
    public void initView() throws Exception {
        initCode(RetrofitClient.getInstance().getApi()::getRegisterCodev2,
                new RegisterPhoneActivity2CodeTick(this), new RegisterPhoneActivity2CodeFinish(this));
    }
}
