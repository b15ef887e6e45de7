package utils;

import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;

/**
 * Same shape as DialogUtilsOneButtonBinder0 but forwards to the $2 handler.
 */
public final class DialogUtilsOneButtonBinder2 implements OnBindViewListener {
    public final String firstText;
    public final String secondText;

    public DialogUtilsOneButtonBinder2(String firstText, String secondText) {
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public final void bindView(BindViewHolder bindViewHolder) {
        // Text order matches the constructor.
        DialogUtils._lambda$showDialogOneButton$2(this.firstText, this.secondText, bindViewHolder);
    }
}
