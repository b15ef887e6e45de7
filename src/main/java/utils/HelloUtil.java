/*
 * Shows the greeting dialog through DialogUtils with a binder and a click handler built from the
 * activity and listener. Binding fetches greetings using the logged-in user's model via
 * RequestUtil.send. On a 200 answer, ll_hello_content is cleared and refilled with one tappable
 * MyTextView per entry, and a tap passes that line's text to the caller's listener. Tapping
 * iv_refresh repeats the fetch into the same holder.
 */
package utils;

import android.view.View;
import android.widget.LinearLayout;

import com.brivevel.lams.R;
import com.brivevel.lams.base.BaseActivity;
import com.brivevel.lams.bean.BaseBean;
import com.brivevel.lams.net.RetrofitClient;
import com.brivevel.lams.view.MyTextView;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;

import java.util.List;

/**
 * The say-hello dialog: greeting texts from the server, one per line; a tap hands the text to the
 * caller, iv_refresh loads them again.
 */
public class HelloUtil {

    public interface SayHelloListhener {
        void sayHello(String text);
    }

    public static void sayHello(BaseActivity activity, SayHelloListhener listener) {
        DialogUtils.getInstance().showDialogHello(activity, new HelloUtilSayHelloBinder(activity, listener), new HelloUtilSayHelloClick(activity, listener));
    }

    /**
     * Asynchronous: the lines are filled in only when the request answers, and a non-200 answer or
     * a network error only toasts, leaving the current lines.
     */
    static void bindHelloDialog(BaseActivity activity, SayHelloListhener listener, BindViewHolder holder) {
        LinearLayout content = holder.getView(R.id.ll_hello_content);
        RequestUtil.send(RetrofitClient.getInstance().getApi().getHelloData(RequestUtil.userModel()),
                bean -> sethelloContent(activity, listener, content, bean.getData()));
    }

    static void onHelloDialogClick(BaseActivity activity, SayHelloListhener listener, BindViewHolder holder, View view, TDialog tDialog) {
        // Clicks on other views are ignored here.
        if (view.getId() == R.id.iv_refresh) {
            bindHelloDialog(activity, listener, holder);
        }
    }

    private static void sethelloContent(BaseActivity activity, SayHelloListhener listener, LinearLayout content, List<BaseBean> hellos) {
        // Clearing first makes a refresh replace the lines instead of appending a second set; an
        // empty list leaves the container empty.
        content.removeAllViews();
        for (BaseBean hello : hellos) {
            MyTextView textView = new MyTextView(activity);
            textView.setText(hello.getName());
            // Opaque dark grey text; the 16 padding set next is in pixels, not dp, on top and
            // bottom.
            textView.setTextColor(0xFF333333);
            textView.setPadding(0, 16, 0, 16);
            // Each listener keeps its own text view, so a tap reports that line's text.
            textView.setOnClickListener(new HelloUtilContentClickListener(listener, textView));
            content.addView(textView);
        }
    }

    static void onHelloContentClick(SayHelloListhener listener, MyTextView textView, View view) {
        // Reads the view's current text, so it delivers whatever the line shows at tap time.
        listener.sayHello(textView.getText().toString());
    }
}
