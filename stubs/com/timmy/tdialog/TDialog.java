// Stand-in for the TDialog library (not served by any registry): a DialogFragment built by
// TDialog.Builder (layout, gravity, dim, width share, tag, cancel outside, bind, click ids, key and
// dismiss listeners, window animation). The builder's settings are not restored after recreation.
package com.timmy.tdialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;

public class TDialog extends DialogFragment {

    /** The builder's settings. */
    static class Params {
        FragmentManager fragmentManager;
        int layoutRes;
        /**
         * Starts at 0, so a dialog whose builder never calls setGravity gets no gravity in this
         * stub, unlike TDialog, whose builder defaults to Gravity.CENTER.
         */
        int gravity;
        /**
         * Starts at 0, so a dialog whose builder never calls setDimAmount leaves the screen behind
         * it undimmed in this stub, unlike TDialog, whose builder defaults to a dim of 0.2.
         */
        float dimAmount;
        int width = WindowManager.LayoutParams.WRAP_CONTENT;
        String tag;
        boolean cancelableOutside = true;
        OnBindViewListener bindViewListener;
        int[] clickIds = new int[0];
        OnViewClickListener viewClickListener;
        DialogInterface.OnKeyListener keyListener;
        DialogInterface.OnDismissListener dismissListener;
        int animationRes;
    }

    private Params params;

    public TDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(params.layoutRes, container, false);
        final BindViewHolder holder = new BindViewHolder(root);
        if (params.bindViewListener != null) {
            params.bindViewListener.bindView(holder);
        }
        for (int id : params.clickIds) {
            View view = root.findViewById(id);
            if (view != null) {
                view.setOnClickListener(v -> {
                    if (params.viewClickListener != null) {
                        params.viewClickListener.onViewClick(holder, v, TDialog.this);
                    }
                });
            }
        }
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().setCanceledOnTouchOutside(params.cancelableOutside);
        if (params.keyListener != null) {
            getDialog().setOnKeyListener(params.keyListener);
        }
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = params.gravity;
        attributes.width = params.width;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.dimAmount = params.dimAmount;
        window.setAttributes(attributes);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        if (params.animationRes != 0) {
            try {
                window.setWindowAnimations(params.animationRes);
            } catch (RuntimeException e) {
                // not a style id: the window keeps its default animation
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (params.dismissListener != null) {
            params.dismissListener.onDismiss(dialog);
        }
    }

    /** Adds this dialog to the builder's FragmentManager under the builder's tag. */
    public TDialog show() {
        params.fragmentManager.beginTransaction()
                .add(this, params.tag)
                .commitAllowingStateLoss();
        return this;
    }

    public static class Builder {
        private final Params params = new Params();

        public Builder(FragmentManager fragmentManager) {
            params.fragmentManager = fragmentManager;
        }

        public Builder setLayoutRes(int layoutRes) {
            params.layoutRes = layoutRes;
            return this;
        }

        public Builder setGravity(int gravity) {
            params.gravity = gravity;
            return this;
        }

        public Builder setDimAmount(float dimAmount) {
            params.dimAmount = dimAmount;
            return this;
        }

        /** Dialog width = screen width * aspect. */
        public Builder setScreenWidthAspect(Context context, float aspect) {
            params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * aspect);
            return this;
        }

        public Builder setTag(String tag) {
            params.tag = tag;
            return this;
        }

        public Builder setCancelableOutside(boolean cancelableOutside) {
            params.cancelableOutside = cancelableOutside;
            return this;
        }

        public Builder setOnBindViewListener(OnBindViewListener listener) {
            params.bindViewListener = listener;
            return this;
        }

        public Builder addOnClickListener(int... ids) {
            params.clickIds = ids;
            return this;
        }

        public Builder setOnViewClickListener(OnViewClickListener listener) {
            params.viewClickListener = listener;
            return this;
        }

        public Builder setOnKeyListener(DialogInterface.OnKeyListener listener) {
            params.keyListener = listener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            params.dismissListener = listener;
            return this;
        }

        public Builder setDialogAnimationRes(int animationRes) {
            params.animationRes = animationRes;
            return this;
        }

        public TDialog create() {
            TDialog dialog = new TDialog();
            dialog.params = params;
            return dialog;
        }
    }
}
