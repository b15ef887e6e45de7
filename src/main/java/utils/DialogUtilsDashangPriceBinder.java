/*
 * A binder with no state: each bindView call goes straight to DialogUtils.bindDialogDashangPrice
 * with the holder it receives.
 */
package utils;

import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;

public final class DialogUtilsDashangPriceBinder implements OnBindViewListener {
    /**
     * The private constructor leaves this field as the only instance, shared by every dialog.
     */
    public static final DialogUtilsDashangPriceBinder INSTANCE = new DialogUtilsDashangPriceBinder();

    private DialogUtilsDashangPriceBinder() {
    }

    @Override
    public final void bindView(BindViewHolder bindViewHolder) {
        DialogUtils.bindDialogDashangPrice(bindViewHolder);
    }
}
