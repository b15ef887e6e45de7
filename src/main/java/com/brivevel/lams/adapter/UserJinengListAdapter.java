/*
 * A NameListAdapter where tapping a row toggles that row's selected state, with the row's BaseBean
 * captured by a listener built on each bind.
 */
package com.brivevel.lams.adapter;

import android.view.View;

import com.brivevel.lams.bean.BaseBean;

import java.util.List;

public class UserJinengListAdapter extends NameListAdapter {

    public UserJinengListAdapter(List<BaseBean> list) {
        super(list);
    }

    @Override
    protected void bindData(Holder holder, int position) {
        // Rebinding replaces the listener, so a recycled row always toggles the bean it now shows.
        holder.itemView.setOnClickListener(new UserJinengListAdapterItemClick(this, list.get(position)));
    }

    public void onItemClick(BaseBean bean, View view) {
        toggle(bean, view);
    }
}
