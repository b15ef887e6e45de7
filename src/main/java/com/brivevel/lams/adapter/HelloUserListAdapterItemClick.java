/*
 * Click listener that hands the bean bound at construction and the clicked view to
 * HelloUserListAdapter.onItemClick, so rows with different beans need separate instances.
 */
package com.brivevel.lams.adapter;

import android.view.View;

import com.brivevel.lams.bean.BaseBean;

public final class HelloUserListAdapterItemClick implements View.OnClickListener {
    public final HelloUserListAdapter helloUserListAdapter;
    public final BaseBean baseBean;

    public HelloUserListAdapterItemClick(HelloUserListAdapter helloUserListAdapter, BaseBean baseBean) {
        this.helloUserListAdapter = helloUserListAdapter;
        this.baseBean = baseBean;
    }

    public final void onClick(View view) {
        this.helloUserListAdapter.onItemClick(this.baseBean, view);
    }
}
