package utils;

import com.brivevel.lams.base.BaseActivity;
import com.brivevel.lams.bean.BaseBean;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;

/**
 * Holds a BaseBean, the BaseActivity and two texts; the activity reference lives as long as this
 * listener.
 */
public final class DialogUtilsGiftBinder implements OnBindViewListener {
    public final BaseBean baseBean;
    public final BaseActivity baseActivity;
    public final String firstText;
    public final String secondText;

    public DialogUtilsGiftBinder(BaseBean baseBean, BaseActivity baseActivity, String firstText, String secondText) {
        this.baseBean = baseBean;
        this.baseActivity = baseActivity;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public final void bindView(BindViewHolder bindViewHolder) {
        // Arguments keep constructor order: bean, activity, then texts.
        DialogUtils.bindGiftDialog(this.baseBean, this.baseActivity, this.firstText, this.secondText, bindViewHolder);
    }
}
