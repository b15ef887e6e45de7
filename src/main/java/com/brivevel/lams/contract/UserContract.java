/*
 * The contract between the user presenter and its screens: View gets two callbacks, each carrying
 * the whole server reply, status included, so the screen checks the status itself.
 */
package com.brivevel.lams.contract;

import com.brivevel.lams.base.BaseView;
import com.brivevel.lams.bean.BaseBean;
import com.brivevel.lams.bean.BaseObjectBean;
import com.brivevel.lams.bean.LoginBean;

import java.util.List;

/**
 * What a user screen is told by its presenter.
 */
public interface UserContract {
    interface View extends BaseView {
        void onSuccess(BaseObjectBean<LoginBean> mResponseBean);

        /**
         * The data here is a list of BaseBean items.
         */
        void onSuccessUserType(BaseObjectBean<List<BaseBean>> mResponseBean);
    }
}
