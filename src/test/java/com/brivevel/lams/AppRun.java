/*
 * Drives the app by hand from system properties. run logs a seeded user in, then runs a named job
 * from JOBS on a host AuthenticationActivity or builds the named screen. After that it applies
 * each click step. After every action, show lets pending calls finish and switches to any app
 * screen that was started. It then prints the window that front picks: a showing popup first, then
 * the last showing dialog, then the screen. Users come from the shared static server set up by
 * AppTestBase.
 */
package com.brivevel.lams;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brivevel.lams.base.BaseActivity;
import com.brivevel.lams.ui.activity.user.AuthenticationActivity;
import com.brivevel.lams.ui.activity.user.UpLabelActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import utils.DialogUtils;
import utils.HelloUtil;
import utils.SPutils;
import utils.UserUtil;
import utils.ViewsUtils;
import utils.WXUtils;

/**
 * Not a test: starts the app under Robolectric for a stored user with the stand-ins running, opens
 * a screen (or runs a job on a host screen), then taps or types the given steps, printing after
 * each what the front window shows, the latest toast, and any screen it opens (which it follows).
 * Run through run.sh: -Dlams.screen=UpLabelActivity|job:NAME -Dlams.sex=1|2 -Dlams.click=steps,
 * a step being a view id to tap, id=text to type, or offline (the server is unreachable after it).
 */
public class AppRun extends AppTestBase {
    /**
     * Filled once by the static block, and keyed by the text after "job:". An unknown job name
     * makes get return null, so accept throws NullPointerException.
     */
    private static final Map<String, Consumer<BaseActivity>> JOBS = new HashMap<>();

    static {
        JOBS.put("diary", a -> DialogUtils.getInstance().showDialogTake(a));
        // The diamond count passed in is the current user's balance as the server holds it.
        JOBS.put("exchange", a -> DialogUtils.getInstance().showDiaduihuanDialog(a, server.user(user()).diamonds, 10));
        JOBS.put("share", a -> DialogUtils.getInstance().showDialogType10(a, "来聊天吧", "一起来玩", "", ""));
        JOBS.put("web", a -> DialogUtils.getInstance().showDialogweb(a, "about:blank"));
        JOBS.put("homeweb", a -> DialogUtils.getInstance().showDialogHomePrivte(a, "about:blank", null));
        JOBS.put("pay", a -> DialogUtils.getInstance().showDialogType4_2(a, "2", "1", "600", "60钻石", "钻石充值", ""));
        JOBS.put("paydialog", a -> DialogUtils.getInstance().showPayDialog(a, "2", "1", "600", "60钻石", "钻石充值", ""));
        JOBS.put("service", a -> DialogUtils.getInstance().showDialogMainGril(a));
        JOBS.put("contact", a -> ViewsUtils.showLog("shown: " + DialogUtils.getInstance().showDialogMainGrilWXNoToche(a)));
        JOBS.put("showwx", a -> DialogUtils.getInstance().showDialogShowWX(a, "wx1001", "10011001"));
        JOBS.put("certify", a -> DialogUtils.getInstance().showDialogMineTis(a, Arrays.asList("真人认证", "头像认证"), Arrays.asList("认证标识", "优先推荐")));
        JOBS.put("visitor", a -> DialogUtils.getInstance().showDialogshuikanguowo(a, "", "1002", "用户1002"));
        JOBS.put("vip", a -> DialogUtils.getInstance().showDialogVIP(a, null));
        // The listener prints the resource name of the tapped view's id and dismisses the dialog
        // itself.
        JOBS.put("selecte", a -> DialogUtils.getInstance().showDialogSelecte(a, "举报", "色情", "广告", "诈骗", "取消", (h, v, t) -> {
            System.out.println("=== listener got " + v.getResources().getResourceEntryName(v.getId()));
            t.dismiss();
        }));
        JOBS.put("wx", a -> WXUtils.showWXDialog(a, 0, other(), SPutils.getBaseBeanBykey("xbapp_price")));
        // Each pass captures its own id, so "wx1003" opens the dialog for user 1003 and "wx1004"
        // for user 1004.
        for (String id : new String[]{"1003", "1004"}) {
            JOBS.put("wx" + id, a -> WXUtils.showWXDialog(a, 0, id, SPutils.getBaseBeanBykey("xbapp_price")));
        }
        JOBS.put("follow", a -> UserUtil.follow(a, other(), printer("follow")));
        JOBS.put("like", a -> UserUtil.dianzan("7", "1", printer("like")));
        JOBS.put("hello", a -> HelloUtil.sayHello(a, text -> System.out.println("=== greeting chosen: " + text)));
        JOBS.put("call", ViewsUtils::call);
        JOBS.put("labels", a -> UpLabelActivity.jumpUpLabelActivity(a, "阳光,温柔"));
        // Builds its own ComplaintActivity for the other user, types a reason and uploads two
        // temporary files. It then waits, up to waitFor's 5 second limit, for the screen to finish
        // before printing what the server recorded.
        JOBS.put("complaint", a -> {
            Intent intent = new Intent(a, com.brivevel.lams.ui.activity.user.ComplaintActivity.class).putExtra("userId", other());
            com.brivevel.lams.ui.activity.user.ComplaintActivity screen = Robolectric.buildActivity(
                    com.brivevel.lams.ui.activity.user.ComplaintActivity.class, intent).setup().get();
            ((EditText) screen.findViewById(R.id.et_reason)).setText("发布广告");
            screen.uploadImage(new ArrayList<>(Arrays.asList(image("img_a"), image("img_b"))));
            waitFor(screen::isFinishing);
            System.out.println("=== complaint screen closed; server got " + server.complaints);
        });
    }

    private static String user() {
        // lams.user wins when it is set. Otherwise lams.sex "2" picks 1002, and any other value,
        // unset included, picks 1001.
        return System.getProperty("lams.user", "2".equals(System.getProperty("lams.sex")) ? "1002" : "1001");
    }

    /** The user a job acts on: lams.other, else the seeded user of the other sex. */
    private static String other() {
        // With no lams.other, user 1002 gives 1001, and user 1001 or any other id gives 1002.
        return System.getProperty("lams.other", "1002".equals(user()) ? "1001" : "1002");
    }

    @Test
    public void run() throws Exception {
        String screen = System.getProperty("lams.screen", "UpLabelActivity");
        String user = user();
        // RxJava errors that reach no subscriber are printed instead of ending the run.
        RxJavaPlugins.setErrorHandler(e -> System.out.println("=== app crash (undelivered error): " + e));
        login(user);
        // Lets calls started by the login finish before the first screen is built.
        settle();
        Activity activity;
        if (screen.startsWith("job:")) {
            // Jobs need a BaseActivity host, so this screen is cast to BaseActivity before the job
            // runs.
            activity = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
            System.out.println("=== job " + screen.substring(4) + " for user " + user);
            JOBS.get(screen.substring(4)).accept((BaseActivity) activity);
        } else {
            Intent intent = new Intent();
            intent.putExtra("userId", other());
            // Both extras go to whichever screen is named. The key is spelled "lavels" as shown,
            // and it defaults to an empty string.
            intent.putExtra("lavels", System.getProperty("lams.labels", ""));
            activity = Robolectric.buildActivity(screenClass(screen), intent).setup().get();
            System.out.println("=== " + screen + " for user " + user);
        }
        activity = show(activity);
        String steps = System.getProperty("lams.click", "");
        // An empty lams.click gives no steps. Splitting "" would give one empty step.
        for (String step : steps.isEmpty() ? new String[0] : steps.split(",")) {
            if (step.equals("offline")) {
                System.out.println("=== server unreachable from here on");
                // Only lams.api changes. Calls that build their address from it after this point
                // go to port 1 on loopback instead of the test server.
                System.setProperty("lams.api", "http://127.0.0.1:1/");
                continue;
            }
            View root = front(activity);
            // A limit of 2 keeps any later '=' in the typed text, so "et=a=b" types "a=b".
            String[] parts = step.split("=", 2);
            // The id name is looked up in the app package, but only inside the front window. While
            // a dialog or popup shows, views of the screen behind it print "no view".
            View view = root.findViewById(activity.getResources().getIdentifier(parts[0], "id", activity.getPackageName()));
            if (view == null) {
                System.out.println("=== no view " + parts[0]);
                continue;
            }
            if (parts.length == 2) {
                System.out.println("=== type " + step);
                ((EditText) view).setText(parts[1]);
            } else {
                System.out.println("=== tap " + step);
                view.performClick();
            }
            // show may return a newly opened screen, and later steps then act on that screen.
            activity = show(activity);
        }
    }

    private static Class<? extends Activity> screenClass(String name) throws ClassNotFoundException {
        // The packages are tried in order and the first class found wins. For example,
        // "UpLabelActivity" resolves under ui.activity.user.
        for (String pkg : new String[]{"ui.activity.user.", "ui.activity.pay.", "ui.activity.rongyun."}) {
            try {
                return Class.forName("com.brivevel.lams." + pkg + name).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                // try the next package
            }
        }
        throw new ClassNotFoundException(name);
    }

    /** Prints the front window; follows a screen that was opened. */
    private static Activity show(Activity activity) {
        settle();
        // The activity's own started intents are checked first. If there are none, the
        // application's are checked, which catches starts made from the application context.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (next != null) {
            System.out.println("=== opened " + next.getComponent() + " " + next.getExtras());
            // Only app screens are built and followed. Other intents, and implicit ones with no
            // component, are just printed.
            if (next.getComponent() != null && next.getComponent().getClassName().startsWith("com.brivevel")) {
                try {
                    // The new screen is built with the started intent, so it receives that
                    // intent's extras.
                    activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                settle();
            }
        }
        // Prints the code and extras the screen set with setResult, if it set any.
        if (shadowOf(activity).getResultIntent() != null) {
            System.out.println("=== result " + shadowOf(activity).getResultCode() + " " + shadowOf(activity).getResultIntent().getExtras());
        }
        System.out.println("=== front window" + (activity.isFinishing() ? " (screen closed)" : ""));
        print(front(activity), 1);
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("=== toast: " + ShadowToast.getTextOfLatestToast());
            // Reset after printing, so the next show reports only toasts raised since.
            ShadowToast.reset();
        }
        return activity;
    }

    private static View front(Activity activity) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Only the most recent popup is checked, and it is used only while it is showing.
        if (popup != null && popup.isShowing()) {
            return popup.getContentView();
        }
        Dialog dialog = null;
        // The loop keeps the last dialog that is still showing, in the order dialogs were shown.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            dialog = shown.isShowing() ? shown : dialog;
        }
        if (dialog != null) {
            return dialog.getWindow().getDecorView();
        }
        return activity.getWindow().getDecorView();
    }

    private static void print(View v, int depth) {
        // Skips invisible and gone views together with their whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < depth; i++) {
            sb.append("  ");
        }
        sb.append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (Resources.NotFoundException e) {
                // Ids that have no resource entry, such as ids generated at run time, print as
                // hex.
                sb.append(" #0x").append(Integer.toHexString(v.getId()));
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(" \"").append(((TextView) v).getText()).append('"');
        }
        if (v.isSelected()) {
            sb.append(" [selected]");
        }
        System.out.println(sb);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i), depth + 1);
            }
        }
    }

    /**
     * Turns the three UserUtil callbacks into printed lines. onfial is reported as "already done".
     */
    private static UserUtil.onSuccess printer(String what) {
        return new UserUtil.onSuccess() {
            @Override
            public void onSucess() {
                System.out.println("=== " + what + ": success");
            }

            @Override
            public void onError() {
                System.out.println("=== " + what + ": error");
            }

            @Override
            public void onfial() {
                System.out.println("=== " + what + ": already done");
            }
        };
    }

    private static String image(String name) {
        try {
            // The file holds only short text, not real image data. Its path is what uploadImage
            // receives.
            File file = File.createTempFile(name, ".png");
            Files.write(file.toPath(), ("image " + name).getBytes());
            return file.getPath();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
