/*
 * Click listener that hands the bean bound at construction and the clicked view to
 * UserJinengListAdapter.onItemClick; the bean never changes, so each bean needs its own listener.
 */
package com.brivevel.lams.adapter;

import android.view.View;

import com.brivevel.lams.bean.BaseBean;

public final class UserJinengListAdapterItemClick implements View.OnClickListener {
    public final UserJinengListAdapter userJinengListAdapter;
    public final BaseBean baseBean;

    public UserJinengListAdapterItemClick(UserJinengListAdapter userJinengListAdapter, BaseBean baseBean) {
        this.userJinengListAdapter = userJinengListAdapter;
        this.baseBean = baseBean;
    }

    public final void onClick(View view) {
        this.userJinengListAdapter.onItemClick(this.baseBean, view);
    }
}
