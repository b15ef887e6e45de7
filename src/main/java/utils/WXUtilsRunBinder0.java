package utils;

import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;

public final class WXUtilsRunBinder0 implements OnBindViewListener {
    /**
     * Holds no state, so every use shares this one instance.
     */
    public static final WXUtilsRunBinder0 INSTANCE = new WXUtilsRunBinder0();

    private WXUtilsRunBinder0() {
    }

    @Override
    public final void bindView(BindViewHolder bindViewHolder) {
        WXUtils._lambda$run$0(bindViewHolder);
    }
}
