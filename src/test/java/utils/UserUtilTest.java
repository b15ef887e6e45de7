/*
 * Exercises UserUtil's like, follow, refresh and header helpers against the fake backend reached
 * through the inherited server field, and checks callbacks, toasts and server-side state. Both
 * listener fields append a fixed word, or a user's name, to the shared list got. next() waits for
 * an entry and removes the oldest, so each assertion consumes exactly one callback, in arrival
 * order. Tests that change server config or a user's state put it back in finally, so later tests
 * start from the defaults.
 */
package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.net.Uri;
import android.widget.TextView;

import com.brivevel.lams.AppTestBase;
import com.brivevel.lams.R;
import com.brivevel.lams.bean.Global;
import com.brivevel.lams.ui.activity.user.AuthenticationActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.rong.imkit.RongIM;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

public class UserUtilTest extends AppTestBase {
    /**
     * A CopyOnWriteArrayList lets callbacks append entries while next() reads and removes them,
     * with no extra locking.
     */
    private final List<String> got = new CopyOnWriteArrayList<>();

    /**
     * Maps onSucess to "ok", onError to "error" and onfial to "done". The tests read "done",
     * together with a toast, as the answer to repeating an action that has already been done.
     */
    private final UserUtil.onSuccess recorder = new UserUtil.onSuccess() {
        public void onSucess() {
            got.add("ok");
        }

        public void onError() {
            got.add("error");
        }

        public void onfial() {
            got.add("done");
        }
    };

    /**
     * Records the user's name on getheader. "error" is the same word that recorder writes, so a
     * test can only tell the two apart by which call it just made.
     */
    private final UserUtil.onHeaderListhener header = new UserUtil.onHeaderListhener() {
        public void getheader(UserInfo userInfo) {
            got.add(userInfo.getName());
        }

        public void failure() {
            got.add("failure");
        }

        public void error() {
            got.add("error");
        }
    };

    /**
     * The list is first in, first out: remove(0) takes the oldest entry. settle() runs before the
     * entry is returned, so the toast checks that follow run after any pending work.
     */
    private String next() {
        waitFor(() -> !got.isEmpty());
        settle();
        return got.remove(0);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void likeTwiceThenCancelTwice() {
        login("1001");
        // The first like of the same pair gives "ok". A second, identical call gives "done" and a
        // toast instead of a second like.
        UserUtil.dianzan("7", "1", recorder);
        assertEquals("ok", next());
        UserUtil.dianzan("7", "1", recorder);
        assertEquals("done", next());
        assertEquals("已点赞", toast());
        UserUtil.canceldiancai("7", "1", recorder);
        assertEquals("ok", next());
        UserUtil.canceldiancai("7", "1", recorder);
        assertEquals("done", next());
        assertEquals("已取消", toast());
    }

    @Test
    public void followGateFollowAndUnfollow() {
        login("1003");
        // The gate depends on the global config, whose isFollowVip flag is 1 by default. The test
        // waits until the config is loaded before following.
        waitFor(() -> Global.getGlobalConfig() != null);
        UserUtil.follow(Robolectric.buildActivity(AuthenticationActivity.class).setup().get(), "1002", recorder);
        settle();
        Dialog gate = ShadowDialog.getLatestDialog();
        assertEquals("温馨提示\n为保证日记玩法，会员方可关注对方", ((TextView) gate.findViewById(R.id.tv_page_hint)).getText().toString());
        // While the gate dialog is up, no callback fires and the server records no follow for
        // 1003.
        assertTrue(got.isEmpty() && server.user("1003").follows.isEmpty());

        login("1002");
        // The activity is null here, which works because 1002 is not stopped at the gate, so no
        // dialog has to be shown.
        UserUtil.follow(null, "1001", recorder);
        assertEquals("ok", next());
        UserUtil.follow(null, "1001", recorder);
        assertEquals("done", next());
        // Following oneself gives "error" and a refusal toast.
        UserUtil.follow(null, "1002", recorder);
        assertEquals("error", next());
        assertEquals("不能关注该用户", toast());
        UserUtil.cancel_follow("1001", recorder);
        assertEquals("ok", next());
        UserUtil.cancel_follow("1001", recorder);
        assertEquals("done", next());
        assertEquals("已取消", toast());

        // Switching isFollowVip to 0 removes the gate, so 1003 can now follow. refetchConfig waits
        // until the client sees the new value. The finally block restores 1 and waits again, so
        // other tests get the gated default.
        server.global.put("isFollowVip", 0);
        try {
            refetchConfig(() -> Global.getGlobalConfig().getIsFollowVip() == 0);
            login("1003");
            UserUtil.follow(null, "1002", recorder);
            assertEquals("ok", next());
        } finally {
            server.global.put("isFollowVip", 1);
            refetchConfig(() -> Global.getGlobalConfig().getIsFollowVip() == 1);
        }
    }

    @Test
    public void refreshKeepsStoredToken() {
        login("1004");
        // Puts a token into the "lams" preferences before the refresh. The last assertion shows
        // that the refreshed app user keeps this stored token, not the "token1004" passed in.
        RuntimeEnvironment.getApplication().getSharedPreferences("lams", 0).edit().putString("app_token", "stored-token").commit();
        // A vipState of 3 on the server proves that the refresh really pulled fresh data. The
        // finally block sets it back to 2.
        server.user("1004").vipState = 3;
        try {
            UserUtil.getInstance().refrshUserInfo("1004", "token1004", new UserUtil.isRefreshCallback() {
                public void success() {
                    got.add("ok");
                }

                public void failure() {
                    got.add("failure");
                }
            });
            assertEquals("ok", next());
        } finally {
            server.user("1004").vipState = 2;
        }
        assertEquals(3, UserUtil.getInstance().getUserLoginInfo().getAppUser().getVipState());
        assertEquals("stored-token", UserUtil.getInstance().getUserLoginInfo().getAppUser().getToken());
    }

    @Test
    public void headerFromCacheThenServerThenDefault() {
        // Clears the user-info provider, so header lookups go only through UserUtil's own cache
        // and server path.
        RongIM.setUserInfoProvider(null, false);
        String api = System.getProperty("lams.api");
        // Nothing listens on port 1, so the fetch fails and gives "error". Even so, the cache is
        // left holding the default name for 9998. The old address is restored in finally.
        System.setProperty("lams.api", "http://127.0.0.1:1/");
        try {
            UserUtil.getRongUserHeader("9998", header, false);
            assertEquals("error", next());
        } finally {
            System.setProperty("lams.api", api);
        }
        assertEquals("用户", RongUserInfoManager.getInstance().getUserInfo("9998").getName());
        UserUtil.getRongUserHeader("1004", header, false);
        assertEquals("用户1004", next());
        RongIM.getInstance().refreshUserInfoCache(new UserInfo("1002", "cached", Uri.parse("https://x/1.png")));
        UserUtil.getRongUserHeader("1002", header, false);
        assertEquals("cached", got.remove(0));
        // With refresh set to true, the server is asked anyway, and its name replaces the cached
        // "cached" entry.
        UserUtil.getRongUserHeader("1002", header, true);
        assertEquals("用户1002", next());
        assertEquals("用户1002", RongUserInfoManager.getInstance().getUserInfo("1002").getName());
        // For unknown user 9999 with refresh on, both "error" and then "failure" arrive, in that
        // order.
        UserUtil.getRongUserHeader("9999", header, true);
        assertEquals("error", next());
        assertEquals("failure", next());
    }
}
