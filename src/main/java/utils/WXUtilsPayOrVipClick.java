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
    public final String text;

    public WXUtilsPayOrVipClick(BaseActivity baseActivity, String text) {
        this.baseActivity = baseActivity;
        this.text = text;
    }

    @Override
    public final void onViewClick(BindViewHolder bindViewHolder, View view, TDialog tDialog) {
        // Activity, then text, then the click arguments.
        WXUtils.onPayOrVipDialogClick(this.baseActivity, this.text, bindViewHolder, view, tDialog);
    }
}
