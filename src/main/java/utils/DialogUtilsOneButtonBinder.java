/*
 * Keeps a title and content and passes them with the holder to DialogUtils.bindDialogOneButton on
 * each bind.
 */
package utils;

import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;

public final class DialogUtilsOneButtonBinder implements OnBindViewListener {
    public final String title;
    public final String content;

    public DialogUtilsOneButtonBinder(String title, String content) {
        this.title = title;
        this.content = content;
    }

    @Override
    public final void bindView(BindViewHolder bindViewHolder) {
        // Here title comes first, unlike the binders that put content before title; the two
        // Strings would swap without a compile error.
        DialogUtils.bindDialogOneButton(this.title, this.content, bindViewHolder);
    }
}
