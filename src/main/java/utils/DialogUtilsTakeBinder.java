/*
 * Binds through a DialogUtils instance, not a static method, passing the stored activity and the
 * holder to bindDialogTake.
 */
package utils;

import com.brivevel.lams.base.BaseActivity;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;

public final class DialogUtilsTakeBinder implements OnBindViewListener {
    public final DialogUtils dialogUtils;
    public final BaseActivity baseActivity;

    public DialogUtilsTakeBinder(DialogUtils dialogUtils, BaseActivity baseActivity) {
        this.dialogUtils = dialogUtils;
        this.baseActivity = baseActivity;
    }

    @Override
    public final void bindView(BindViewHolder bindViewHolder) {
        // A null dialogUtils is not rejected at construction; it throws NullPointerException only
        // here, when the dialog binds.
        this.dialogUtils.bindDialogTake(this.baseActivity, bindViewHolder);
    }
}
