/*
 * Displays an HTML body in a single TextView, loading any images in it through URLImageGetter. The
 * fragment is created with empty arguments and finds its TextView in initView, and a caller then
 * pushes the markup in through setContent.
 */
package com.sydevan.dqh.mvp.ui.fragment.post;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.galdevex.libs.base.BaseFragment;
import com.galdevex.libs.di.component.AppComponent;
import com.sydevan.dqh.R;
import com.sydevan.dqh.di.component.DaggerConsumeMessageComponent;
import com.sydevan.dqh.di.module.ConsumeMessageModule;
import com.sydevan.dqh.mvp.contract.ConsumeMessageContract;
import com.sydevan.dqh.mvp.presenter.ConsumeMessagePresenter;
import com.sydevan.dqh.utils.URLImageGetter;

public class ConsumeMessageFragment extends BaseFragment<ConsumeMessagePresenter> implements ConsumeMessageContract.View {

    private TextView contentTV;

    public static ConsumeMessageFragment newInstance() {
        // The bundle stays empty; this fragment gets all its content through setContent instead.
        Bundle args = new Bundle();

        ConsumeMessageFragment fragment = new ConsumeMessageFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerConsumeMessageComponent
                .builder()
                .appComponent(appComponent)
                .consumeMessageModule(new ConsumeMessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        contentTV = rootView.findViewById(R.id.contentTV);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_consume_detail;
    }

    /**
     * Network errors are ignored here: no message or state change is shown.
     */
    @Override
    public void showNetError(String msg) {

    }

    public void setContent(String content) {
        // contentTV is only assigned in initView, so setContent must come after the view is built.
        // With a null tag handler, fromHtml handles only the tags it knows, and the image getter
        // resolves each img source against contentTV.
        contentTV.setText(Html.fromHtml(content, new URLImageGetter(contentTV, mActivity), null));
    }
}
