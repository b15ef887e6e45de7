package utils;

import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;

/**
 * Holds two texts for the one-button dialog, fixed at construction.
 */
public final class DialogUtilsOneButtonBinder implements OnBindViewListener {
    public final String firstText;
    public final String secondText;

    public DialogUtilsOneButtonBinder(String firstText, String secondText) {
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public final void bindView(BindViewHolder bindViewHolder) {
        // Forwarded in constructor order; no null checks happen here.
        DialogUtils.bindDialogOneButton(this.firstText, this.secondText, bindViewHolder);
    }
}
