package utils;

import com.brivevel.lams.bean.BaseBean;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;

/**
 * Keeps a BaseBean and three texts; the bean is held by reference, so later changes to it show at
 * bind time.
 */
public final class DialogUtilsGiftPriceBinder implements OnBindViewListener {
    public final BaseBean baseBean;
    public final String firstText;
    public final String secondText;
    public final String thirdText;

    public DialogUtilsGiftPriceBinder(BaseBean baseBean, String firstText, String secondText, String thirdText) {
        this.baseBean = baseBean;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    public final void bindView(BindViewHolder bindViewHolder) {
        // Order is bean, then texts.
        DialogUtils.bindGiftPriceDialog(this.baseBean, this.firstText, this.secondText, this.thirdText, bindViewHolder);
    }
}
