package com.brivevel.lams.adapter;

import android.view.View;

import com.brivevel.lams.bean.BaseBean;

/* compiled from: lambda */
public final /* synthetic */ class _$$Lambda$UserJinengListAdapter$24OI4jl7cQ25xAMJhYaKKn5Utmo implements View.OnClickListener {
    /**
     * Click listener that hands the BaseBean captured at bind time to the adapter; a rebound view
     * needs a fresh listener.
     */
    public final /* synthetic */ UserJinengListAdapter f$0;
    public final /* synthetic */ BaseBean f$1;

    public /* synthetic */ _$$Lambda$UserJinengListAdapter$24OI4jl7cQ25xAMJhYaKKn5Utmo(UserJinengListAdapter userJinengListAdapter, BaseBean baseBean) {
        this.f$0 = userJinengListAdapter;
        this.f$1 = baseBean;
    }

    public final void onClick(View view) {
        this.f$0._lambda$bindData$0$UserJinengListAdapter(this.f$1, view);
    }
}
