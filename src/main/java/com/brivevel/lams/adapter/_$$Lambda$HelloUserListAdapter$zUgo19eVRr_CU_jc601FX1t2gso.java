package com.brivevel.lams.adapter;

import android.view.View;

import com.brivevel.lams.bean.BaseBean;

/* compiled from: lambda */
public final /* synthetic */ class _$$Lambda$HelloUserListAdapter$zUgo19eVRr_CU_jc601FX1t2gso implements View.OnClickListener {
    /**
     * Click listener that passes the BaseBean captured at bind time to the adapter, not whatever
     * item the view shows later.
     */
    public final /* synthetic */ HelloUserListAdapter f$0;
    public final /* synthetic */ BaseBean f$1;

    public /* synthetic */ _$$Lambda$HelloUserListAdapter$zUgo19eVRr_CU_jc601FX1t2gso(HelloUserListAdapter helloUserListAdapter, BaseBean baseBean) {
        this.f$0 = helloUserListAdapter;
        this.f$1 = baseBean;
    }

    public final void onClick(View view) {
        this.f$0._lambda$bindData$0$HelloUserListAdapter(this.f$1, view);
    }
}
