/*
 * Builds the settings menu. Three rows open the about, cycle-setting and change-password pages in
 * the simple-back container. The logout button asks for confirmation before ending the session. No
 * presenter is used, so component setup is empty.
 */
package com.sydevan.dqh.mvp.ui.fragment.setting;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galdevex.libs.app.AppCacheManager;
import com.galdevex.libs.app.AppManager;
import com.galdevex.libs.base.BaseFragment;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.utils.DialogHelper;
import com.sydevan.dqh.R;
import com.sydevan.dqh.common.AppUIHelper;
import com.sydevan.dqh.common.SimpleBackPage;

public class SettingFragment extends BaseFragment {


    private TextView aboutTV;
    private TextView cycleSettingTV;
    private TextView editPwdTV;
    private Button logoutBT;

    @Override
    protected void initView(View root) {
        this.aboutTV = (TextView) root.findViewById(R.id.aboutTV);
        this.cycleSettingTV = (TextView) root.findViewById(R.id.cycleSettingTV);
        this.editPwdTV = (TextView) root.findViewById(R.id.editPwdTV);
        this.logoutBT = (Button) root.findViewById(R.id.logoutBT);

    }

    @Override
    protected void setListener() {
        super.setListener();
        this.logoutBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logout runs only from the positive button. The negative listener does nothing,
                // so cancelling just closes the dialog.
                DialogHelper.getConfirmDialog(mActivity, "退出登录", "是否确认退出登录？", "确定", "取消", false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The user cache is cleared first, so the login screen started below does
                        // not begin with the old session's cached data.
                        AppCacheManager.cleanUserCache();
                        // Finishes the activities AppManager tracks and then this one explicitly,
                        // so no signed-in screen stays behind login. mActivity still serves as the
                        // context for starting login after finish() has been called on it.
                        AppManager.getAppManager().finishAllActivity();
                        mActivity.finish();
                        AppUIHelper.showLoginActivity(mActivity);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                }).show();
            }
        });

        this.aboutTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each row maps to a SimpleBackPage entry. These pages open without a bundle,
                // unlike station detail, which needs its id.
                AppUIHelper.showSimpleBack(mActivity,SimpleBackPage.ABOUT);

            }
        });

        this.cycleSettingTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUIHelper.showSimpleBack(mActivity,SimpleBackPage.CYCLE_SETTING);
            }
        });

        this.editPwdTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUIHelper.showSimpleBack(mActivity,SimpleBackPage.EDIT_PASSWORD);
            }
        });
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }
}
