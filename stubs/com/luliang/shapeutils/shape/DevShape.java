// Stand-in for the DevShapeUtils library (not served by any registry): builds a GradientDrawable
// (shape, corner radius in dp, solid colour) and sets it as a view's background.
package com.luliang.shapeutils.shape;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.luliang.shapeutils.DevShapeUtils;

public class DevShape {
    private final GradientDrawable drawable = new GradientDrawable();

    public DevShape(int shape) {
        drawable.setShape(shape);
    }

    /** @param radiusDp corner radius in dp */
    public DevShape radius(float radiusDp) {
        float density = DevShapeUtils.getContext().getResources().getDisplayMetrics().density;
        drawable.setCornerRadius((int) (radiusDp * density + 0.5f));
        return this;
    }

    /** @param color "#RRGGBB" */
    public DevShape solid(String color) {
        drawable.setColor(Color.parseColor(color));
        return this;
    }

    public void into(View view) {
        view.setBackground(drawable);
    }
}
