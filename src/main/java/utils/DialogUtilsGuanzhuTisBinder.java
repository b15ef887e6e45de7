/*
 * A binder with no state: each bindView call goes straight to DialogUtils.bindDialogGuanzhuTis
 * with the holder it receives.
 */
package utils;

import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;

public final class DialogUtilsGuanzhuTisBinder implements OnBindViewListener {
    /**
     * With no fields, one shared instance serves every dialog.
     */
    public static final DialogUtilsGuanzhuTisBinder INSTANCE = new DialogUtilsGuanzhuTisBinder();

    private DialogUtilsGuanzhuTisBinder() {
    }

    @Override
    public final void bindView(BindViewHolder bindViewHolder) {
        DialogUtils.bindDialogGuanzhuTis(bindViewHolder);
    }
}
