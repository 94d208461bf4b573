/*
 * Base for fragments whose presenter comes from the app-wide component. onCreateView takes the
 * host activity and the shared RxErrorHandler, inflates getLayoutId, and runs injection before any
 * of the overridable hooks. Loading dialogs and the toolbar are forwarded to the host, which must
 * be a BaseActivity, and onDestroy releases the presenter.
 */
package com.galdevex.libs.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.mvp.BasePresenter;
import com.trello.rxlifecycle2.components.support.RxFragment;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fragment 基类：onCreateView 中依次执行 componentInject → initView → setListener → loadData → initRxBus。
 */
public abstract class BaseFragment<P extends BasePresenter> extends RxFragment {
    protected BaseActivity mActivity;
    protected RxErrorHandler errorHandler;
    protected View rootView;

    @Inject protected P mPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast throws ClassCastException if the host activity is not a BaseActivity.
        mActivity = (BaseActivity) getActivity();
        errorHandler = BaseApplication.getInstance().getRxErrorHandler();
        rootView = inflater.inflate(getLayoutId(), container, false);
        // Runs before the hooks so that whatever setupFragmentComponent injects, such as
        // mPresenter, is ready when initView and loadData use it.
        componentInject();
        initView(rootView);
        setListener();
        loadData();
        initRxBus();
        return rootView;
    }

    protected abstract int getLayoutId();

    protected abstract void setupFragmentComponent(AppComponent appComponent);

    protected void componentInject() {
        setupFragmentComponent(BaseApplication.getInstance().getAppComponent());
    }

    protected void initView(View view) {
    }

    protected void setListener() {
    }

    protected void loadData() {
    }

    protected void initRxBus() {
    }

    protected void refreshData() {
    }

    protected void ptrRefreshComplete() {
    }

    /**
     * 宿主页面按返回键时询问
     *
     * @return true 表示已处理
     */
    public boolean onBackPressed() {
        return false;
    }

    public void showLoadProgress(String message, boolean cancelable) {
        // The null check turns these calls into no-ops before onCreateView has set mActivity.
        if (mActivity != null) mActivity.showLoadProgress(message, cancelable);
    }

    public void dismissLoadProgress() {
        if (mActivity != null) mActivity.dismissLoadProgress();
    }

    public void setToolbar(String title) {
        mActivity.setToolbar(title);
    }

    public void setToolbar(int resId) {
        mActivity.setToolbar(resId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter gets its own onDestroy, and the field is then cleared so the fragment no
        // longer holds it; the null check covers a fragment whose presenter was never injected.
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
    }
}
