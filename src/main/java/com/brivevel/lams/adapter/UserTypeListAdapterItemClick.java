package com.brivevel.lams.adapter;

import android.view.View;

/**
 * Click listener that passes the position fixed at construction and the clicked view to
 * UserTypeListAdapter.onItemClick; it holds no bean, only the index.
 */
public final class UserTypeListAdapterItemClick implements View.OnClickListener {
    public final UserTypeListAdapter userTypeListAdapter;
    public final int position;

    public UserTypeListAdapterItemClick(UserTypeListAdapter userTypeListAdapter, int position) {
        this.userTypeListAdapter = userTypeListAdapter;
        this.position = position;
    }

    public final void onClick(View view) {
        this.userTypeListAdapter.onItemClick(this.position, view);
    }
}
