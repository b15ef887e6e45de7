// Stand-in for the DevShapeUtils library (not served by any registry): entry point that keeps the
// application context and starts a GradientDrawable shape chain.
package com.luliang.shapeutils;

import android.app.Application;
import android.content.Context;

import com.luliang.shapeutils.shape.DevShape;

public class DevShapeUtils {
    private static Context context;

    public static void init(Application application) {
        context = application;
    }

    public static Context getContext() {
        return context;
    }

    /** @param shape a GradientDrawable shape constant (0 = RECTANGLE) */
    public static DevShape shape(int shape) {
        return new DevShape(shape);
    }
}
