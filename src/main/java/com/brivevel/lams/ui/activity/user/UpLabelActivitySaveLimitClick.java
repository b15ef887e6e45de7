/*
 * A stateless TDialog click listener that passes the holder, the clicked view and the dialog
 * unchanged to UpLabelActivity.dismissLimitDialog.
 */
package com.brivevel.lams.ui.activity.user;

import android.view.View;

import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

/**
 * Stateless, shared through INSTANCE. The handler receives the dialog that raised the click.
 */
public final class UpLabelActivitySaveLimitClick implements OnViewClickListener {
    public static final UpLabelActivitySaveLimitClick INSTANCE = new UpLabelActivitySaveLimitClick();

    private UpLabelActivitySaveLimitClick() {
    }

    @Override
    public final void onViewClick(BindViewHolder bindViewHolder, View view, TDialog tDialog) {
        // Same target as UpLabelActivityTickLimitClick, so both listeners give identical click
        // handling.
        UpLabelActivity.dismissLimitDialog(bindViewHolder, view, tDialog);
    }
}
