/*
 * Model declares login, which takes a mobile number and a parameter map and returns an RxJava
 * Observable of String.
 */
package com.sydevan.dqh.mvp.contract;

import com.galdevex.libs.entity.UserEntity;
import com.galdevex.libs.mvp.BaseView;

import io.reactivex.Observable;

import java.util.Map;

public interface LoginContract {

    interface Model {

        Observable<String> login(String mobile, Map<String, String> params);

    }

    /**
     * The View receives validation message text and, through login, a UserEntity.
     */
    interface View extends BaseView {

        void showMsgValidate(String msg);

        void login(UserEntity user);
    }
}
