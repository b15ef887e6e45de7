/*
 * A click listener with no state: every click on a view the dialog registers is passed, with its
 * holder and the TDialog, to DialogUtils.onDialogOneButtonClick.
 */
package utils;

import android.view.View;

import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

public final class DialogUtilsOneButtonClick implements OnViewClickListener {
    /**
     * The private constructor leaves this field as the only instance, shared by every dialog.
     */
    public static final DialogUtilsOneButtonClick INSTANCE = new DialogUtilsOneButtonClick();

    private DialogUtilsOneButtonClick() {
    }

    @Override
    public final void onViewClick(BindViewHolder bindViewHolder, View view, TDialog tDialog) {
        DialogUtils.onDialogOneButtonClick(bindViewHolder, view, tDialog);
    }
}
