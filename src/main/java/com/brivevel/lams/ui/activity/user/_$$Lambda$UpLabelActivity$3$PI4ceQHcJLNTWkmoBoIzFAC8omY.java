package com.brivevel.lams.ui.activity.user;

import android.view.View;

import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

/**
 * Stateless, shared through INSTANCE. The private constructor prevents further instances.
 */
public final class _$$Lambda$UpLabelActivity$3$PI4ceQHcJLNTWkmoBoIzFAC8omY implements OnViewClickListener {
    public static final _$$Lambda$UpLabelActivity$3$PI4ceQHcJLNTWkmoBoIzFAC8omY INSTANCE = new _$$Lambda$UpLabelActivity$3$PI4ceQHcJLNTWkmoBoIzFAC8omY();

    private _$$Lambda$UpLabelActivity$3$PI4ceQHcJLNTWkmoBoIzFAC8omY() {
    }

    @Override
    public final void onViewClick(BindViewHolder bindViewHolder, View view, TDialog tDialog) {
        UpLabelActivity._lambda$save$0(bindViewHolder, view, tDialog);
    }
}
