/*
 * A NameListAdapter whose rows each toggle their own selected state when tapped, through a
 * listener that holds the BaseBean bound to that row.
 */
package com.brivevel.lams.adapter;

import android.view.View;

import com.brivevel.lams.bean.BaseBean;

import java.util.List;

public class HelloUserListAdapter extends NameListAdapter {

    public HelloUserListAdapter(List<BaseBean> list) {
        super(list);
    }

    @Override
    protected void bindData(Holder holder, int position) {
        // A fresh listener on every bind keeps a recycled row from toggling the bean it showed
        // before.
        holder.itemView.setOnClickListener(new HelloUserListAdapterItemClick(this, list.get(position)));
    }

    public void onItemClick(BaseBean bean, View view) {
        toggle(bean, view);
    }
}
