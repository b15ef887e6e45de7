/*
 * A binder with no state: each bindView call goes straight to DialogUtils.bindDialogVIP with the
 * holder it receives.
 */
package utils;

import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;

public final class DialogUtilsVipBinder implements OnBindViewListener {
    /**
     * With no fields, one shared instance serves every dialog.
     */
    public static final DialogUtilsVipBinder INSTANCE = new DialogUtilsVipBinder();

    private DialogUtilsVipBinder() {
    }

    @Override
    public final void bindView(BindViewHolder bindViewHolder) {
        DialogUtils.bindDialogVIP(bindViewHolder);
    }
}
