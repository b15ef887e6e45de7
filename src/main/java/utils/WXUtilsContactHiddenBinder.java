package utils;

import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;

public final class WXUtilsContactHiddenBinder implements OnBindViewListener {
    /**
     * No fields, so one shared instance serves; the handler sits in WXUtils.
     */
    public static final WXUtilsContactHiddenBinder INSTANCE = new WXUtilsContactHiddenBinder();

    private WXUtilsContactHiddenBinder() {
    }

    @Override
    public final void bindView(BindViewHolder bindViewHolder) {
        WXUtils.bindContactHiddenDialog(bindViewHolder);
    }
}
