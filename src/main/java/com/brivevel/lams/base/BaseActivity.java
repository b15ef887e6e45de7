/*
 * Base for this app's screens. onCreate registers the activity with AppManager, Baseapplicton and
 * TopActivityManager, sets the subclass layout, styles the system bars, injects ARouter fields
 * only when a stored flag allows it, binds ButterKnife views and then calls the subclass's
 * initView. onResume marks the activity as current again. A press outside the focused EditText
 * hides the soft keyboard, and one centered Toast is reused for messages.
 */
package com.brivevel.lams.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.brivevel.lams.R;

import utils.DialogUtils;
import utils.SPutils;

public abstract class BaseActivity extends AppCompatActivity {
    protected Activity mActivity;
    public Toast Mytoast;

   
    /**
     * 设置布局
     */
    public abstract int getLayoutId();

    /**
     * 初始化相关数据
     */
    public abstract void initView() throws Exception;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        mActivity = this;
        // A layout id of 0 skips setContentView, so the subclass can set its own content.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        ImmersionBar.with(this)
                .navigationBarColor(R.color.color_gray_5) //底部导航栏
                .statusBarDarkFont(true)  //状态栏字体是深色，不写默认为亮色
                .keyboardEnable(true)
                .init();
        // ARouter injection runs only when the stored "isfist_home_start" value is 1. The default
        // of 0 skips it.
        int wlcome = SPutils.getInt_start("isfist_home_start", 0);
        if (wlcome == 1) {
            ARouter.getInstance().inject(mActivity);
        }
        // Binding comes after setContentView so the views exist, and before initView so bound
        // fields are ready there.
        ButterKnife.bind(this);
        // Exceptions from initView are printed and swallowed, so the activity is still registered
        // below.
        try {
            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Baseapplicton.putActivity(this);
        TopActivityManager.getInstance().setCurrentActivity(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
        TopActivityManager.getInstance().setCurrentActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Resets a static field in DialogUtils whenever any activity is destroyed.
        DialogUtils.popupBigPhotos = 0;
        super.onDestroy();
    }

    public void showToast(String popupMessage) {
        // The toast is created once per activity, and later calls only change its text, so rapid
        // messages replace each other instead of queueing.
        if (Mytoast == null) {
            Mytoast = Toast.makeText(this, popupMessage, Toast.LENGTH_SHORT);
            Mytoast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            Mytoast.setText(popupMessage);
        }

        Mytoast.show();
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //获取触摸动作，如果ACTION_DOWN，且焦点在EditText上而触点在其外，将输入法隐藏
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {

                hideKeyboard(v.getWindowToken());
            }
        }
        //必不可少，否则所有的组件都不会有TouchEvent了
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 隐藏键盘
     *
     */
    private void hideKeyboard(IBinder token) {
        // With a null token, such as when no view has focus, nothing is hidden.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Returns true only when the focused view is an EditText and the press lies outside its
     * bounds. The bounds are exclusive: a field at left 100 and width 200 keeps presses at x
     * 101–299, so x 100 or x 350 returns true.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent ev) {
        if (v != null && (v instanceof EditText)) {//判断得到的焦点控件是否包含EditText
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            //保留点击EditText的事件
            if (ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
}
