/*
 * Signs the user in with phone and password, WeChat or QQ, then opens ModeSelectActivity and
 * closes itself. Each path shows a progress dialog and calls LoginPresenter. The presenter answers
 * through login, showMsgValidate or showNetError, and each of these dismisses the dialog. The
 * WeChat code comes back over RxBus under "WEIXIN_CODE", while QQ's reply arrives through
 * onActivityResult into qqListener. Bus registrations made in initRxBus are released in onDestroy.
 */
package com.sydevan.dqh.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdevex.libs.base.BaseActivity;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.entity.UserEntity;
import com.galdevex.libs.helper.AccountHelper;
import com.galdevex.libs.utils.EncryptUtils;
import com.galdevex.libs.utils.LogUtils;
import com.galdevex.libs.utils.RxBus;
import com.galdevex.libs.utils.StringUtils;
import com.galdevex.libs.widget.ClearEditText;
import com.sydevan.dqh.MyApplication;
import com.sydevan.dqh.R;
import com.sydevan.dqh.common.AppUIHelper;
import com.sydevan.dqh.common.SimpleBackPage;
import com.sydevan.dqh.di.component.DaggerLoginComponent;
import com.sydevan.dqh.di.module.LoginModule;
import com.sydevan.dqh.mvp.contract.LoginContract;
import com.sydevan.dqh.mvp.presenter.LoginPresenter;
import com.sydevan.dqh.mvp.ui.activity.ModeSelectActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import io.reactivex.Observable;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录界面：手机号密码登录，微信、QQ 第三方登录；已登录时直接进入模式选择
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    private ClearEditText phoneET;
    private ClearEditText passwordET;
    private ImageView eyeIV;
    private Button loginBT;
    private TextView registerTV;
    private TextView forgetPwdTV;
    private TextView weixinLoginTV;
    private TextView qqLoginTV;
    /**
     * 本界面发起的第三方登录类型："微信" 或 "QQ"
     */
    private String type;
    /**
     * Kept as fields so onDestroy can unregister the same observables from RxBus.
     */
    private Observable<String> weiXinCodeObservable;
    private Observable<Boolean> finishObservable;
    /**
     * One listener instance serves both the login call and onActivityResult, so QQ's reply reaches
     * the handler that started the login.
     */
    private BaseUiListener qqListener = new BaseUiListener();
    //是否显示密码
    private boolean pwdIsVisble = false;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the login component with this activity as the view, which lets Dagger create and
        // inject mPresenter.
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected boolean isCanBack() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        phoneET = findViewById(R.id.phoneET);
        passwordET = findViewById(R.id.passwordET);
        eyeIV = findViewById(R.id.eyeIV);
        loginBT = findViewById(R.id.loginBT);
        registerTV = findViewById(R.id.registerTV);
        forgetPwdTV = findViewById(R.id.forgetPwdTV);
        weixinLoginTV = findViewById(R.id.weixinLoginTV);
        qqLoginTV = findViewById(R.id.qqLoginTV);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // 已登录则直接进入模式选择
        if (AccountHelper.isLogin()) {
            showModeSelect();
        }
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Switches the password between masked and plain text: the eye shows open while the text
        // is visible and closed while it is masked. The flag flips after either branch.
        eyeIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pwdIsVisble) {
                    eyeIV.setImageResource(R.drawable.ic_eye_close);
                    passwordET.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    eyeIV.setImageResource(R.drawable.ic_eye_open);
                    passwordET.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                pwdIsVisble = !pwdIsVisble;
            }
        });

        loginBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both inputs are trimmed, so a password made only of spaces counts as empty.
                String phoneNum = phoneET.getText().toString().trim();
                String password = passwordET.getText().toString().trim();
                // The phone format is checked before the password, so at most one message shows
                // per tap.
                if (!StringUtils.isPhoneNum(phoneNum)) {
                    MyApplication.showToast(R.string.please_input_right_phone);
                    return;
                }
                if (StringUtils.isEmpty(password)) {
                    MyApplication.showToast("请输入密码");
                    return;
                }
                // The dialog stays up until login, showMsgValidate or showNetError dismisses it.
                showLoadProgress("登录中！", false);
                // The password is sent Base64-encoded; the phone number is sent as typed after
                // trimming.
                mPresenter.login(phoneNum, EncryptUtils.makeStringToBase64(password));
            }
        });

        registerTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUIHelper.showSimpleBack(mContext, SimpleBackPage.REGISTER);
            }
        });

        forgetPwdTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUIHelper.showSimpleBack(mContext, SimpleBackPage.FIND_PASSWORD);
            }
        });

        weixinLoginTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when WeChat is not installed, leaving type unchanged.
                if (!MyApplication.getInstance().getmWxApi().isWXAppInstalled()) {
                    MyApplication.showToast("您还未安装微信客户端");
                    return;
                }
                // type must be set before the request is sent, because the WEIXIN_CODE handler
                // ignores codes unless type is "微信".
                type = "微信";
                // Auth request for the snsapi_userinfo scope; the resulting code arrives later
                // over RxBus, not as a return from this call.
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "diandi_wx_login";
                MyApplication.getInstance().getmWxApi().sendReq(req);
            }
        });

        qqLoginTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // QQ login with scope "all"; the answer comes back through onActivityResult into
                // qqListener.
                type = "QQ";
                MyApplication.getInstance().getTencent().login(LoginActivity.this, "all", qqListener);
            }
        });
    }

    @Override
    protected void initRxBus() {
        super.initRxBus();
        //微信获取的code
        weiXinCodeObservable = RxBus.get().register("WEIXIN_CODE", String.class);
        // Any screen's WeChat request can post a code under this key, which is why the type check
        // below filters codes.
        weiXinCodeObservable.subscribe(new ErrorHandleSubscriber<String>(errorHandler) {
            @Override
            public void onNext(String code) {
                // 只处理本界面发起的微信登录，注册页发起的由注册页处理
                if (!"微信".equals(type)) {
                    return;
                }
                showLoadProgress("登录中！", false);
                mPresenter.thirdLogin("微信", code);
            }
        });

        // 第三方账号绑定手机后关闭本界面
        finishObservable = RxBus.get().register("LOGINT_THRID", Boolean.class);
        // Any value, true or false, closes this screen; only the arrival of the event matters.
        finishObservable.subscribe(new ErrorHandleSubscriber<Boolean>(errorHandler) {
            @Override
            public void onNext(Boolean finished) {
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Tencent needs this hand-off to deliver the QQ login result to qqListener; without it
        // onComplete is never reached.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * QQ登录结果监听
     */
    private class BaseUiListener implements IUiListener {
        @Override
        public void onComplete(Object o) {
            // The reply is cast to JSONObject. If any of the three keys is missing, the exception
            // is only logged, and no progress dialog or login request follows.
            try {
                String openId = ((JSONObject) o).getString("openid");
                String expires = ((JSONObject) o).getString("expires_in");
                String accessToken = ((JSONObject) o).getString("access_token");
                Tencent tencent = MyApplication.getInstance().getTencent();
                // The open id and token are stored on the shared Tencent instance before the
                // server login call.
                tencent.setOpenId(openId);
                tencent.setAccessToken(accessToken, expires);
                showLoadProgress("登录中！", false);
                mPresenter.thirdQqLogin("QQ", accessToken, openId);
            } catch (JSONException e) {
                LogUtils.e(e.getMessage());
            }
        }

        @Override
        public void onError(UiError uiError) {
            MyApplication.showToast("QQ登录失败");
        }

        @Override
        public void onCancel() {
            LogUtils.w("onCancel");
        }
    }

    @Override
    public void login(UserEntity user) {
        // On success the user is saved before mode selection opens.
        dismissLoadProgress();
        MyApplication.showToast("登录成功");
        //保存用户数据
        StringUtils.saveUserEntity(user);
        showModeSelect();
    }

    private void showModeSelect() {
        // finish() takes the login screen off the back stack, so pressing back from mode selection
        // does not return here.
        startActivity(new Intent(mContext, ModeSelectActivity.class));
        finish();
    }

    /**
     * 第三方账号尚未绑定手机，进入绑定手机界面
     */
    @Override
    public void showMsgValidate(String openId) {
        dismissLoadProgress();
        // Passes openId and the recorded type so the ADD_PHONE page knows which third-party
        // account to bind.
        Bundle bundle = new Bundle();
        bundle.putString("openId", openId);
        bundle.putString("type", type);
        AppUIHelper.showSimpleBack(mContext, SimpleBackPage.ADD_PHONE, bundle);
    }

    @Override
    public void showNetError(String errorMsg) {
        // Every failure reply clears the dialog before showing the message.
        dismissLoadProgress();
        MyApplication.showToast(errorMsg);
    }

    @Override
    protected void onDestroy() {
        // Unregisters with the same keys used in initRxBus, so later bus events no longer reach
        // this destroyed activity.
        RxBus.get().unregister("WEIXIN_CODE", weiXinCodeObservable);
        RxBus.get().unregister("LOGINT_THRID", finishObservable);
        super.onDestroy();
    }
}
