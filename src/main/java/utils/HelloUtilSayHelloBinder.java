/*
 * Keeps an activity and a HelloUtil listener and, on each bind, passes both with the holder to
 * HelloUtil.bindHelloDialog.
 */
package utils;

import com.brivevel.lams.base.BaseActivity;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;

public final class HelloUtilSayHelloBinder implements OnBindViewListener {
    public final BaseActivity baseActivity;
    public final HelloUtil.SayHelloListhener sayHelloListhener;

    public HelloUtilSayHelloBinder(BaseActivity baseActivity, HelloUtil.SayHelloListhener sayHelloListhener) {
        this.baseActivity = baseActivity;
        this.sayHelloListhener = sayHelloListhener;
    }

    @Override
    public final void bindView(BindViewHolder bindViewHolder) {
        // Neither field is checked for null, so a null reaches the handler unchanged.
        HelloUtil.bindHelloDialog(this.baseActivity, this.sayHelloListhener, bindViewHolder);
    }
}
