/*
 * Management menu for one fleet whose id comes from the hosting activity's "id" intent extra.
 * Deleting the fleet asks for confirmation, then calls CycleApi.dismissFleet. On success it closes
 * this screen and posts "FINISH_CYCLE", which GroupDetailFragment listens for, and
 * "CYCLE_REFRESH". Two other entries open the member-removal page and the manager settings page,
 * each passing the id on in a bundle.
 */
package com.sydevan.dqh.mvp.ui.fragment.cyclegroup;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galdevex.libs.base.BaseFragment;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.net.RxHelper;
import com.galdevex.libs.net.SuccessSubscriber;
import com.galdevex.libs.utils.DialogHelper;
import com.galdevex.libs.utils.RxBus;
import com.sydevan.dqh.MyApplication;
import com.sydevan.dqh.R;
import com.sydevan.dqh.api.CycleApi;
import com.sydevan.dqh.common.AppUIHelper;
import com.sydevan.dqh.common.SimpleBackPage;

/**
 * des:管理车队
 **/
public class GroupManagerFragment extends BaseFragment {
    /**
     * deleteGroupTV dissolves the whole fleet, while deleteTeamTV opens a separate page.
     */
    private TextView deleteGroupTV;
    private TextView managerSettingTV;
    private TextView deleteTeamTV;
    private TextView publicTV;

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_manager;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);

        Intent intent = mActivity.getIntent();
        if (null != intent) {
            // Null if the intent has no "id" extra; every action below sends this value on.
            id = intent.getStringExtra("id");
        }

        deleteGroupTV = (TextView) rootView.findViewById(R.id.deleteGroupTV);
        managerSettingTV = (TextView) rootView.findViewById(R.id.managerSettingTV);
        deleteTeamTV = (TextView) rootView.findViewById(R.id.deleteTeamTV);
        publicTV = (TextView) rootView.findViewById(R.id.publicTV);
    }

    @Override
    protected void setListener() {
        super.setListener();

        deleteGroupTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the positive button starts the deletion; the negative handler does nothing.
                DialogHelper.getConfirmDialog(mActivity, "删除车队", "是否确认删除车队？", "确定", "取消", false,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                processDismissTeam();
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).show();
            }

            private void processDismissTeam() {
                // The progress dialog stays up until either onSuccess or onFailure hides it.
                showLoadProgress("删除中！", false);
                CycleApi.dismissFleet(id)
                        .compose(RxHelper.toMain())
                        .compose(RxHelper.bindToLifecycle(GroupManagerFragment.this))
                        .subscribe(new SuccessSubscriber<String>(errorHandler, "2") {
                            @Override
                            protected void onSuccess(String result) {
                                dismissLoadProgress();
                                // Finishing here and posting FINISH_CYCLE also closes the detail
                                // page, since that page listens for the event and finishes its
                                // activity.
                                mActivity.finish();
                                RxBus.get().post("FINISH_CYCLE", true);
                                RxBus.get().post("CYCLE_REFRESH", true);
                            }

                            @Override
                            public void onFailure(String msg) {
                                super.onFailure(msg);
                                // On failure the screen stays open and the server message is shown
                                // as a toast.
                                dismissLoadProgress();
                                MyApplication.showToast(msg);
                            }
                        });
            }
        });

        deleteTeamTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                AppUIHelper.showSimpleBack(mActivity, SimpleBackPage.DELETE_TEAM, bundle);

            }
        });


        publicTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        managerSettingTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                AppUIHelper.showSimpleBack(mActivity, SimpleBackPage.MANAGER_SETTING, bundle);
            }
        });
    }

    /**
     * Package-private and set in initView.
     */
    String id;
}
