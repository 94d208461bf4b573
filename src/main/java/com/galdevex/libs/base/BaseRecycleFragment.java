/*
 * Base fragment for a pull-to-refresh, paged list. The refresh layout's callbacks set mState (1
 * for a refresh, 2 for a load-more) and call the subclass's requestList, and the subclass must
 * then call requestListFinish with the outcome, whether the request succeeded or failed.
 * requestListFinish stops the spinner and treats any result while mCurrentPage is 1 as a refresh.
 * It routes the result to processRefresh or processLoadMore, then sets mState back to 0. Those two
 * methods share mListAdapter, mCurrentPage and pageSize, and mListAdapter must be set before any
 * result arrives because it is used without a null check.
 */
package com.galdevex.libs.base;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galdevex.libs.R;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.mvp.BasePresenter;
import com.galdevex.libs.widget.EmptyLayout;
import com.galdevex.libs.widget.RecyclerRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseRecycleFragment<P extends BasePresenter> extends BaseFragment<P> implements 
        RecyclerRefreshLayout.SuperRefreshLayoutListener, BaseRecycleAdapter.OnItemClickListener {
    /**
     * Holds the rows: cleared and refilled on refresh, appended to on load-more, and checked by
     * showError to decide whether the error screen appears.
     */
    protected BaseRecycleAdapter mListAdapter;

    protected RecyclerRefreshLayout mRefreshLayout;
    protected RecyclerView mRecyclerView;

    protected BaseApplication mMyApplication;

    protected EmptyLayout mEmptyLayout;
    protected String url;
    protected String cacheName;
    // 0: 空闲, 1: 刷新中, 2: 加载更多中
    protected int mState = 0;
    /**
     * Page length that decides whether more pages may exist: a result with at least this many
     * items enables load-more, and a shorter one ends it.
     */
    protected int pageSize = 10;
    /**
     * Next page number to request; it stays 1 until the first successful non-null refresh, becomes
     * 2 then, and is incremented after each non-empty load-more.
     */
    protected int mCurrentPage = 1;

    protected Map<String, String> map = new HashMap<>();

    @Override
    protected void componentInject() {
        // Takes the application singleton and hands its AppComponent to the subclass's
        // setupFragmentComponent.
        mMyApplication = BaseApplication.getInstance();
        setupFragmentComponent(mMyApplication.getAppComponent());
    }

    // 子类覆写此方法，提供Fragment注入组件
    @Override
    protected abstract void setupFragmentComponent(AppComponent appComponent);

    /**
     * Subclasses may override this to change how rows are laid out.
     */
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_recycle;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The refresh layout is optional: when the layout has no such view, no listener is set and
        // every later call on it is skipped by the null checks.
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        if (mRefreshLayout != null) {
            mRefreshLayout.setSuperRefreshLayoutListener(this);
            mRefreshLayout.setColorSchemeResources(R.color.colorPrimary);

            // Shows the spinner at startup unless a subclass returns false from initRefresh.
            if (initRefresh()) setRefreshing();
        }
    }

    protected boolean initRefresh() {
        return true;
    }

    protected void setRefreshing() {
        if (mRefreshLayout != null) {
            // Posted to the view's queue so the spinner turns on after work already queued;
            // processRefreshComplete posts its completion the same way, so that completion lands
            // after this.
            mRefreshLayout.post(new Runnable() {
                public void run() {
                    mRefreshLayout.setRefreshing(true);
                }
            });
        }
    }

    /**
     * requestListFinish请求数据结束 <br>
     * 请求数据方法中调用，请求成功与请求失败都需要调
     *
     * @param status 是否请求成功
     */
    public void requestListFinish(boolean status, final List list) {
        // Stops the spinner before the result is applied, for success and failure alike.
        processRefreshComplete();
        // A result for page 1 is handled as a refresh even if mState says otherwise, so the first
        // page always replaces the adapter contents.
        if (mCurrentPage == 1) {
            mState = 1;
        }

        processCacheData(status, list);
        mState = 0;
    }

    /**
     * 刷新完成
     */
    protected void processRefreshComplete() {
        if (mRefreshLayout != null) {
            // If the spinner is already showing it is completed now; otherwise completion is
            // posted behind any pending setRefreshing post, so a spinner started a moment ago is
            // still turned off.
            if (mRefreshLayout.isRefreshing()) {
                mRefreshLayout.onComplete();
            } else {
                mRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        mRefreshLayout.onComplete();
                    }
                });
            }
        }
    }

    protected void processCacheData(boolean status, final List list) {
        // Drops the result once the fragment has no activity, so the adapter and views are not
        // touched after detach.
        if (getActivity() == null) return;

        // With mState 0 no refresh or load-more is in progress, and the result is ignored.
        if (mState == 1) {
            processRefresh(status, list);
        } else if (mState == 2) {
            processLoadMore(status, list);
        }
    }

    private void processRefresh(boolean status, final List list) {
        if (status) {
            // An empty list still clears the adapter, and shows state 3 (no data) like a null list.
            if (list != null) {
                showEmptyLayout(list.size() > 0 ? EmptyLayout.HIDE_LAYOUT : EmptyLayout.NODATA);

                // The next request after a refresh is for page 2, since page 1 is what was just
                // shown.
                mCurrentPage = 2;
                mListAdapter.clear();
                mListAdapter.addAll(list);

                if (isCanLoadMore()) {
                    // Example with pageSize 10: 10 items enable load-more and set adapter state 2,
                    // while 7 items set state 1 and load-more is not re-enabled.
                    if (list.size() >= pageSize) {
                        if (mRefreshLayout != null) {
                            mRefreshLayout.setCanLoadMore(true);
                        }
                        mListAdapter.setState(2, true);
                    } else {
                        mListAdapter.setState(1, true);
                    }
                } else {
                    // When a subclass turns off paging, adapter state 5 is set whatever the list
                    // size.
                    mListAdapter.setState(5, true);
                }
            } else {
                // 没有数据
                showEmptyLayout(EmptyLayout.NODATA);
            }
        } else {
            // A failed refresh leaves the adapter untouched and only shows the network error
            // layout.
            showEmptyLayout(EmptyLayout.NETWORK_ERROR);
        }
    }

    private void processLoadMore(boolean status, final List list) {
        if (status) {
            // An empty page sets state 1 and leaves mCurrentPage unchanged.
            if (list == null || list.size() == 0) {
                mListAdapter.setState(1, true);
            } else {
                // Example with pageSize 10 and mCurrentPage 3: 10 items re-enable load-more, are
                // appended and move the page to 4; 6 items set state 1, are appended and also
                // advance the page.
                if (list.size() > 0 && list.size() < pageSize) {
                    mListAdapter.setState(1, true);
                } else {
                    if (mRefreshLayout != null) {
                        mRefreshLayout.setCanLoadMore(true);
                    }
                    mListAdapter.setState(2, true);
                }
                mListAdapter.addAll(list);
                mCurrentPage++;
            }
        } else {
            // A failed load-more keeps the rows already loaded and only sets adapter state 7.
            mListAdapter.setState(7, true);
        }
    }

    /**
     * 设置显示错误布局
     *
     * @param errorType
     */
    protected void showEmptyLayout(int errorType) {
        if (mEmptyLayout != null) {
            mEmptyLayout.setErrorType(errorType);
        }
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageSize() {
        return pageSize;
    }

    protected String getNothingMsg() {
        return getString(R.string.error_view_no_data);
    }

    @Override
    public void onRefreshing() {
        // Calls the parent's refreshData directly instead of this class's override, which would
        // call mRefreshLayout.onRefresh again.
        super.refreshData();
        mState = 1;
        requestList(true);
    }

    @Override
    public void refreshData() {
        // Starts a refresh through the refresh layout; without one, only the parent's refreshData
        // runs.
        super.refreshData();
        if (mRefreshLayout != null) {
            mRefreshLayout.onRefresh();
        }
    }

    @Override
    public void onLoadMore() {
        // Marks the request as a load-more, so requestListFinish appends the result unless
        // mCurrentPage is still 1.
        mState = 2;
        requestList(false);
    }

    @Override
    protected void ptrRefreshComplete() {
        super.ptrRefreshComplete();
        if (mRefreshLayout != null) {
            mRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    mRefreshLayout.onComplete();
                }
            });
        }
    }

    @Override
    public void onItemClick(int position, long itemId) {

    }

    /**
     * 请求数据方法
     *
     * @param isRefresh 是否是刷新
     */
    protected abstract void requestList(boolean isRefresh);

    protected void showError(String msg) {
        // Stops the spinner first, then shows the message only when the list is empty, so rows
        // already loaded stay visible after an error.
        ptrRefreshComplete();

        if (mListAdapter.getCount() == 0) {
            if (mEmptyLayout != null) {
                mEmptyLayout.setErrorMessage(msg);
                mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            }
        }
    }

    /**
     * Return false to show each refresh result as one complete list with no load-more.
     */
    protected boolean isCanLoadMore() {
        return true;
    }
}
