/*
 * A stateless TDialog click listener, used through its single instance, that forwards each click's
 * holder, view and dialog to WXUtils.onContactHiddenDialogClick.
 */
package utils;

import android.view.View;

import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

public final class WXUtilsContactHiddenClick implements OnViewClickListener {
    /**
     * Click counterpart in WXUtils, the class WXUtilsContactHiddenBinder forwards to; stateless and
     * shared.
     */
    public static final WXUtilsContactHiddenClick INSTANCE = new WXUtilsContactHiddenClick();

    private WXUtilsContactHiddenClick() {
    }

    @Override
    public final void onViewClick(BindViewHolder bindViewHolder, View view, TDialog tDialog) {
        // All dialog logic lives in WXUtils; this class only adapts it to the listener interface.
        WXUtils.onContactHiddenDialogClick(bindViewHolder, view, tDialog);
    }
}
