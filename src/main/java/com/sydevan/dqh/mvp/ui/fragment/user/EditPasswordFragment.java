/*
 * Lets a logged-in user set a new password entered twice, and sends both entries through
 * UserApi.updatePwd. Each value is Base64-encoded with EncryptUtils before sending. On success the
 * user cache is cleared, all activities are finished, and LoginActivity starts in a fresh task, so
 * the user has to log in again. sendPhoneCode requests an SMS code through UserApi.sendfindSms and
 * only shows a toast with the outcome.
 */
package com.sydevan.dqh.mvp.ui.fragment.user;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.galdevex.libs.app.AppCacheManager;
import com.galdevex.libs.app.AppManager;
import com.galdevex.libs.base.BaseApplication;
import com.galdevex.libs.base.BaseFragment;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.net.RxHelper;
import com.galdevex.libs.net.SuccessSubscriber;
import com.galdevex.libs.utils.DeviceUtils;
import com.galdevex.libs.utils.EncryptUtils;
import com.galdevex.libs.utils.ViewUtils;
import com.galdevex.libs.widget.ClearEditText;
import com.sydevan.dqh.R;
import com.sydevan.dqh.api.UserApi;
import com.sydevan.dqh.mvp.ui.LoginActivity;

import java.util.ArrayList;

/**
 *  修改密码fragment
 */
public class EditPasswordFragment extends BaseFragment {
    private ClearEditText newPwdET;
    private ClearEditText againPwdET;
    private Button confirmBT;


    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_password;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        // Asks the host activity to turn its bottom bar white while this screen shows.
        mActivity.changButtomBarColor(R.color.white);

        againPwdET = (ClearEditText) view.findViewById(R.id.againPwdET);
        newPwdET = (ClearEditText) view.findViewById(R.id.newPwdET);
        confirmBT = (Button) view.findViewById(R.id.confirmBT);
    }

    @Override
    protected void componentInject() {

    }

    @Override
    protected void setListener() {
        super.setListener();

        ArrayList<EditText> etList = new ArrayList<>();
        etList.add(newPwdET);
        etList.add(againPwdET);

        // The confirm button reacts to text changes in either password field.
        ViewUtils.setAllTextChangedListener(etList, confirmBT);

        confirmBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                processConfirm();
            }
        });
    }

    public void sendPhoneCode(String phoneNum) {
        UserApi.sendfindSms(phoneNum)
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

    private void processConfirm() {
        String newPwd = newPwdET.getText().toString().trim();
        String againPwd = againPwdET.getText().toString().trim();

        if (newPwd.equals(againPwd)) {
            BaseApplication.showToast("新旧密码不能一样");
            return;
        }

        String rePwd = null, grePwd = null;
        try {
            rePwd = EncryptUtils.makeStringToBase64(newPwd);
            grePwd = EncryptUtils.makeStringToBase64(againPwd);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The progress dialog shown here is dismissed in both the success path and the failure
        // path.
        showLoadProgress("加载中...", false);
        UserApi.updatePwd(rePwd, grePwd)
                .compose(RxHelper.bindToLifecycle(this))
                .compose(RxHelper.toMain())
                .subscribe(new SuccessSubscriber<String>(errorHandler, "2") {

                    @Override
                    protected void onSuccess(String result) {
                        dismissLoadProgress();
                        DeviceUtils.hideKeyBoard(mActivity);
                        BaseApplication.showToast("密码修改成功，请重新登录！");
                        // The current activity finishes first; finishAllActivity then closes the
                        // rest after the cached user data is cleared.
                        mActivity.finish();

                        AppCacheManager.cleanUserCache();
                        AppManager.getAppManager().finishAllActivity();

                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        // NEW_TASK together with CLEAR_TASK makes LoginActivity the root of a
                        // fresh task, so pressing back cannot return to the logged-in screens.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(intent);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        dismissLoadProgress();
                        BaseApplication.showToast(msg);
                    }
                });
    }
}
