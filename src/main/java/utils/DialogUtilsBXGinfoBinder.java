package utils;

import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;

public final class DialogUtilsBXGinfoBinder implements OnBindViewListener {
    public final String text;

    public DialogUtilsBXGinfoBinder(String text) {
        this.text = text;
    }

    @Override
    public final void bindView(BindViewHolder bindViewHolder) {
        // Passes the stored text with the holder; a null text is forwarded unchecked.
        DialogUtils.bindBXGinfo(this.text, bindViewHolder);
    }
}
