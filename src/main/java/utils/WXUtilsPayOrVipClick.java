package utils;

import android.view.View;

import com.brivevel.lams.base.BaseActivity;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

/**
 * Same fields as WXUtilsVipPayClick but forwards to the pay-or-VIP handler.
 */
public final class WXUtilsPayOrVipClick implements OnViewClickListener {
    public final BaseActivity baseActivity;
    public final String otherId;

    public WXUtilsPayOrVipClick(BaseActivity baseActivity, String otherId) {
        this.baseActivity = baseActivity;
        this.otherId = otherId;
    }

    @Override
    public final void onViewClick(BindViewHolder bindViewHolder, View view, TDialog tDialog) {
        // Activity, then otherId, then the click arguments.
        WXUtils.onPayOrVipDialogClick(this.baseActivity, this.otherId, bindViewHolder, view, tDialog);
    }
}
