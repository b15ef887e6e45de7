package utils;

import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;

/**
 * Keeps the DialogUtils object because the handler is an instance method.
 */
public final class DialogUtilsHomePrivteBinder implements OnBindViewListener {
    public final DialogUtils dialogUtils;
    public final String text;

    public DialogUtilsHomePrivteBinder(DialogUtils dialogUtils, String text) {
        this.dialogUtils = dialogUtils;
        this.text = text;
    }

    @Override
    public final void bindView(BindViewHolder bindViewHolder) {
        // A null dialogUtils throws NullPointerException here, at bind time.
        this.dialogUtils.bindDialogHomePrivte(this.text, bindViewHolder);
    }
}
