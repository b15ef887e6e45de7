/*
 * A binder with no state: each bindView call goes straight to ViewsUtils.bindCallDialog with the
 * holder it receives.
 */
package utils;

import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;

public final class ViewsUtilsCallBinder implements OnBindViewListener {
    /**
     * With no fields, one shared instance serves every dialog.
     */
    public static final ViewsUtilsCallBinder INSTANCE = new ViewsUtilsCallBinder();

    private ViewsUtilsCallBinder() {
    }

    @Override
    public final void bindView(BindViewHolder bindViewHolder) {
        ViewsUtils.bindCallDialog(bindViewHolder);
    }
}
