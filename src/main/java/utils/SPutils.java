/*
 * Keeps app data in the private SharedPreferences file "lams": the login bean and other BaseBeans
 * are stored as Gson JSON under their keys, and typed values are read by getData or getInt_start
 * and written by putInt. Writes use apply, which updates memory at once and disk in the
 * background.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivevel.lams.base.Baseapplicton;
import com.brivevel.lams.bean.BaseBean;
import com.brivevel.lams.bean.LoginBean;
import com.google.gson.Gson;

/**
 * The app's stored values: the logged-in user, configs and flags, in one SharedPreferences file.
 */
public class SPutils {
    private static final String LOGIN_INFO = "login_info";
    private static final Gson GSON = new Gson();

    private static SharedPreferences sp() {
        return Baseapplicton.getAppContext().getSharedPreferences("lams", Context.MODE_PRIVATE);
    }

    public static LoginBean getLoginInfo() {
        // With nothing stored, the string is null and Gson returns null, so callers get null
        // before the first saveLoginInfo.
        return GSON.fromJson(sp().getString(LOGIN_INFO, null), LoginBean.class);
    }

    public static void saveLoginInfo(LoginBean loginBean) {
        sp().edit().putString(LOGIN_INFO, GSON.toJson(loginBean)).apply();
    }

    public static BaseBean getBaseBeanBykey(String key) {
        return GSON.fromJson(sp().getString(key, null), BaseBean.class);
    }

    public static void putBaseBean(String key, BaseBean bean) {
        sp().edit().putString(key, GSON.toJson(bean)).apply();
    }

    /**
     * Reads a stored value of the default's type (String, Integer, Boolean or Long).
     */
    public static Object getData(String key, Object defaultValue) {
        // The default's runtime type picks the getter: getData("k", 5) reads an int, getData("k",
        // true) a boolean, and getData("k", 5L) a long. Any other default, null included, reads a
        // string, with a non-null default turned into text via toString.
        if (defaultValue instanceof Integer) {
            return sp().getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp().getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp().getLong(key, (Long) defaultValue);
        }
        return sp().getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static int getInt_start(String key, int defaultValue) {
        return sp().getInt(key, defaultValue);
    }
}
