package com.brivevel.lams.ui.activity.rongyun;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.brivevel.lams.R;
import com.brivevel.lams.base.BaseActivity;

import io.rong.imlib.model.UserInfo;

import utils.UserUtil;

/**
 * The chat with one user; shows the peer's nick.
 */
public class ChartActivity extends BaseActivity {
    private TextView tvNick;

    /**
     * targetId: the peer's user id; title: the peer's name if known; type: the chat type ("0"
     * plain chat); content: a message to start with.
     */
    public static void jump(Context context, String targetId, String title, String type, String content) {
        Intent intent = new Intent(context, ChartActivity.class);
        intent.putExtra("targetId", targetId);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chart;
    }

    @Override
    public void initView() {
        tvNick = findViewById(R.id.tv_nick);
        tvNick.setText(getIntent().getStringExtra("title"));
        UserUtil.getRongUserHeader(getIntent().getStringExtra("targetId"), new UserUtil.onHeaderListhener() {
            @Override
            public void getheader(UserInfo userInfo) {
                tvNick.setText(userInfo.getName());
            }

            @Override
            public void failure() {
            }

            @Override
            public void error() {
            }
        }, false);
    }
}
