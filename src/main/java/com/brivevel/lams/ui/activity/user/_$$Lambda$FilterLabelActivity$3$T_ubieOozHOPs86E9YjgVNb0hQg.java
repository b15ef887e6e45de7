package com.brivevel.lams.ui.activity.user;

import android.view.View;

import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

/**
 * Captures nothing, so one shared INSTANCE serves every dialog. The private constructor keeps it
 * the only instance.
 */
public final class _$$Lambda$FilterLabelActivity$3$T_ubieOozHOPs86E9YjgVNb0hQg implements OnViewClickListener {
    public static final _$$Lambda$FilterLabelActivity$3$T_ubieOozHOPs86E9YjgVNb0hQg INSTANCE = new _$$Lambda$FilterLabelActivity$3$T_ubieOozHOPs86E9YjgVNb0hQg();

    private _$$Lambda$FilterLabelActivity$3$T_ubieOozHOPs86E9YjgVNb0hQg() {
    }

    @Override
    public final void onViewClick(BindViewHolder bindViewHolder, View view, TDialog tDialog) {
        // The view and the TDialog pass through unchanged, so the static handler gets the dialog
        // that was clicked.
        UpLabelActivity._lambda$save$0(bindViewHolder, view, tDialog);
    }
}
