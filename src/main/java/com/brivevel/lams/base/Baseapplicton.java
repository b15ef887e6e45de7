/*
 * On process start it stores the application context, sets up ARouter and the shape helper, then
 * sends two separate requests for the global and price configs. Their replies arrive on the main
 * thread; a status of 200 stores the data in Global or in shared preferences, and failures are
 * only logged. putActivity adds to a static list that this code never clears.
 */
package com.brivevel.lams.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brivevel.lams.bean.BaseModel;
import com.brivevel.lams.bean.Global;
import com.brivevel.lams.bean.LoginBean;
import com.brivevel.lams.net.RetrofitClient;
import com.brivevel.lams.net.RxScheduler;
import com.luliang.shapeutils.DevShapeUtils;

import java.util.ArrayList;
import java.util.List;

import utils.MD5Util;
import utils.SPutils;
import utils.ViewsUtils;

/**
 * The app: keeps its context and open screens, and loads the global and price configs.
 */
public class Baseapplicton extends Application {
    private static Context appContext;
    /**
     * Strong references in a static list keep each added activity reachable for the whole process.
     */
    private static final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the other setup steps, so code they run can already read getAppContext.
        appContext = this;
        ARouter.init(this);
        DevShapeUtils.init(this);
        loadConfig();
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void putActivity(Activity activity) {
        activities.add(activity);
    }

    private void loadConfig() {
        LoginBean loginInfo = SPutils.getLoginInfo();
        // With no stored login the user id is empty, so both requests carry an empty id and a sign
        // computed over it.
        String userId = loginInfo == null ? "" : loginInfo.getAppUser().getId();
        BaseModel model = new BaseModel();
        model.setUserId(userId);
        model.setSign(MD5Util.getMD5Code(userId));
        // The two calls are independent and finish in no fixed order; a status other than 200
        // keeps whatever value was already stored.
        RetrofitClient.getInstance().getApi().getGlobal(model).compose(RxScheduler.Obs_io_main())
                .subscribe(o -> {
                    if (o.getStatus() == 200) {
                        Global.setGlobalConfig(o.getData());
                    }
                }, e -> ViewsUtils.showLog("global config: " + e));
        RetrofitClient.getInstance().getApi().getPrice(MD5Util.getMD5Code(userId), userId).compose(RxScheduler.Obs_io_main())
                .subscribe(o -> {
                    if (o.getStatus() == 200) {
                        // Readers of the price config must use this same key.
                        SPutils.putBaseBean("xbapp_price", o.getData());
                    }
                }, e -> ViewsUtils.showLog("price config: " + e));
    }
}
