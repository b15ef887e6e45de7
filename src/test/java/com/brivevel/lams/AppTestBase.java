package com.brivevel.lams;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.brivevel.lams.base.Baseapplicton;
import com.brivevel.lams.bean.LoginBean;
import com.google.gson.Gson;

import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;
import server.UploadServer;
import utils.SPutils;

/**
 * Starts the server and upload stand-ins before the app is created (one pair per test class) and
 * points the app at them; logs a user in the way the app stores one.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static ApiServer server;
    protected static UploadServer upload;

    @BeforeClass
    public static void startServers() throws Exception {
        server = ApiServer.start(0);
        upload = UploadServer.start(0);
        System.setProperty("lams.api", server.baseUrl());
        System.setProperty("lams.upload", "http://127.0.0.1:" + upload.port());
    }

    @AfterClass
    public static void stopServers() {
        server.stop();
        upload.stop();
    }

    /** Stores the server's user as the logged-in one, token included. */
    protected static LoginBean login(String userId) {
        ApiServer.User user = server.user(userId);
        String json = "{\"appUser\":{\"id\":\"" + user.id + "\",\"token\":\"" + user.token + "\",\"sex\":" + user.sex
                + ",\"vipState\":" + user.vipState + "},\"userDesc\":{\"authWechat\":" + user.authWechat + "}}";
        LoginBean loginBean = new Gson().fromJson(json, LoginBean.class);
        SPutils.saveLoginInfo(loginBean);
        RuntimeEnvironment.getApplication().getSharedPreferences("lams", Context.MODE_PRIVATE)
                .edit().putString("app_token", user.token).commit();
        return loginBean;
    }

    /** Runs the main looper until the condition holds (calls on io threads answer meanwhile). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Has the app fetch its config again until the config meets the condition and still does once
     * pending calls answered (an earlier fetch may answer last).
     */
    protected static void refetchConfig(BooleanSupplier applied) {
        do {
            ((Baseapplicton) RuntimeEnvironment.getApplication()).onCreate();
            waitFor(applied);
            settle();
        } while (!applied.getAsBoolean());
    }

    /** Lets pending calls answer and the main looper run them. */
    protected static void settle() {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
