package utils;

import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;

/**
 * Same shape as DialogUtilsOneButtonBinder but forwards to the listener overload's handler.
 */
public final class DialogUtilsOneButtonListenerBinder implements OnBindViewListener {
    public final String firstText;
    public final String secondText;

    public DialogUtilsOneButtonListenerBinder(String firstText, String secondText) {
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public final void bindView(BindViewHolder bindViewHolder) {
        // Text order matches the constructor.
        DialogUtils.bindDialogOneButtonWithListener(this.firstText, this.secondText, bindViewHolder);
    }
}
