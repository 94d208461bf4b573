/*
 * Drives a phone-number registration screen and two third-party sign-in paths through a presenter
 * injected by Dagger. Asking for an SMS code starts a 60-second countdown on the send button and
 * calls sendPhoneCode. The register button checks the phone number, opens a progress dialog and
 * passes the name, code and Base64-encoded password to validateMsg, whose answer arrives in
 * processRegister or showNetError. WeChat sign-in waits for its code on the RxBus "WEIXIN_CODE"
 * channel, while QQ sign-in returns through onActivityResult into BaseUiListener. Both paths end
 * in login() for a known user or showMsgValidate() when a phone number must be bound, labelled by
 * the type field.
 */
package com.sydevan.dqh.mvp.ui.fragment.user;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.luliang.shapeutils.DevShapeUtils;
import com.galdevex.libs.base.BaseApplication;
import com.galdevex.libs.base.BaseFragment;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.entity.UserEntity;
import com.galdevex.libs.listener.TextChangeListener;
import com.galdevex.libs.utils.EncryptUtils;
import com.galdevex.libs.utils.LogUtils;
import com.galdevex.libs.utils.RxBus;
import com.galdevex.libs.utils.StringUtils;
import com.galdevex.libs.utils.ViewUtils;
import com.galdevex.libs.widget.ClearEditText;
import com.sydevan.dqh.MyApplication;
import com.sydevan.dqh.R;
import com.sydevan.dqh.common.AppUIHelper;
import com.sydevan.dqh.common.SimpleBackPage;
import com.sydevan.dqh.di.component.DaggerRegisterComponent;
import com.sydevan.dqh.di.module.RegisterModule;
import com.sydevan.dqh.mvp.contract.RegisterContract;
import com.sydevan.dqh.mvp.presenter.RegisterPresenter;
import com.sydevan.dqh.mvp.ui.LoginActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterFragment extends BaseFragment<RegisterPresenter> implements RegisterContract.View {
    private ClearEditText nameET;
    private ClearEditText phoneET;
    private ClearEditText passwordET;
    private ImageView eyeIV;
    private EditText jobCodeET;
    private Button countTimeBT;
    private Button registerBT;
    private TextView otherRegisterTV;
    private TextView weixinLoginTV;
    private TextView qqLoginTV;
    private TextView loginTV;
    /**
     * Channel of the last third-party button pressed, "微信" or "QQ"; it is read only in
     * showMsgValidate, so it follows the latest click rather than the request whose answer
     * arrived.
     */
    private String type;
    /**
     * Created in initView and logged out in onDestroy; BaseUiListener stores the QQ openid and
     * access token on it.
     */
    private Tencent tencent;
    /**
     * Both RxBus observables are kept in fields so onDestroy can unregister the same instances it
     * registered.
     */
    private Observable<String> weiXinCodeObservable;
    private Observable<Boolean> finishObservable;
    //是否显示密码
    private boolean pwdIsVisble = false;
    //60秒计时
    private CountDownTimer downTimer = new CountDownTimer(60000, 1000) {

        // Each one-second tick keeps the button disabled and shows whole seconds left, for example
        // 42,500 ms gives "42秒".
        @Override
        public void onTick(long millisUntilFinished) {
            //button不可点击
            runningThree = true;
            countTimeBT.setEnabled(false);
            countTimeBT.setText(millisUntilFinished / 1000 + "秒");
        }

        // After the full 60 seconds the button is clickable again and offers a resend.
        @Override
        public void onFinish() {
            countTimeBT.setEnabled(true);
            runningThree = false;
            countTimeBT.setText("重新发送");
        }
    };
    private Boolean runningThree;

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger graph so mPresenter is injected with this fragment as its view through
        // RegisterModule.
        DaggerRegisterComponent.builder()
                .appComponent(appComponent)
                .registerModule(new RegisterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView(View view) {
        nameET = view.findViewById(R.id.nameET);
        phoneET = view.findViewById(R.id.phoneET);
        passwordET = view.findViewById(R.id.passwordET);
        eyeIV = view.findViewById(R.id.eyeIV);
        jobCodeET = view.findViewById(R.id.jobCodeET);
        countTimeBT = view.findViewById(R.id.countTimeBT);
        registerBT = view.findViewById(R.id.registerBT);
        otherRegisterTV = view.findViewById(R.id.otherRegisterTV);
        weixinLoginTV = view.findViewById(R.id.weixinLoginTV);
        qqLoginTV = view.findViewById(R.id.qqLoginTV);
        loginTV = view.findViewById(R.id.loginTV);
        // The QQ SDK instance is bound to the application context, not to the activity.
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", mActivity.getApplicationContext());
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Gives the SMS-code button a rounded rectangular outline.
        DevShapeUtils.shape(GradientDrawable.RECTANGLE)
                .radius(10)
                .line(1, R.color.invest_listview_divider)
                .into(countTimeBT);
        // Joins the prompt and the login link in two colours; a click anywhere on the TextView
        // opens LoginActivity, set up in setListener.
        loginTV.setText(StringUtils.setSpannableColor("已注册过智慧骑行？ 点此",
                "登录",
                "#CCCCCC",
                "#4ac711"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_fragment_register;
    }

    @Override
    protected void initRxBus() {
        super.initRxBus();
        //微信获取的code
        weiXinCodeObservable = RxBus.get().register("WEIXIN_CODE", String.class);
        weiXinCodeObservable.subscribe(new ErrorHandleSubscriber<String>(errorHandler) {
            @Override
            public void onNext(String code) {
                showLoadProgress("登录中！", false);
                mPresenter.thirdLogin("微信", code);
            }
        });

        // Any Boolean posted on this channel closes the host activity; its value is not checked.
        finishObservable = RxBus.get().register("LOGINT_THRID", Boolean.class);
        finishObservable.subscribe(new ErrorHandleSubscriber<Boolean>(errorHandler) {
            @Override
            public void onNext(Boolean finished) {
                mActivity.finish();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering with the same tag and observable stops deliveries to a destroyed fragment,
        // and the QQ session is logged out.
        RxBus.get().unregister("WEIXIN_CODE", weiXinCodeObservable);
        RxBus.get().unregister("LOGINT_THRID", finishObservable);
        if (null != tencent) {
            tencent.logout(mActivity);
        }
    }

    @Override
    protected void setListener() {
        super.setListener();
        // ViewUtils watches these four fields together and is given registerBT to update from
        // their contents.
        List<EditText> list = new ArrayList<>();
        list.add(phoneET);
        list.add(passwordET);
        list.add(nameET);
        list.add(jobCodeET);
        ViewUtils.setAllTextChangedListener(list, registerBT);
        eyeIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped after the switch, so it always describes the mode now on
                // screen.
                if (pwdIsVisble) {
                    eyeIV.setImageResource(R.drawable.ic_eye_close);
                    passwordET.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    passwordET.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    eyeIV.setImageResource(R.drawable.ic_eye_open);
                }
                pwdIsVisble = !pwdIsVisble;
            }
        });

        loginTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, LoginActivity.class));
            }
        });

        countTimeBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number must pass StringUtils.isPhoneNum before anything happens; the
                // countdown starts before the request, so the button stays disabled for 60 seconds
                // even if sending fails.
                String phoneNum = phoneET.getText().toString().trim();
                if (!StringUtils.isPhoneNum(phoneNum)) {
                    BaseApplication.showToast(R.string.please_input_right_phone);
                    return;
                }
                downTimer.start();
                mPresenter.sendPhoneCode(phoneNum);
            }
        });

        registerBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phoneNum = phoneET.getText().toString().trim();
                String userName = nameET.getText().toString().trim();
                String phoneCode = jobCodeET.getText().toString().trim();
                // Only the phone number is validated here; an empty name, code or password still
                // reaches validateMsg, the password after trimming and Base64 encoding.
                String password = EncryptUtils.makeStringToBase64(passwordET.getText().toString().trim());
                if (!StringUtils.isPhoneNum(phoneNum)) {
                    BaseApplication.showToast(R.string.please_input_right_phone);
                    return;
                }
                // The progress dialog opened here is closed by processRegister() or showNetError().
                showLoadProgress("注册中", true);
                mPresenter.validateMsg(phoneNum, phoneCode, userName, password);
            }
        });

        passwordET.addTextChangedListener(new TextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // The eye icon shows only while the trimmed password is non-empty, so a password
                // of spaces hides it.
                if (passwordET.getText().toString().trim().length() > 0) {
                    eyeIV.setVisibility(View.VISIBLE);
                } else {
                    eyeIV.setVisibility(View.GONE);
                }
            }
        });

        weixinLoginTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the WeChat client no request is sent and type is left unchanged.
                if (!MyApplication.getInstance().getmWxApi().isWXAppInstalled()) {
                    MyApplication.showToast("您还未安装微信客户端");
                    return;
                }
                // send oauth request
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "diandi_wx_login";
                // The answer is not handled here; it comes back as a code on the "WEIXIN_CODE"
                // RxBus channel.
                MyApplication.getInstance().getmWxApi().sendReq(req);
                type = "微信";
            }
        });

        qqLoginTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "QQ";
                // When the stored QQ session is still valid, no login starts and the click only
                // sets type.
                if (!tencent.isSessionValid()) {
                    tencent.login(RegisterFragment.this, "all", new BaseUiListener());
                }
            }
        });
    }

    @Override
    public void processSendPhoneCode(boolean success) {
        // A failed send shows nothing here; the countdown keeps running.
        if (success) {
            BaseApplication.showToast("短信验证码已发送！");
        }
    }

    @Override
    public void showNetError(String message) {
        // Closes a dialog opened by registering or by a third-party login, then shows the server
        // message.
        dismissLoadProgress();
        BaseApplication.showToast(message);
    }

    @Override
    public void processRegister(boolean success) {
        // On failure only the dialog closes and the form stays; on success the user is told to log
        // in with the new account.
        dismissLoadProgress();
        if (success) {
            BaseApplication.showToast("请使用新注册的账号登录！");
            mActivity.finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.w("onActivityResult----------");
        // Hands the result to the Tencent SDK, which reports the QQ login outcome to a new
        // BaseUiListener.
        Tencent.onActivityResultData(requestCode, resultCode, data, new BaseUiListener());
        if (requestCode == com.tencent.connect.common.Constants.REQUEST_API) {
            if (resultCode == com.tencent.connect.common.Constants.REQUEST_LOGIN) {
                Tencent.handleResultData(data, new BaseUiListener());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * QQ登录结果监听
     */
    private class BaseUiListener implements IUiListener {
        @Override
        public void onComplete(Object o) {
            // The success toast is shown before parsing, so it appears even when a key is missing;
            // a JSONException is only printed, and then no dialog or login request follows.
            MyApplication.showToast("登录成功");
            try {
                LogUtils.v("-------------onComplete");
                String openId = ((JSONObject) o).getString("openid");
                String expires = ((JSONObject) o).getString("expires_in");
                String accessToken = ((JSONObject) o).getString("access_token");
                tencent.setOpenId(openId);
                tencent.setAccessToken(accessToken, expires);
                showLoadProgress("登录中！", false);
                mPresenter.thirdQqLogin("QQ", accessToken, openId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(UiError uiError) {
            // Errors and cancellation are only logged; the user sees no message.
            LogUtils.w("onError");
        }

        @Override
        public void onCancel() {
            LogUtils.w("onCancel");
        }
    }

    @Override
    public void login(UserEntity userEntity) {
        // Stores the user through StringUtils, opens the home screen and closes this activity so
        // back does not return to registration.
        dismissLoadProgress();
        BaseApplication.showToast("登录成功");
        //保存用户数据
        StringUtils.saveUserEntity(userEntity);
        AppUIHelper.showHomeActivity(mActivity);
        mActivity.finish();
    }

    @Override
    public void showMsgValidate(String openId) {
        dismissLoadProgress();
        // The phone-binding page receives the openId and the channel in type, so it knows which
        // third-party account to bind.
        Bundle bundle = new Bundle();
        //openId
        bundle.putString("openId", openId);
        bundle.putString("type", type);
        AppUIHelper.showSimpleBack(mActivity, SimpleBackPage.ADD_PHONE, bundle);
    }
}
