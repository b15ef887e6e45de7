package utils;

import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;

/**
 * Holds two texts for the refound dialog, set once in the constructor.
 */
public final class DialogUtilsRefoundBinder implements OnBindViewListener {
    public final String firstText;
    public final String secondText;

    public DialogUtilsRefoundBinder(String firstText, String secondText) {
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public final void bindView(BindViewHolder bindViewHolder) {
        // Passed in constructor order.
        DialogUtils.bindDialogType_refound(this.firstText, this.secondText, bindViewHolder);
    }
}
