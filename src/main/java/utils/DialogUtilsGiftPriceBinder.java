/*
 * Keeps a bean and three strings fixed at construction and, on each bind, hands them with the
 * holder to DialogUtils.bindGiftPriceDialog.
 */
package utils;

import com.brivevel.lams.bean.BaseBean;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;

public final class DialogUtilsGiftPriceBinder implements OnBindViewListener {
    public final BaseBean baseBean;
    public final String tis;
    public final String title;
    public final String lianxu;

    public DialogUtilsGiftPriceBinder(BaseBean baseBean, String tis, String title, String lianxu) {
        this.baseBean = baseBean;
        this.tis = tis;
        this.title = title;
        this.lianxu = lianxu;
    }

    @Override
    public final void bindView(BindViewHolder bindViewHolder) {
        // The order here is tis, title, lianxu, which matches the constructor; the three Strings
        // would accept a swap without a compile error.
        DialogUtils.bindGiftPriceDialog(this.baseBean, this.tis, this.title, this.lianxu, bindViewHolder);
    }
}
