package utils;

import android.view.View;

import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

public final class WXUtilsRunClick1 implements OnViewClickListener {
    /**
     * Forwards to the same WXUtils as WXUtilsRunBinder0; stateless, so one instance is shared.
     */
    public static final WXUtilsRunClick1 INSTANCE = new WXUtilsRunClick1();

    private WXUtilsRunClick1() {
    }

    @Override
    public final void onViewClick(BindViewHolder bindViewHolder, View view, TDialog tDialog) {
        WXUtils._lambda$run$1(bindViewHolder, view, tDialog);
    }
}
