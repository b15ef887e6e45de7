package utils;

import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;

public final class WXUtilsRunBinder2 implements OnBindViewListener {
    /**
     * No fields, so one shared instance serves; the handler sits in WXUtils.
     */
    public static final WXUtilsRunBinder2 INSTANCE = new WXUtilsRunBinder2();

    private WXUtilsRunBinder2() {
    }

    @Override
    public final void bindView(BindViewHolder bindViewHolder) {
        WXUtils._lambda$run$2(bindViewHolder);
    }
}
