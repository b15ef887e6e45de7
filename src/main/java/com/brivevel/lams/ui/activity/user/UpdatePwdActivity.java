/*
 * A code screen on CodeActivity using the activity_update_pwd layout; unlike the registration
 * screens, it wires initCode to the getFowgetCode request, with tick and finish listeners calling
 * back here.
 */
package com.brivevel.lams.ui.activity.user;

import com.brivevel.lams.R;
import com.brivevel.lams.net.RetrofitClient;

public class UpdatePwdActivity extends CodeActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_pwd;
    }

    @Override
    public void initView() throws Exception {
        initCodeTime();
    }

    private void initCodeTime() {
        initCode(RetrofitClient.getInstance().getApi()::getFowgetCode,
                new UpdatePwdActivityCodeTick(this), new UpdatePwdActivityCodeFinish(this));
    }
}
