/*
 * Binds through an instance of DialogUtils, not a static method, passing the stored imgurl and the
 * holder to bindDialogHomePrivte.
 */
package utils;

import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;

public final class DialogUtilsHomePrivteBinder implements OnBindViewListener {
    public final DialogUtils dialogUtils;
    public final String imgurl;

    public DialogUtilsHomePrivteBinder(DialogUtils dialogUtils, String imgurl) {
        this.dialogUtils = dialogUtils;
        this.imgurl = imgurl;
    }

    @Override
    public final void bindView(BindViewHolder bindViewHolder) {
        // A null dialogUtils throws NullPointerException only here at bind time, not at
        // construction.
        this.dialogUtils.bindDialogHomePrivte(this.imgurl, bindViewHolder);
    }
}
