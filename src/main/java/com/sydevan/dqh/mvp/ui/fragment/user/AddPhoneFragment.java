/*
 * Binds a phone number to a third-party login. An SMS code is requested for the entered number;
 * then the number, the code, and the openId and type from the host intent are sent for validation.
 * Requests go straight to UserApi and are bound to the fragment lifecycle, with results delivered
 * on the main thread. The send button starts a 60-second CountDownTimer that keeps it disabled
 * until the timer finishes. On successful validation the first returned user is saved, the home
 * screen opens, this activity finishes, and a "LOGINT_THRID" event is posted on RxBus.
 */
package com.sydevan.dqh.mvp.ui.fragment.user;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.galdevex.libs.base.BaseApplication;
import com.galdevex.libs.base.BaseFragment;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.entity.UserEntity;
import com.galdevex.libs.gson.GsonImpl;
import com.galdevex.libs.net.RxHelper;
import com.galdevex.libs.net.SuccessSubscriber;
import com.galdevex.libs.utils.RxBus;
import com.galdevex.libs.utils.StringUtils;
import com.galdevex.libs.utils.ViewUtils;
import com.galdevex.libs.widget.ClearEditText;
import com.sydevan.dqh.R;
import com.sydevan.dqh.api.UserApi;
import com.sydevan.dqh.common.AppUIHelper;

import java.util.ArrayList;
import java.util.List;

/**
 *  绑定手机号码
 */
public class AddPhoneFragment extends BaseFragment {

    /**
     * openId and type come from host intent extras and are forwarded unchanged to validateTpMsg.
     * Each stays null when its extra is absent.
     */
    private String openId;
    private String type;
    private Button countTimeBT;
    /**
     * This field holds the phone number: both the SMS request and the validation read the number
     * from it.
     */
    private ClearEditText passwordET;
    private EditText countTimeET;
    private Button confirmBT;

    private String phone;
    private Boolean runningThree;

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_phone;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        final Intent intent = mActivity.getIntent();
        if (intent != null) {
            openId = intent.getStringExtra("openId");
            type = intent.getStringExtra("type");
        }

        countTimeBT = (Button) view.findViewById(R.id.countTimeBT);
        passwordET = (ClearEditText) view.findViewById(R.id.passwordET);
        countTimeET = (EditText) view.findViewById(R.id.countTimeET);
        countTimeBT = (Button) view.findViewById(R.id.countTimeBT);
        confirmBT = (Button) view.findViewById(R.id.confirmBT);
    }

    @Override
    protected void setListener() {
        super.setListener();
        List<EditText> etList = new ArrayList<>();
        etList.add(countTimeET);
        etList.add(passwordET);

        // The confirm button reacts to text changes in both the code field and the phone field.
        ViewUtils.setAllTextChangedListener(etList, confirmBT);

        countTimeBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phoneNum = passwordET.getText().toString().trim();
                // An invalid number shows a toast and returns before the timer starts, so the
                // button stays enabled.
                if (!StringUtils.isPhoneNum(phoneNum)) {
                    BaseApplication.showToast(R.string.please_input_right_phone);
                    return;
                }
                // The timer starts before the request, so the button stays locked for 60 seconds
                // even if the send fails.
                downTimer.start();
                sendPhoneCode(phoneNum);
            }
        });

        confirmBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                processConfirm();
            }
        });
    }

    private void processConfirm() {
        phone = passwordET.getText().toString().trim();
        String phoneCode = countTimeET.getText().toString().trim();
        showLoadProgress("加载中...", false);
        UserApi.validateTpMsg(phone, phoneCode, openId, type)
                .compose(RxHelper.bindToLifecycle(this))
                .compose(RxHelper.toMain())
                .subscribe(new SuccessSubscriber<String>(errorHandler, "2") {

                    @Override
                    protected void onSuccess(String result) {
                        dismissLoadProgress();
                        try {
                            // The result is parsed as a JSON list of UserEntity, and only the
                            // first entry is saved. An empty list skips the save but still goes on
                            // to the home screen.
                            List<UserEntity> userEntity = new GsonImpl().toList(result, UserEntity.class);
                            if (userEntity != null && userEntity.size() > 0) {
                                StringUtils.saveUserEntity(userEntity.get(0));
                            }

                            AppUIHelper.showHomeActivity(mActivity);
                            BaseApplication.showToast("绑定成功！");
                            mActivity.finish();

                            RxBus.get().post("LOGINT_THRID", true);
                        } catch (Exception e) {
                            // An exception from parsing or from the steps after it is routed to
                            // onFailure, which dismisses the progress dialog and shows this
                            // message.
                            onFailure("数据解析出错了！");
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        dismissLoadProgress();
                        BaseApplication.showToast(msg);
                    }
                });
    }

    //倒计时60秒
    private CountDownTimer downTimer = new CountDownTimer(60 * 1000, 1 * 1000) {

        // Receives the remaining milliseconds. For example, 45,300 ms shows "45秒", because integer
        // division truncates.
        @Override
        public void onTick(long l) {
            runningThree = true;
            countTimeBT.setEnabled(false);
            countTimeBT.setText((l / 1000) + "秒");
        }

        @Override
        public void onFinish() {
            // Re-enables the button and relabels it for resending once the 60 seconds pass.
            countTimeBT.setEnabled(true);
            runningThree = false;
            countTimeBT.setText("重新发送");
        }
    };

    public void sendPhoneCode(String phoneNum) {
        UserApi.sendTpLoginSms(phoneNum)
                .compose(RxHelper.bindToLifecycle(this))
                .compose(RxHelper.toMain())
                .subscribe(new SuccessSubscriber<String>(errorHandler, "1") {
                    @Override
                    protected void onSuccess(String result) {
                        BaseApplication.showToast("短信验证码已发送！");
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        BaseApplication.showToast(msg);
                    }

                });
    }
}
