/*
 * Keeps a bean, an activity and two strings, then forwards all four with the holder to
 * DialogUtils.bindGiftDialog whenever the dialog binds its view.
 */
package utils;

import com.brivevel.lams.base.BaseActivity;
import com.brivevel.lams.bean.BaseBean;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;

public final class DialogUtilsGiftBinder implements OnBindViewListener {
    public final BaseBean baseBean;
    /**
     * This binder holds the activity for as long as the binder itself is reachable.
     */
    public final BaseActivity baseActivity;
    public final String tis;
    public final String lianxu;

    public DialogUtilsGiftBinder(BaseBean baseBean, BaseActivity baseActivity, String tis, String lianxu) {
        this.baseBean = baseBean;
        this.baseActivity = baseActivity;
        this.tis = tis;
        this.lianxu = lianxu;
    }

    @Override
    public final void bindView(BindViewHolder bindViewHolder) {
        // Neither the bean nor the activity is checked here, so a null reaches the handler
        // unchanged.
        DialogUtils.bindGiftDialog(this.baseBean, this.baseActivity, this.tis, this.lianxu, bindViewHolder);
    }
}
