/*
 * Keeps three strings given at construction and, each time the dialog binds its view, passes them
 * with the holder to DialogUtils.bindDialogType_cash.
 */
package utils;

import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;

public final class DialogUtilsCashBinder implements OnBindViewListener {
    public final String content;
    public final String tishi;
    public final String bankname;

    public DialogUtilsCashBinder(String content, String tishi, String bankname) {
        this.content = content;
        this.tishi = tishi;
        this.bankname = bankname;
    }

    @Override
    public final void bindView(BindViewHolder bindViewHolder) {
        // The arguments keep the constructor's order; all are Strings, so a swap would still
        // compile and only show up at run time.
        DialogUtils.bindDialogType_cash(this.content, this.tishi, this.bankname, bindViewHolder);
    }
}
