/*
 * A binder with no state: each bindView call goes straight to DialogUtils.bindChartTisDiaolog with
 * the holder it receives.
 */
package utils;

import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;

public final class DialogUtilsChartTisBinder implements OnBindViewListener {
    /**
     * With no fields, one shared instance serves every dialog.
     */
    public static final DialogUtilsChartTisBinder INSTANCE = new DialogUtilsChartTisBinder();

    private DialogUtilsChartTisBinder() {
    }

    @Override
    public final void bindView(BindViewHolder bindViewHolder) {
        DialogUtils.bindChartTisDiaolog(bindViewHolder);
    }
}
