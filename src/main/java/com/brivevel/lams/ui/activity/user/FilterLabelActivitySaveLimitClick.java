/*
 * Stateless dialog view-click listener that passes the holder, the clicked view and the dialog to
 * UpLabelActivity.dismissLimitDialog, so one shared INSTANCE serves every dialog.
 */
package com.brivevel.lams.ui.activity.user;

import android.view.View;

import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

public final class FilterLabelActivitySaveLimitClick implements OnViewClickListener {
    public static final FilterLabelActivitySaveLimitClick INSTANCE = new FilterLabelActivitySaveLimitClick();

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private FilterLabelActivitySaveLimitClick() {
    }

    @Override
    public final void onViewClick(BindViewHolder bindViewHolder, View view, TDialog tDialog) {
        UpLabelActivity.dismissLimitDialog(bindViewHolder, view, tDialog);
    }
}
