/*
 * Keeps an icon int and four strings and, each time the dialog binds its view, hands all five with
 * the holder to DialogUtils.bindTowButtonDialog.
 */
package utils;

import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;

public final class DialogUtilsTwoButtonBinder implements OnBindViewListener {
    public final int icon;
    public final String content;
    public final String title;
    public final String btnLeft;
    public final String btnRight;

    public DialogUtilsTwoButtonBinder(int icon, String content, String title, String btnLeft, String btnRight) {
        this.icon = icon;
        this.content = content;
        this.title = title;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
    }

    @Override
    public final void bindView(BindViewHolder bindViewHolder) {
        // The order is icon, content, title, btnLeft, btnRight, as in the constructor; the four
        // Strings would accept any swap at compile time.
        DialogUtils.bindTowButtonDialog(this.icon, this.content, this.title, this.btnLeft, this.btnRight, bindViewHolder);
    }
}
