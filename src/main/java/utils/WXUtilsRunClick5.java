package utils;

import android.view.View;

import com.brivevel.lams.base.BaseActivity;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

/**
 * Same fields as WXUtilsRunClick4 but forwards to the $5 handler, not $4.
 */
public final class WXUtilsRunClick5 implements OnViewClickListener {
    public final BaseActivity baseActivity;
    public final String text;

    public WXUtilsRunClick5(BaseActivity baseActivity, String text) {
        this.baseActivity = baseActivity;
        this.text = text;
    }

    @Override
    public final void onViewClick(BindViewHolder bindViewHolder, View view, TDialog tDialog) {
        // Activity, then text, then the click arguments.
        WXUtils._lambda$run$5(this.baseActivity, this.text, bindViewHolder, view, tDialog);
    }
}
