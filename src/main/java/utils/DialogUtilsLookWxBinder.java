/*
 * Keeps an icon int and three strings, then forwards them with the holder to
 * DialogUtils.bindLookWx each time the dialog binds its view.
 */
package utils;

import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;

public final class DialogUtilsLookWxBinder implements OnBindViewListener {
    public final int icon;
    public final String content;
    public final String title;
    public final String btnSure;

    public DialogUtilsLookWxBinder(int icon, String content, String title, String btnSure) {
        this.icon = icon;
        this.content = content;
        this.title = title;
        this.btnSure = btnSure;
    }

    @Override
    public final void bindView(BindViewHolder bindViewHolder) {
        // content comes before title, both here and in the constructor; the Strings would compile
        // if swapped, so keep this order in step with the handler.
        DialogUtils.bindLookWx(this.icon, this.content, this.title, this.btnSure, bindViewHolder);
    }
}
