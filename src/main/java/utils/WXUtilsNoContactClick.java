package utils;

import android.view.View;

import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

public final class WXUtilsNoContactClick implements OnViewClickListener {
    /**
     * Forwards to the same WXUtils as WXUtilsNoContactBinder; stateless, so one instance is shared.
     */
    public static final WXUtilsNoContactClick INSTANCE = new WXUtilsNoContactClick();

    private WXUtilsNoContactClick() {
    }

    @Override
    public final void onViewClick(BindViewHolder bindViewHolder, View view, TDialog tDialog) {
        WXUtils.onNoContactDialogClick(bindViewHolder, view, tDialog);
    }
}
