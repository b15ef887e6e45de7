package utils;

import com.brivevel.lams.bean.BaseModel;
import com.brivevel.lams.bean.BaseObjectBean;
import com.brivevel.lams.bean.LoginBean;
import com.brivevel.lams.net.RxScheduler;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Request parts shared by the user screens and HelloUtil: the logged-in user's model and the
 * "200, else toast the message" handling of an answer.
 */
public final class RequestUtil {

    private RequestUtil() {
    }

    /** A model with the logged-in user's id, token and sign = MD5(id). */
    public static BaseModel userModel() {
        LoginBean.AppUser user = UserUtil.getInstance().getUserLoginInfo().getAppUser();
        BaseModel model = new BaseModel();
        model.setUserId(user.getId());
        model.setSign(MD5Util.getMD5Code(user.getId()));
        model.setToken(user.getToken());
        return model;
    }

    /** Runs the call on io, and on main hands a 200 answer to onOk (may be null) or toasts its msg. */
    public static <T extends BaseObjectBean> void send(Observable<T> call, Consumer<T> onOk) {
        call.compose(RxScheduler.Obs_io_main()).subscribe(bean -> {
            if (bean.getStatus() == 200) {
                if (onOk != null) {
                    onOk.accept(bean);
                }
            } else {
                ViewsUtils.showToast(bean.getMsg());
            }
        }, e -> ViewsUtils.showToast("网络异常"));
    }
}
