package utils;

import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;

/**
 * Holds three texts for the cash dialog; all final, so fixed once built.
 */
public final class DialogUtilsCashBinder implements OnBindViewListener {
    public final String firstText;
    public final String secondText;
    public final String thirdText;

    public DialogUtilsCashBinder(String firstText, String secondText, String thirdText) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    public final void bindView(BindViewHolder bindViewHolder) {
        // Passed in constructor order; nulls reach the handler unchanged.
        DialogUtils.bindDialogType_cash(this.firstText, this.secondText, this.thirdText, bindViewHolder);
    }
}
