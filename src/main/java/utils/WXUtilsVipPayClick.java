package utils;

import android.view.View;

import com.brivevel.lams.base.BaseActivity;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

/**
 * Keeps the activity and the other user's id for the WXUtils click handler; both fixed at
 * construction.
 */
public final class WXUtilsVipPayClick implements OnViewClickListener {
    public final BaseActivity baseActivity;
    public final String otherId;

    public WXUtilsVipPayClick(BaseActivity baseActivity, String otherId) {
        this.baseActivity = baseActivity;
        this.otherId = otherId;
    }

    @Override
    public final void onViewClick(BindViewHolder bindViewHolder, View view, TDialog tDialog) {
        // Captured values come before the holder.
        WXUtils.onVipPayDialogClick(this.baseActivity, this.otherId, bindViewHolder, view, tDialog);
    }
}
