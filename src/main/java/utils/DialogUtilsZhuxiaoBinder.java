/*
 * A binder with no state: each bindView call goes straight to DialogUtils.bindZhuxiao with the
 * holder it receives.
 */
package utils;

import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;

public final class DialogUtilsZhuxiaoBinder implements OnBindViewListener {
    /**
     * With no fields, one shared instance serves every dialog.
     */
    public static final DialogUtilsZhuxiaoBinder INSTANCE = new DialogUtilsZhuxiaoBinder();

    private DialogUtilsZhuxiaoBinder() {
    }

    @Override
    public final void bindView(BindViewHolder bindViewHolder) {
        DialogUtils.bindZhuxiao(bindViewHolder);
    }
}
