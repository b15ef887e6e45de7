package utils;

import android.view.View;

import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

public final class WXUtilsRunClick3 implements OnViewClickListener {
    /**
     * Click counterpart in WXUtils, the class WXUtilsRunBinder2 forwards to; stateless and
     * shared.
     */
    public static final WXUtilsRunClick3 INSTANCE = new WXUtilsRunClick3();

    private WXUtilsRunClick3() {
    }

    @Override
    public final void onViewClick(BindViewHolder bindViewHolder, View view, TDialog tDialog) {
        WXUtils._lambda$run$3(bindViewHolder, view, tDialog);
    }
}
