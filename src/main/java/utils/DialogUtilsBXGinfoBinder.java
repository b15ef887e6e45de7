package utils;

import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;

public final class DialogUtilsBXGinfoBinder implements OnBindViewListener {
    public final String content;

    public DialogUtilsBXGinfoBinder(String content) {
        this.content = content;
    }

    @Override
    public final void bindView(BindViewHolder bindViewHolder) {
        // Passes the stored content with the holder; a null content is forwarded unchecked.
        DialogUtils.bindBXGinfo(this.content, bindViewHolder);
    }
}
