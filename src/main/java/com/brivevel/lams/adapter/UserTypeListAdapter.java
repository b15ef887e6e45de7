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
        holder.itemView.setOnClickListener(new _$$Lambda$UserTypeListAdapter$3BTl8_ksOV7LoTzS_qcnTCcoGGE(this, position));
    }

    public void _lambda$bindData$0$UserTypeListAdapter(int position, View view) {
        toggle(list.get(position), view);
    }
}
