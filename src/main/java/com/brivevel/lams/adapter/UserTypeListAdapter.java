/*
 * A NameListAdapter whose row listener keeps only the position, so the BaseBean to toggle is
 * looked up in the list when the tap happens.
 */
package com.brivevel.lams.adapter;

import android.view.View;

import com.brivevel.lams.bean.BaseBean;

import java.util.List;

public class UserTypeListAdapter extends NameListAdapter {

    public UserTypeListAdapter(List<BaseBean> list) {
        super(list);
    }

    @Override
    protected void bindData(Holder holder, int position) {
        holder.itemView.setOnClickListener(new UserTypeListAdapterItemClick(this, position));
    }

    public void onItemClick(int position, View view) {
        // The lookup happens at tap time: if the list changed since binding, the bean now at that
        // index is toggled, and an index past the end throws.
        toggle(list.get(position), view);
    }
}
