/*
 * Fragment that inflates the consume-param layout and acts as the View of ConsumeParamsContract.
 * Its setupFragmentComponent builds a Dagger component from the shared AppComponent and a
 * ConsumeParamsModule wrapping this view, then has that component inject this fragment.
 */
package com.sydevan.dqh.mvp.ui.fragment.post;

import com.galdevex.libs.base.BaseFragment;
import com.galdevex.libs.di.component.AppComponent;
import com.sydevan.dqh.R;
import com.sydevan.dqh.di.component.DaggerConsumeParamsComponent;
import com.sydevan.dqh.di.module.ConsumeParamsModule;
import com.sydevan.dqh.mvp.contract.ConsumeParamsContract;
import com.sydevan.dqh.mvp.presenter.ConsumeParamsPresenter;

public class ConsumeParamsFragment extends BaseFragment<ConsumeParamsPresenter>
        implements ConsumeParamsContract.View {

    @Override
    public void showNetError(String msg) {

    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // A new module holding this fragment is made on every call, so each fragment instance gets
        // its own component.
        DaggerConsumeParamsComponent
                .builder()
                .appComponent(appComponent)
                .consumeParamsModule(new ConsumeParamsModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_consume_param;
    }
}
