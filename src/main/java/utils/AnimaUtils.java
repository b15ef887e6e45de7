/*
 * Fire-and-forget ObjectAnimator helpers: each method starts its animators and returns nothing, so
 * callers cannot cancel them through this class.
 */
package utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * The popups' small animations: slide in, breathing rings and a click pulse.
 */
public class AnimaUtils {
    public static void setAnimationY(View view, int duration, int fromY, int toY, Animator.AnimatorListener listener) {
        // translationY is in pixels; the int bounds are widened to float, and the listener is
        // optional.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", fromY, toY).setDuration(duration);
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
    }

    public static void setAnnimorSize1(View view, int duration, float from, float to) {
        for (String property : new String[]{"scaleX", "scaleY"}) {
            // The three keyframes from, to, from make each cycle grow and shrink back, and
            // INFINITE repeat keeps the X and Y animators running until they are cancelled
            // elsewhere; for example, 1 to 1.2 pulses to 120% and back once per duration.
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, property, from, to, from).setDuration(duration);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.start();
        }
    }

    public static void setAnnimorClickSize(View view) {
        // Both axes dip to 80% and return within 300 ms.
        ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.8f, 1f).setDuration(300).start();
        ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.8f, 1f).setDuration(300).start();
    }
}
