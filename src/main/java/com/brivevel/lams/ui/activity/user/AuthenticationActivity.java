/*
 * Returns the authentication layout id and leaves initView empty, so nothing here adds views,
 * listeners or requests.
 */
package com.brivevel.lams.ui.activity.user;

import com.brivevel.lams.R;
import com.brivevel.lams.base.BaseActivity;

/**
 * 认证: opened by the certification dialogs.
 */
public class AuthenticationActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_authentication;
    }

    @Override
    public void initView() {
    }
}
