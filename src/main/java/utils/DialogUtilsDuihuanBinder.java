package utils;

import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;

/**
 * Holds two primitive ints fixed at construction, so no null case arises.
 */
public final class DialogUtilsDuihuanBinder implements OnBindViewListener {
    public final int firstValue;
    public final int secondValue;

    public DialogUtilsDuihuanBinder(int firstValue, int secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void bindView(BindViewHolder bindViewHolder) {
        // Order matches the constructor.
        DialogUtils.bindDiaduihuanDialog(this.firstValue, this.secondValue, bindViewHolder);
    }
}
