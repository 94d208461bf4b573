/*
 * Shows the fragment_invite_cycle layout and leaves setupFragmentComponent empty, so it sets up no
 * component of its own.
 */
package com.sydevan.dqh.mvp.ui.fragment;

import com.galdevex.libs.base.BaseFragment;
import com.galdevex.libs.di.component.AppComponent;
import com.sydevan.dqh.R;

/**
 * 邀请骑友
 */

public class InviteCycleFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invite_cycle;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {

    }
}
