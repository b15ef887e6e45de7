/*
 * Keeps two ints fixed at construction and, on each bind, passes them with the holder to
 * DialogUtils.bindDiaduihuanDialog.
 */
package utils;

import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;

public final class DialogUtilsDuihuanBinder implements OnBindViewListener {
    public final int allDias;
    public final int useDias;

    public DialogUtilsDuihuanBinder(int allDias, int useDias) {
        this.allDias = allDias;
        this.useDias = useDias;
    }

    @Override
    public final void bindView(BindViewHolder bindViewHolder) {
        // Both ints go by value in constructor order, allDias then useDias; swapping them would
        // still compile.
        DialogUtils.bindDiaduihuanDialog(this.allDias, this.useDias, bindViewHolder);
    }
}
