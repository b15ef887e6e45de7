/*
 * Connects UpLabelActivity's annotated fields to views found by id and sends top-bar clicks to its
 * onViewClicked. The constructor fills four fields and sets two click listeners. unbind reverses
 * both and may run once.
 */
package com.brivevel.lams.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.lams.R;

public class UpLabelActivity_ViewBinding implements Unbinder {
    private UpLabelActivity target;

    private View ivTopBackView;
    private View tvTopRightView;

    public UpLabelActivity_ViewBinding(UpLabelActivity target) {
        // With no source given, views are looked up from the activity window's decor view, so the
        // content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public UpLabelActivity_ViewBinding(final UpLabelActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the string names the field and method
        // in that error. castView checks the type.
        view = Utils.findRequiredView(source, R.id.iv_top_back, "field 'ivTopBack' and method 'onViewClicked'");
        target.ivTopBack = Utils.castView(view, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
        ivTopBackView = view;
        // The ButterKnife debouncing listener means rapid repeat taps don't reach onViewClicked
        // twice, for example two saves.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
        // The view is kept in tvTopRightView so unbind can detach its listener later.
        view = Utils.findRequiredView(source, R.id.tv_top_right, "field 'tvTopRight' and method 'onViewClicked'");
        target.tvTopRight = Utils.castView(view, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
        tvTopRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.autoLinefeedLayout = Utils.findRequiredViewAsType(source, R.id.autoLinefeedLayout, "field 'autoLinefeedLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        UpLabelActivity target = this.target;
        // A second unbind throws, since target is nulled below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTopBack = null;
        target.tvTopTitle = null;
        target.tvTopRight = null;
        target.autoLinefeedLayout = null;

        // Detaches the listeners so the views stop calling back into the activity after unbinding.
        ivTopBackView.setOnClickListener(null);
        ivTopBackView = null;
        tvTopRightView.setOnClickListener(null);
        tvTopRightView = null;
    }
}
