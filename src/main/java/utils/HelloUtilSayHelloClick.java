/*
 * Keeps an activity and a HelloUtil listener and, for each click on a view the dialog registers,
 * forwards both with the holder, the clicked view and the TDialog to HelloUtil.onHelloDialogClick.
 */
package utils;

import android.view.View;

import com.brivevel.lams.base.BaseActivity;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

public final class HelloUtilSayHelloClick implements OnViewClickListener {
    public final BaseActivity baseActivity;
    public final HelloUtil.SayHelloListhener sayHelloListhener;

    public HelloUtilSayHelloClick(BaseActivity baseActivity, HelloUtil.SayHelloListhener sayHelloListhener) {
        this.baseActivity = baseActivity;
        this.sayHelloListhener = sayHelloListhener;
    }

    @Override
    public final void onViewClick(BindViewHolder bindViewHolder, View view, TDialog tDialog) {
        // The stored values come first and the click arguments follow, so the handler gets them in
        // that order.
        HelloUtil.onHelloDialogClick(this.baseActivity, this.sayHelloListhener, bindViewHolder, view, tDialog);
    }
}
