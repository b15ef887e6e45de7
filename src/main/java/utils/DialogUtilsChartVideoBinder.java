/*
 * A binder with no state: each bindView call goes straight to DialogUtils.bindDialogChartVideo
 * with the holder it receives.
 */
package utils;

import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;

public final class DialogUtilsChartVideoBinder implements OnBindViewListener {
    /**
     * With no fields, one shared instance serves every dialog.
     */
    public static final DialogUtilsChartVideoBinder INSTANCE = new DialogUtilsChartVideoBinder();

    private DialogUtilsChartVideoBinder() {
    }

    @Override
    public final void bindView(BindViewHolder bindViewHolder) {
        DialogUtils.bindDialogChartVideo(bindViewHolder);
    }
}
