/*
 * A singleton TDialog click listener that forwards every click, with its holder, view and dialog,
 * to UpLabelActivity.dismissLimitDialog.
 */
package com.brivevel.lams.ui.activity.user;

import android.view.View;

import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

/**
 * Stateless, shared through INSTANCE. The private constructor prevents further instances.
 */
public final class UpLabelActivityTickLimitClick implements OnViewClickListener {
    public static final UpLabelActivityTickLimitClick INSTANCE = new UpLabelActivityTickLimitClick();

    private UpLabelActivityTickLimitClick() {
    }

    @Override
    public final void onViewClick(BindViewHolder bindViewHolder, View view, TDialog tDialog) {
        // Shares its target with UpLabelActivitySaveLimitClick, so changing dismissLimitDialog
        // changes both.
        UpLabelActivity.dismissLimitDialog(bindViewHolder, view, tDialog);
    }
}
