/*
 * A binder with no state: each bindView call goes straight to WXUtils.bindNoContactDialog with the
 * holder it receives.
 */
package utils;

import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;

public final class WXUtilsNoContactBinder implements OnBindViewListener {
    /**
     * With no fields, one shared instance serves every dialog.
     */
    public static final WXUtilsNoContactBinder INSTANCE = new WXUtilsNoContactBinder();

    private WXUtilsNoContactBinder() {
    }

    @Override
    public final void bindView(BindViewHolder bindViewHolder) {
        WXUtils.bindNoContactDialog(bindViewHolder);
    }
}
