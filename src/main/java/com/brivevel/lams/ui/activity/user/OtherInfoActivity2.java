/*
 * Reads the peer's id from the intent, asks UserUtil for the peer's info to fill the nick, and
 * opens a drop-down menu under the more view on tap. Each menu entry has its own listener holding
 * the popup, which calls back here to dismiss it. The report entry then opens ComplaintActivity
 * for this peer, and the block entry sends a block request.
 */
package com.brivevel.lams.ui.activity.user;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brivevel.lams.R;
import com.brivevel.lams.base.BaseActivity;
import com.brivevel.lams.bean.BaseModel;
import com.brivevel.lams.net.RetrofitClient;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;
import utils.RequestUtil;
import utils.UserUtil;
import utils.ViewsUtils;

/**
 * Another user's page (extra "userId"): the nick, and a "更多" menu to report or block the user.
 */
public class OtherInfoActivity2 extends BaseActivity {
    private String userId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_other_info2;
    }

    @Override
    public void initView() throws Exception {
        // Kept in a field because both menu actions run later and need the same id.
        userId = getIntent().getStringExtra("userId");
        TextView tvNick = findViewById(R.id.tv_nick);
        findViewById(R.id.tv_more).setOnClickListener(v -> showUserOperationMenu());
        // On failure or error the callbacks do nothing, so the nick stays as the layout left it.
        UserUtil.getRongUserHeader(userId, new UserUtil.onHeaderListhener() {
            @Override
            public void getheader(UserInfo userInfo) {
                setContent(tvNick, userInfo);
            }

            @Override
            public void failure() {
            }

            @Override
            public void error() {
            }
        }, false);
    }

    /** Shows the user and lets the IM kit show the same user info for this peer. */
    private void setContent(TextView tvNick, UserInfo userInfo) {
        tvNick.setText(userInfo.getName());
        // Registers an IM kit user info provider built on this peer's info.
        RongIM.setUserInfoProvider(new OtherInfoActivity2InfoProvider(userInfo), true);
    }

    public void showUserOperationMenu() {
        View menu = LayoutInflater.from(this).inflate(R.layout.item_user_operation, null);
        // The popup is focusable, and each tap builds a new popup along with new listeners bound
        // to it.
        PopupWindow popup = new PopupWindow(menu, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        menu.findViewById(R.id.tv_report).setOnClickListener(new OtherInfoActivity2ReportClick(this, popup));
        menu.findViewById(R.id.tv_black).setOnClickListener(new OtherInfoActivity2BlackClick(this, popup));
        popup.showAsDropDown(findViewById(R.id.tv_more));
    }

    public void onReportClick(PopupWindow popup, View view) {
        popup.dismiss();
        // Passes userId under the same "userId" extra that ComplaintActivity reads.
        startActivity(new Intent(this, ComplaintActivity.class).putExtra("userId", userId));
    }

    public void onBlackClick(PopupWindow popup, View view) {
        popup.dismiss();
        BaseModel m = RequestUtil.userModel();
        // The arguments go in the order sign, peer id, token, own user id.
        RequestUtil.send(RetrofitClient.getInstance().getApi().addblack(m.getSign(), userId, m.getToken(), m.getUserId()),
                bean -> ViewsUtils.showToast(bean.getMsg()));
    }
}
