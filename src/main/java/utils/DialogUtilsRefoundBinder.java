/*
 * Keeps two strings fixed at construction and forwards them with the holder to
 * DialogUtils.bindDialogType_refound on each bind.
 */
package utils;

import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;

public final class DialogUtilsRefoundBinder implements OnBindViewListener {
    public final String content;
    public final String tishi;

    public DialogUtilsRefoundBinder(String content, String tishi) {
        this.content = content;
        this.tishi = tishi;
    }

    @Override
    public final void bindView(BindViewHolder bindViewHolder) {
        // Neither string is checked, so a null is forwarded unchanged.
        DialogUtils.bindDialogType_refound(this.content, this.tishi, bindViewHolder);
    }
}
