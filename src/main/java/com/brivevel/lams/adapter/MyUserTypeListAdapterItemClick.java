package com.brivevel.lams.adapter;

import android.view.View;

import com.brivevel.lams.bean.BaseBean;

/**
 * Click listener that passes the bean and position given at construction, plus the clicked view,
 * to MyUserTypeListAdapter.onItemClick.
 */
public final class MyUserTypeListAdapterItemClick implements View.OnClickListener {
    public final MyUserTypeListAdapter myUserTypeListAdapter;
    public final BaseBean baseBean;
    /**
     * Final, so a click reports the position the listener was created with.
     */
    public final int position;

    public MyUserTypeListAdapterItemClick(MyUserTypeListAdapter myUserTypeListAdapter, BaseBean baseBean, int position) {
        this.myUserTypeListAdapter = myUserTypeListAdapter;
        this.baseBean = baseBean;
        this.position = position;
    }

    public final void onClick(View view) {
        this.myUserTypeListAdapter.onItemClick(this.baseBean, this.position, view);
    }
}
