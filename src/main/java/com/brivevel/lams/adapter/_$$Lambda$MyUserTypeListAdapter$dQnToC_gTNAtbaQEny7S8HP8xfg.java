package com.brivevel.lams.adapter;

import android.view.View;

import com.brivevel.lams.bean.BaseBean;

/* compiled from: lambda */
public final /* synthetic */ class _$$Lambda$MyUserTypeListAdapter$dQnToC_gTNAtbaQEny7S8HP8xfg implements View.OnClickListener {
    /**
     * Click listener that passes both the captured BaseBean and the captured int to the adapter;
     * neither changes after the listener is built.
     */
    public final /* synthetic */ MyUserTypeListAdapter f$0;
    public final /* synthetic */ BaseBean f$1;
    public final /* synthetic */ int f$2;

    public /* synthetic */ _$$Lambda$MyUserTypeListAdapter$dQnToC_gTNAtbaQEny7S8HP8xfg(MyUserTypeListAdapter myUserTypeListAdapter, BaseBean baseBean, int i) {
        this.f$0 = myUserTypeListAdapter;
        this.f$1 = baseBean;
        this.f$2 = i;
    }

    public final void onClick(View view) {
        this.f$0._lambda$bindData$0$MyUserTypeListAdapter(this.f$1, this.f$2, view);
    }
}
