/*
 * A binder with no state: each bindView call goes straight to DialogUtils.bindDialogChartVIP with
 * the holder it receives.
 */
package utils;

import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;

public final class DialogUtilsChartVipBinder implements OnBindViewListener {
    /**
     * With no fields, one shared instance serves every dialog.
     */
    public static final DialogUtilsChartVipBinder INSTANCE = new DialogUtilsChartVipBinder();

    private DialogUtilsChartVipBinder() {
    }

    @Override
    public final void bindView(BindViewHolder bindViewHolder) {
        DialogUtils.bindDialogChartVIP(bindViewHolder);
    }
}
