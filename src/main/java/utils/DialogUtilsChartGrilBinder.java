/*
 * A binder with no state: each bindView call goes straight to DialogUtils.bindDialogChartgril with
 * the holder it receives.
 */
package utils;

import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;

public final class DialogUtilsChartGrilBinder implements OnBindViewListener {
    /**
     * With no fields, one shared instance serves every dialog.
     */
    public static final DialogUtilsChartGrilBinder INSTANCE = new DialogUtilsChartGrilBinder();

    private DialogUtilsChartGrilBinder() {
    }

    @Override
    public final void bindView(BindViewHolder bindViewHolder) {
        DialogUtils.bindDialogChartgril(bindViewHolder);
    }
}
