/*
 * A binder with no state: each bindView call goes straight to DialogUtils.bindDialogChartPrivte
 * with the holder it receives.
 */
package utils;

import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;

public final class DialogUtilsChartPrivteBinder implements OnBindViewListener {
    /**
     * With no fields, one shared instance serves every dialog.
     */
    public static final DialogUtilsChartPrivteBinder INSTANCE = new DialogUtilsChartPrivteBinder();

    private DialogUtilsChartPrivteBinder() {
    }

    @Override
    public final void bindView(BindViewHolder bindViewHolder) {
        DialogUtils.bindDialogChartPrivte(bindViewHolder);
    }
}
