/*
 * Shows the app's version name and a check-update row. The row only shows a fixed "already the
 * latest version" toast and contacts nothing. No presenter is injected.
 */
package com.sydevan.dqh.mvp.ui.fragment.setting;

import android.view.View;
import android.widget.TextView;

import com.galdevex.libs.base.BaseFragment;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.utils.DeviceUtils;
import com.sydevan.dqh.MyApplication;
import com.sydevan.dqh.R;

public class AboutFragment extends BaseFragment {
    private TextView checkUpdateTV;
    private TextView versionTV;

    @Override
    protected void initView(View root) {
        this.checkUpdateTV = (TextView) root.findViewById(R.id.checkUpdateTV);
        this.versionTV = (TextView) root.findViewById(R.id.versionTV);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The version name comes from DeviceUtils and follows a fixed label with a V prefix, so a
        // version name of 1.2 is shown as V1.2 after the label.
        this.versionTV.setText("当前版本：V"+DeviceUtils.getVersionName(mActivity));
    }

    @Override
    protected void setListener() {
        super.setListener();
        checkUpdateTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.showToast("已经是最新版本！");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_about;
    }

    /**
     * Left empty because this page has no presenter or other dependency to inject.
     */
    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {

    }


}
