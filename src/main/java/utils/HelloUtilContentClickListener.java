/*
 * A plain Android click listener that keeps a HelloUtil listener and a MyTextView, then passes
 * both with the clicked view to HelloUtil.onHelloContentClick.
 */
package utils;

import android.view.View;

import com.brivevel.lams.view.MyTextView;

public final class HelloUtilContentClickListener implements View.OnClickListener {
    public final HelloUtil.SayHelloListhener sayHelloListhener;
    public final MyTextView myTextView;

    public HelloUtilContentClickListener(HelloUtil.SayHelloListhener sayHelloListhener, MyTextView myTextView) {
        this.sayHelloListhener = sayHelloListhener;
        this.myTextView = myTextView;
    }

    @Override
    public final void onClick(View view) {
        // The View argument is the clicked view from onClick, so the handler gets it along with
        // the stored text view.
        HelloUtil.onHelloContentClick(this.sayHelloListhener, this.myTextView, view);
    }
}
