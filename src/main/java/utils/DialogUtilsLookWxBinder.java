package utils;

import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;

/**
 * Holds an int and three texts, all final, fixed when the dialog is built.
 */
public final class DialogUtilsLookWxBinder implements OnBindViewListener {
    public final int value;
    public final String firstText;
    public final String secondText;
    public final String thirdText;

    public DialogUtilsLookWxBinder(int value, String firstText, String secondText, String thirdText) {
        this.value = value;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    public final void bindView(BindViewHolder bindViewHolder) {
        // Forwarded in constructor order, int first.
        DialogUtils.bindLookWx(this.value, this.firstText, this.secondText, this.thirdText, bindViewHolder);
    }
}
