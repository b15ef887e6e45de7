/*
 * Shared UI helpers: debug logging under the tag "lams", toasts on the application context, one
 * tracked progress dialog, a plain two-button dialog, and a TDialog asking whether to call
 * customer service. Toast and progress work is posted to the main looper, so calls run there in
 * the order they were made, even when made from the main thread, where they run after the current
 * task instead of at once.
 */
package utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.brivevel.lams.R;
import com.brivevel.lams.base.BaseActivity;
import com.brivevel.lams.base.Baseapplicton;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;

/**
 * Log, toast, progress dialog and the small dialogs. Toast and progress may be called from any
 * thread: they run on the main thread.
 */
public class ViewsUtils {
    /**
     * The single tracked progress dialog; it is read and written only inside posted runnables, so
     * every access happens on the main thread.
     */
    private static ProgressDialog progressDialog;

    private static void onMain(Runnable runnable) {
        // Posts rather than runs directly; a new Handler per call still shares the main looper's
        // queue, which keeps the calls in order.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void showLog(String msg) {
        Log.d("lams", msg);
    }

    public static void showToast(String msg) {
        onMain(() -> Toast.makeText(Baseapplicton.getAppContext(), msg, Toast.LENGTH_SHORT).show());
    }

    public static void showprogress(Activity activity) {
        showprogress(activity, "加载中...");
    }

    public static void showprogress(Activity activity, String msg) {
        onMain(() -> {
            // Dismisses any earlier dialog first, so a second showprogress without dismissdialog
            // does not leave an untracked dialog on screen.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            progressDialog = ProgressDialog.show(activity, null, msg);
        });
    }

    public static void dismissdialog() {
        onMain(() -> {
            if (progressDialog != null) {
                progressDialog.dismiss();
                // Cleared, so a repeated dismissdialog does nothing.
                progressDialog = null;
            }
        });
    }

    public static void showTwoButtonDialog(Activity activity, String title, String content, String leftBtn, String rightBtn,
                                           View.OnClickListener leftListener, View.OnClickListener rightListener) {
        Dialog dialog = new Dialog(activity, R.style.dialogStyle);
        dialog.setContentView(R.layout.dialog_type3);
        ((TextView) dialog.findViewById(R.id.tv_page_hint)).setText(title + "\n" + content);
        setButton(dialog, R.id.tv_left, leftBtn, leftListener);
        setButton(dialog, R.id.tv_right, rightBtn, rightListener);
        dialog.show();
    }

    private static void setButton(Dialog dialog, int id, String text, View.OnClickListener listener) {
        TextView button = dialog.findViewById(id);
        button.setText(text);
        // Each button dismisses the dialog before calling its listener; a null listener just
        // closes it.
        button.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }

    /**
     * Asks whether to call the service; the left button opens the dialer.
     */
    public static void call(BaseActivity activity) {
        DialogUtils.getInstance().showDialogType3(activity, true, ViewsUtilsCallBinder.INSTANCE, new ViewsUtilsCallClick(activity));
    }

    static void bindCallDialog(BindViewHolder holder) {
        holder.setText(R.id.tv_page_hint, "是否拨打客服电话？");
        holder.setText(R.id.tv_left, "拨打");
        holder.setText(R.id.tv_right, "取消");
    }

    static void onCallDialogClick(BaseActivity activity, BindViewHolder holder, View view, TDialog tDialog) {
        if (view.getId() == R.id.tv_left) {
            // ACTION_DIAL here carries no phone number, so the dialer opens without one.
            activity.startActivity(new Intent(Intent.ACTION_DIAL));
        }
        // Runs for every click this handler receives, whichever view it came from, so the dialog
        // closes after the dial action too.
        tDialog.dismiss();
    }
}
