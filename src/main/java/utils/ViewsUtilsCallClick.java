/*
 * Keeps an activity and, for each click on a view the dialog registers, passes it with the holder,
 * the clicked view and the TDialog to ViewsUtils.onCallDialogClick.
 */
package utils;

import android.view.View;

import com.brivevel.lams.base.BaseActivity;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

public final class ViewsUtilsCallClick implements OnViewClickListener {
    public final BaseActivity baseActivity;

    public ViewsUtilsCallClick(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    @Override
    public final void onViewClick(BindViewHolder bindViewHolder, View view, TDialog tDialog) {
        // The activity is not checked here, so a null is forwarded unchanged.
        ViewsUtils.onCallDialogClick(this.baseActivity, bindViewHolder, view, tDialog);
    }
}
