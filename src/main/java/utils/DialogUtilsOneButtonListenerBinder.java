/*
 * Keeps a title and content and, on each bind, passes them with the holder to
 * DialogUtils.bindDialogOneButtonWithListener.
 */
package utils;

import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;

/**
 * Same shape as DialogUtilsOneButtonBinder but forwards to the listener overload's handler.
 */
public final class DialogUtilsOneButtonListenerBinder implements OnBindViewListener {
    /**
     * The fields are final and set once, so every rebind of the same dialog reads the same two
     * values.
     */
    public final String title;
    public final String content;

    public DialogUtilsOneButtonListenerBinder(String title, String content) {
        this.title = title;
        this.content = content;
    }

    @Override
    public final void bindView(BindViewHolder bindViewHolder) {
        // The order is title then content; both are Strings, so a swap would compile and only show
        // at run time.
        DialogUtils.bindDialogOneButtonWithListener(this.title, this.content, bindViewHolder);
    }
}
