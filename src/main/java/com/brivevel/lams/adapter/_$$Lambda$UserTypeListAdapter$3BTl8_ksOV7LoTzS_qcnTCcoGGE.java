package com.brivevel.lams.adapter;

import android.view.View;

/* compiled from: lambda */
public final /* synthetic */ class _$$Lambda$UserTypeListAdapter$3BTl8_ksOV7LoTzS_qcnTCcoGGE implements View.OnClickListener {
    /**
     * Click listener that calls the adapter with the int captured when the listener was built; the
     * value stays fixed.
     */
    public final /* synthetic */ UserTypeListAdapter f$0;
    public final /* synthetic */ int f$1;

    public /* synthetic */ _$$Lambda$UserTypeListAdapter$3BTl8_ksOV7LoTzS_qcnTCcoGGE(UserTypeListAdapter userTypeListAdapter, int i) {
        this.f$0 = userTypeListAdapter;
        this.f$1 = i;
    }

    public final void onClick(View view) {
        this.f$0._lambda$bindData$0$UserTypeListAdapter(this.f$1, view);
    }
}
