/*
 * Runs a password reset screen. Tapping the countdown button checks the phone format, starts a
 * 60-second lockout on that button and requests an SMS code. Tapping confirm checks that the two
 * password fields match and Base64-encodes the new password. It then validates the SMS code and,
 * only once that succeeds, submits the reset and finishes the host activity. Separately, anything
 * posted on the RxBus topic find_password also finishes the activity, and that subscription is
 * torn down in onDestroy.
 */
package com.sydevan.dqh.mvp.ui.fragment.user;

import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.luliang.shapeutils.DevShapeUtils;
import com.galdevex.libs.base.BaseApplication;
import com.galdevex.libs.base.BaseFragment;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.net.RxHelper;
import com.galdevex.libs.net.SuccessSubscriber;
import com.galdevex.libs.utils.EncryptUtils;
import com.galdevex.libs.utils.LogUtils;
import com.galdevex.libs.utils.RxBus;
import com.galdevex.libs.utils.StringUtils;
import com.galdevex.libs.utils.ViewUtils;
import com.galdevex.libs.widget.ClearEditText;
import com.sydevan.dqh.R;
import com.sydevan.dqh.api.TestApi;
import com.sydevan.dqh.api.UserApi;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class FindPasswordFragment extends BaseFragment {
    private ClearEditText phoneNumberET, phoneCodeET, newPwdET, againPwdET;
    private Button confirmBT, countTimeBT;
    /**
     * phone is set by processConfirm and read later inside the flatMap callback; no is not touched
     * by any shown method.
     */
    private String no, phone;
    /**
     * Set to true on every countdown tick and to false when the countdown ends.
     */
    private Boolean runningThree;
    /**
     * Held so onDestroy can unregister the same Observable instance that initRxBus registered.
     */
    private Observable<Boolean> finishObservable;

    @Override
    protected void initView(View view) {
        super.initView(view);
        mActivity.changButtomBarColor(R.color.white);
        phoneCodeET = view.findViewById(R.id.phoneCodeET);
        againPwdET = view.findViewById(R.id.againPwdET);
        newPwdET =  view.findViewById(R.id.newPwdET);
        phoneNumberET =  view.findViewById(R.id.phoneNumberET);
        confirmBT = view.findViewById(R.id.confirmBT);
        countTimeBT = view.findViewById(R.id.countTimeBT);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Styles the countdown button as a rectangle with corner radius 10 and a 1-unit outline in
        // the divider colour.
        DevShapeUtils.shape(GradientDrawable.RECTANGLE).radius(10).line(1, R.color.invest_listview_divider).into(countTimeBT);
    }

    @Override
    protected void setListener() {
        super.setListener();
        //给输入框设置监听
        ArrayList<EditText> textViews = new ArrayList<>();
        textViews.add(phoneNumberET);
        textViews.add(phoneCodeET);
        textViews.add(newPwdET);
        textViews.add(againPwdET);
        // The four inputs and the confirm button are handed together to the helper, so the confirm
        // button is linked to changes in any of the fields.
        ViewUtils.setAllTextChangedListener(textViews, confirmBT);

        confirmBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                processConfirm();
            }
        });
        countTimeBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local shadows the phone field, so sending a code does not update the value
                // processConfirm later uses.
                String phone = phoneNumberET.getText().toString().trim();
                if (!StringUtils.isPhoneNum(phone)) {
                    BaseApplication.showToast(R.string.please_input_right_phone);
                    return;
                }
                // The timer starts before the request is sent, so the button stays locked for the
                // full 60 seconds even if sending fails.
                downTimer.start();
                sendPhoneCode(phone);
            }
        });
    }

    //发送短信验证码接口
    public void sendPhoneCode(String phone) {
        UserApi.sendfindSms(phone)
                .compose(RxHelper.bindToLifecycle(this))
                .compose(RxHelper.toMain())
                .subscribe(new SuccessSubscriber<String>(errorHandler, "1") {
                    @Override
                    protected void onSuccess(String data) {
                        BaseApplication.showToast("短信验证码已发送！");
                    }

                    @Override
                    public void onFailure(String message) {
                        // The base failure handling runs first, then the server message is shown
                        // as a toast.
                        super.onFailure(message);
                        BaseApplication.showToast(message);
                    }
                });
    }

    @Override
    protected void initRxBus() {
        super.initRxBus();
        // The posted Boolean's value is ignored; any emission on this topic closes the host
        // activity.
        finishObservable = RxBus.get().register("find_password", Boolean.class);
        finishObservable.subscribe(new ErrorHandleSubscriber<Boolean>(errorHandler) {
            @Override
            public void onNext(Boolean s) {
                mActivity.finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find_password;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    protected void componentInject() {

    }

    private void processConfirm() {
        phone = phoneNumberET.getText().toString().trim();
        String phoneCode = phoneCodeET.getText().toString().trim();
        String newPwd = newPwdET.getText().toString().trim();
        String againPwd = againPwdET.getText().toString().trim();

        // The comparison is made after trimming, so two blank fields pass this check.
        if (!newPwd.equals(againPwd)) {
            BaseApplication.showToast("两次输入的密码有误！");
            return;
        }

        String base_pwd = null;
        try {
            // If encoding throws, the stack trace is printed, base_pwd stays null, and the flow
            // continues with that value.
            base_pwd = EncryptUtils.makeStringToBase64(newPwd);
        } catch (Exception e) {
            e.printStackTrace();
        }
        showLoadProgress("加载中...", false);
        // A separate local is needed because base_pwd is reassigned inside the try block, so it is
        // not effectively final and the anonymous class below cannot capture it.
        String finalBase_pwd = base_pwd;
        // flatMap chains the calls: forgetPwd is subscribed only after validateMsg emits, and an
        // error from validateMsg ends the chain before forgetPwd runs; the validation response is
        // only logged.
        TestApi.validateMsg(phone, phoneCode)
                .flatMap(new Function<String, ObservableSource<String>>() {
                            @Override
                            public ObservableSource<String> apply(String response) throws Exception {
                                LogUtils.w("apply---" + response);
                                return UserApi.forgetPwd(phone, finalBase_pwd);
                            }
                        }
                )
                .compose(RxHelper.bindToLifecycle(this))
                .compose(RxHelper.toMain())
                .subscribe(new SuccessSubscriber<String>(errorHandler, "2") {
                    @Override
                    protected void onSuccess(String data) {
                        // The progress dialog is dismissed on both the success path and the
                        // failure path.
                        dismissLoadProgress();
                        BaseApplication.showToast("修改成功！");
                        mActivity.finish();
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        dismissLoadProgress();
                        BaseApplication.showToast(message);
                    }
                });
    }

    // 60秒倒计时
    private CountDownTimer downTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            runningThree = true;
            // The button is disabled again on every tick, so it stays locked until onFinish
            // re-enables it.
            countTimeBT.setEnabled(false);
            countTimeBT.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            countTimeBT.setEnabled(true);
            runningThree = false;
            countTimeBT.setText("重新发送");
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the find_password subscription so a later post does not try to finish an
        // activity from a destroyed fragment.
        RxBus.get().unregister("find_password", finishObservable);
    }
}
