/*
 * Adapts Android's CountDownTimer to two listener interfaces: each interval's onTick passes the
 * remaining milliseconds to the tick listener unchanged, and onFinish calls the finish listener
 * once time runs out.
 */
package utils;

import android.os.CountDownTimer;

/**
 * A countdown that hands each tick and the finish to its two listeners.
 */
public class MyTimeCount extends CountDownTimer {
    private final onTickListesner tickListesner;
    private final onFinishListesner finishListesner;

    public MyTimeCount(long millisInFuture, long countDownInterval, onTickListesner tickListesner, onFinishListesner finishListesner) {
        super(millisInFuture, countDownInterval);
        this.tickListesner = tickListesner;
        this.finishListesner = finishListesner;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Neither listener is null-checked, so both must be supplied to the constructor.
        tickListesner.ontick(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        finishListesner.onfinish();
    }

    public interface onTickListesner {
        void ontick(long millisUntilFinished);
    }

    public interface onFinishListesner {
        void onfinish();
    }
}
