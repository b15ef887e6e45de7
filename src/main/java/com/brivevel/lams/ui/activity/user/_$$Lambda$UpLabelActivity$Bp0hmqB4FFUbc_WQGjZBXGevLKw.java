package com.brivevel.lams.ui.activity.user;

import android.view.View;

import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

/**
 * Stateless, shared through INSTANCE. The handler receives the dialog that raised the click.
 */
public final class _$$Lambda$UpLabelActivity$Bp0hmqB4FFUbc_WQGjZBXGevLKw implements OnViewClickListener {
    public static final _$$Lambda$UpLabelActivity$Bp0hmqB4FFUbc_WQGjZBXGevLKw INSTANCE = new _$$Lambda$UpLabelActivity$Bp0hmqB4FFUbc_WQGjZBXGevLKw();

    private _$$Lambda$UpLabelActivity$Bp0hmqB4FFUbc_WQGjZBXGevLKw() {
    }

    @Override
    public final void onViewClick(BindViewHolder bindViewHolder, View view, TDialog tDialog) {
        UpLabelActivity._lambda$save$0(bindViewHolder, view, tDialog);
    }
}
