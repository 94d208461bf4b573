/*
 * Fragment that inflates the invite-friend layout; it extends the raw BaseFragment and its
 * setupFragmentComponent builds no Dagger component.
 */
package com.sydevan.dqh.mvp.ui.fragment.setting;

import com.galdevex.libs.base.BaseFragment;
import com.galdevex.libs.di.component.AppComponent;
import com.sydevan.dqh.R;

public class InviteFriendFragment extends BaseFragment
{

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_invite_friend;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent)
    {

    }
}
