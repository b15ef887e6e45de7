package utils;

import android.view.View;

import com.brivevel.lams.base.BaseActivity;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

/**
 * Keeps the activity and a text for the WXUtils click handler; both fixed at construction.
 */
public final class WXUtilsVipPayClick implements OnViewClickListener {
    public final BaseActivity baseActivity;
    public final String text;

    public WXUtilsVipPayClick(BaseActivity baseActivity, String text) {
        this.baseActivity = baseActivity;
        this.text = text;
    }

    @Override
    public final void onViewClick(BindViewHolder bindViewHolder, View view, TDialog tDialog) {
        // Captured values come before the holder.
        WXUtils.onVipPayDialogClick(this.baseActivity, this.text, bindViewHolder, view, tDialog);
    }
}
