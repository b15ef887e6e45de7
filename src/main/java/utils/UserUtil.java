/*
 * Holds the user actions that talk to the server: fetching another user's name and avatar for the
 * IM user cache, adding or removing a trend action, following or unfollowing, and refreshing the
 * logged-in profile. Each request method first reads the saved login, then builds a BaseModel
 * whose sign is an MD5 of concatenated ids. It subscribes with an Observer that turns the response
 * status into a call on one of the callback interfaces. A double-checked singleton supplies the
 * instance methods; most actions are static. Every request method except getRongUserHeader assumes
 * a saved login with a non-null app user.
 */
package utils;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brivevel.lams.bean.BaseBean;
import com.brivevel.lams.bean.BaseModel;
import com.brivevel.lams.bean.BaseObjectBean;
import com.brivevel.lams.bean.Global;
import com.brivevel.lams.bean.LoginBean;
import com.brivevel.lams.net.RetrofitClient;
import com.brivevel.lams.net.RxScheduler;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.rong.imkit.RongIM;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

public class UserUtil {
    /**
     * It is volatile so that the double-checked locking in getInstance never gives another thread
     * a half-built instance.
     */
    private static volatile UserUtil singleton;

    public static UserUtil getInstance() {
        if (singleton == null) {
            synchronized (UserUtil.class){
                if(singleton==null){
                    singleton = new UserUtil();
                }
            }
        }
        return singleton;
    }

    /**
     * Reads the stored login record, which the request builders below rely on for the user id and
     * token.
     */
    public LoginBean getUserLoginInfo() {
        return SPutils.getLoginInfo();
    }


    /**
     * These four ids name built-in conversation entries, not users, so no lookup happens for them.
     * A cached IM user is used unless isForce is true; otherwise the profile is fetched from the
     * server with IO-then-main scheduling.
     */
    public static void getRongUserHeader(final String userid, final onHeaderListhener listhener, boolean isForce) {
        if(userid.equals("系统通知")||userid.equals("谁看过我")||userid.equals("同城日记")||userid.equals("好友通知")){
            return;
        }
        final UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(userid);
        if (userInfo!=null&&!isForce) {
            RongIM.getInstance().refreshUserInfoCache(userInfo);
            if(listhener!=null){
                listhener.getheader(userInfo);
            }
        }else {
            RetrofitClient.getInstance().getApi().getheaderName(userid).compose(RxScheduler.Obs_io_main()).subscribe(new Observer<BaseObjectBean<BaseBean>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(BaseObjectBean<BaseBean> o) {

                    // Status 200 with data builds a UserInfo, installs a provider for it and
                    // refreshes the IM cache before notifying the listener. Status 200 with null
                    // data calls failure.
                    if (o != null && o.getStatus() == 200) {
                        if (o.getData() != null) {
                            BaseBean data = o.getData();
                            final UserInfo userInfo = new UserInfo(userid, data.getNick(), Uri.parse(data.getHeadImage()));
                            RongIM.setUserInfoProvider(new UserUtilInfoProviderOnNext(userInfo),true);
                            RongIM.getInstance().refreshUserInfoCache(userInfo);

                            if(listhener!=null){
                                listhener.getheader(userInfo);
                            }
                        } else {
                            if(listhener!=null){
                                listhener.failure();
                            }
                        }

                    } else {
                        // A 404 calls error and then also failure, so listeners handling both see
                        // two calls. Other statuses, or a null response, call failure only.
                        if(o != null && o.getStatus()==404){
                            if(listhener!=null){
                                listhener.error();
                            }
                        }
                        if(listhener!=null){
                            listhener.failure();
                        }
                    }

                }

                @Override
                public void onError(Throwable e) {
                    // The outer userInfo is non-null here only when isForce skipped an existing
                    // cache entry. In that case the cached entry is kept; otherwise a default name
                    // and avatar are registered so the IM layer still has something to show.
                    if (userInfo==null) {
                        final UserInfo userInfo = new UserInfo(userid, "用户", Uri.parse("https://cdn.example/moren_header.png"));
                        RongIM.setUserInfoProvider(new UserUtilInfoProviderOnError(userInfo),true);
                        RongIM.getInstance().refreshUserInfoCache(userInfo);
                    }

                    if(listhener!=null){
                        listhener.error();
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /**
     * Answers only for the user id this info belongs to and returns null for any other id, so one
     * fetched user's data is never shown for a different user.
     */
    public static UserInfo provideFetchedUserInfo(UserInfo userInfo, String userId) {
        return userInfo.getUserId().equals(userId) ? userInfo : null;
    }

    static UserInfo provideDefaultUserInfo(UserInfo userInfo, String userId) {
        return userInfo.getUserId().equals(userId) ? userInfo : null;
    }

    /**
     * The sign is MD5(userId + action + trendsID) over the concatenated strings, e.g. user "7",
     * action "1", trend "42" hashes "7142". It throws if no login is saved.
     */
    private static BaseModel getDianzanBaseModel(String trendsID,String action) {
        LoginBean loginInfo = UserUtil.getInstance().getUserLoginInfo();
        BaseModel dianzan = new BaseModel();
        dianzan.setSign(MD5Util.getMD5Code(loginInfo.getAppUser().getId()+action+trendsID));
        dianzan.setToken(loginInfo.getAppUser().getToken());
        dianzan.setAction(action);
        dianzan.setTrendsId(trendsID);
        dianzan.setUserId(loginInfo.getAppUser().getId());
        return dianzan;
    }

    /**
     * No scheduler is composed onto this request, so the callbacks run on whatever thread the API
     * observable uses. 200 calls onSucess, 405 calls onfial, and any other status shows the server
     * message and calls onError.
     */
    public static void dianzan(String trendsId, String action, final onSuccess onSuccess) {
        BaseModel dianzanBaseModel = getDianzanBaseModel(trendsId, action);
        RetrofitClient.getInstance().getApi().dianzan_dynamic(dianzanBaseModel.getAction(), dianzanBaseModel.getSign(), dianzanBaseModel.getToken(), dianzanBaseModel.getTrendsId(), dianzanBaseModel.getUserId()).subscribe(new Observer<BaseObjectBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObjectBean o) {

                if (o != null && o.getStatus() == 200) {
                    onSuccess.onSucess();
                } else {
                    ViewsUtils.showLog("status==>" + o.getStatus());
                    ViewsUtils.showToast(o.getMsg()+"");
                    if(o.getStatus()==405){
                        onSuccess.onfial();
                    }else {
                        onSuccess.onError();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                onSuccess.onError();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Same signing as dianzan. Here 403 is treated as already cancelled: it calls onfial and shows
     * a fixed toast. Other non-200 statuses show the server message and call onError.
     */
    public static void canceldiancai(String trendsId, String action, final onSuccess onSuccess) {
        BaseModel dianzanBaseModel = getDianzanBaseModel(trendsId, action);
        RetrofitClient.getInstance().getApi().canceldianzan_dynamic(dianzanBaseModel.getAction(), dianzanBaseModel.getSign(), dianzanBaseModel.getToken(), dianzanBaseModel.getTrendsId(), dianzanBaseModel.getUserId()).subscribe(new Observer<BaseObjectBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObjectBean o) {

                if (o != null && o.getStatus() == 200) {
                    onSuccess.onSucess();
                } else {
                    ViewsUtils.showLog("status==>" + o.getStatus());
                    if(o.getStatus()==403){
                        onSuccess.onfial();
                        ViewsUtils.showToast("已取消");
                    }else {
                        ViewsUtils.showToast(o.getMsg()+"");
                        onSuccess.onError();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                onSuccess.onError();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The follow sign is MD5(userId + attentionId). The user id goes into the id field, not
     * userId, to match the follow endpoints.
     */
    private static BaseModel getfollowBaseModel(String attentionId) {
        LoginBean loginInfo = UserUtil.getInstance().getUserLoginInfo();
        BaseModel dianzan = new BaseModel();
        dianzan.setSign(MD5Util.getMD5Code(loginInfo.getAppUser().getId()+attentionId));
        dianzan.setToken(loginInfo.getAppUser().getToken());
        dianzan.setAttentionId(attentionId);
        dianzan.setId(loginInfo.getAppUser().getId());
        return dianzan;
    }
    /**
     * When the follow-needs-VIP flag in the global config is 1 and the user's VIP state is below
     * 2, no request is sent. A dialog is shown instead, and its confirm button opens the VIP page.
     */
    public static void follow(Activity activity,String attentionId, final onSuccess onSuccess){
        if(UserUtil.getInstance().getUserLoginInfo().getAppUser().getVipState() < 2 && Global.getGlobalConfig().getIsFollowVip() == 1){
                ViewsUtils.showTwoButtonDialog(activity, "温馨提示", "为保证日记玩法，会员方可关注对方", "取消", "立即开通", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                         ARouter.getInstance().build("/ui/user/VipInfoActivity").navigation();
                    }
                });
        }else {
            BaseModel followBaseModel = getfollowBaseModel(attentionId);
            RetrofitClient.getInstance().getApi().follow(followBaseModel.getSign(), followBaseModel.getToken(), followBaseModel.getAttentionId(), followBaseModel.getId()).subscribe(new Observer<BaseObjectBean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(BaseObjectBean o) {

                    if (o != null && o.getStatus() == 200) {
                        onSuccess.onSucess();
                    } else {
                        ViewsUtils.showLog("status==>" + o.getStatus());
                        // 405 calls onfial. 403 calls onError and shows the server message, and
                        // other statuses call onError silently.
                        if (o.getStatus() == 405) {
                            onSuccess.onfial();
                        } else {
                            if (403 == o.getStatus()){
                                onSuccess.onError();
                                ViewsUtils.showToast(o.getMsg());

                            } else {
                                onSuccess.onError();
                            }
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    onSuccess.onError();
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /**
     * Signs with MD5 of the user id alone. On status 200 the returned profile replaces the saved
     * login, and any other status or error calls failure.
     */
    public void refrshUserInfo(String userId,String token,final isRefreshCallback callback) {
        BaseModel baseModel = new BaseModel();
        baseModel.setSign(MD5Util.getMD5Code(userId));
        baseModel.setToken(token);
        baseModel.setUserId(userId);
        RetrofitClient.getInstance().getApi().getMyInfo(baseModel).subscribe(new Observer<BaseObjectBean<LoginBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onNext(BaseObjectBean<LoginBean> loginBeanBaseObjectBean) {
                if (loginBeanBaseObjectBean.getStatus() == 200) {
                    ViewsUtils.showLog("refresh myuserinfo sccuss");
                    // The fresh profile's token is overwritten with the stored "app_token" value
                    // (default "1") before saving, so the locally held token survives the refresh.
                    loginBeanBaseObjectBean.getData().getAppUser().setToken(SPutils.getData("app_token","1").toString());
                    SPutils.saveLoginInfo(loginBeanBaseObjectBean.getData());
                    if (callback != null) {
                        callback.success();
                    }
                } else if (callback != null) {
                    callback.failure();
                }
            }
            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback.failure();
                }
            }
            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Mirrors canceldiancai's status handling for unfollowing: 403 means already unfollowed and
     * calls onfial.
     */
    public static void cancel_follow(String attentionId, final onSuccess onSuccess) {

        BaseModel followBaseModel = getfollowBaseModel(attentionId);
        RetrofitClient.getInstance().getApi().cancel_follow(followBaseModel.getSign(), followBaseModel.getToken(), followBaseModel.getAttentionId(), followBaseModel.getId()).subscribe(new Observer<BaseObjectBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObjectBean o) {

                if (o != null && o.getStatus() == 200) {
                    onSuccess.onSucess();
                } else {
                    ViewsUtils.showLog("status==>" + o.getStatus());
                    if(o.getStatus()==403){
                        onSuccess.onfial();
                        ViewsUtils.showToast("已取消");
                    }else {
                        ViewsUtils.showToast(o.getMsg()+"");
                        onSuccess.onError();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                onSuccess.onError();
            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * There are three outcomes: onSucess for status 200, onfial for the status each caller treats
     * as already done or refused, and onError for other statuses and transport errors.
     */
    public interface onSuccess{
        void onSucess();
        void onError();
        void onfial();
    }

    /**
     * Receives the resolved user in getheader. failure covers bad or empty responses, and error
     * covers 404 and transport errors.
     */
    public interface onHeaderListhener{
        void getheader(UserInfo userInfo);
        void failure();
        void error();
    }

    /**
     * Reports whether refrshUserInfo saved a fresh profile.
     */
    public interface isRefreshCallback{
        void success();
        void failure();
    }
}
