package utils;

import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;

/**
 * Holds an int and four texts for the two-button dialog; each is final and set once.
 */
public final class DialogUtilsTwoButtonBinder implements OnBindViewListener {
    public final int value;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;

    public DialogUtilsTwoButtonBinder(int value, String firstText, String secondText, String thirdText, String fourthText) {
        this.value = value;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @Override
    public final void bindView(BindViewHolder bindViewHolder) {
        // Order is the int, then the four texts as given.
        DialogUtils.bindTowButtonDialog(this.value, this.firstText, this.secondText, this.thirdText, this.fourthText, bindViewHolder);
    }
}
