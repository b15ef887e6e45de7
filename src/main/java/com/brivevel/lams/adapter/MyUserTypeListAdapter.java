/*
 * A NameListAdapter whose row listener captures both the bound BaseBean and its position at bind
 * time, and whose tap toggles that row's selected state.
 */
package com.brivevel.lams.adapter;

import android.view.View;

import com.brivevel.lams.bean.BaseBean;

import java.util.List;

public class MyUserTypeListAdapter extends NameListAdapter {

    public MyUserTypeListAdapter(List<BaseBean> list) {
        super(list);
    }

    @Override
    protected void bindData(Holder holder, int position) {
        holder.itemView.setOnClickListener(new MyUserTypeListAdapterItemClick(this, list.get(position), position));
    }

    public void onItemClick(BaseBean bean, int position, View view) {
        // The toggle goes by the captured bean, so it hits the same bean even if the list order
        // changes after binding.
        toggle(bean, view);
    }
}
