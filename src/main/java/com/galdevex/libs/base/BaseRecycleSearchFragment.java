/*
 * Search-screen variant of the list fragment that runs a refresh whenever the query changes or
 * Enter is pressed. initView binds the search field, back button, list and empty layout, focuses
 * the field and raises the keyboard after a short delay. loadData then starts a debounced text
 * watcher, and setListener wires the back button, the Enter key and a scroll listener that hides
 * the keyboard. Each trigger shows the spinner and calls refreshData, while the request itself is
 * left to requestList, which is empty here.
 */
package com.galdevex.libs.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.galdevex.libs.R;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.mvp.BasePresenter;
import com.galdevex.libs.utils.DeviceUtils;
import com.galdevex.libs.widget.ClearEditText;
import com.galdevex.libs.widget.EmptyLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class BaseRecycleSearchFragment<P extends BasePresenter> extends BaseRecycleFragment<P> {
    protected ClearEditText mSearchET;
    private TextView mBackTV;

    @Override
    protected void initView(View view) {
        super.initView(view);
        mSearchET = view.findViewById(R.id.searchET);
        mBackTV = view.findViewById(R.id.backTV);
        // The list and empty view are looked up here and used without null checks, so the search
        // layout must contain all these ids.
        mRecyclerView = view.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(getLayoutManager());

        mEmptyLayout = view.findViewById(R.id.emptyLayout);
        // Hidden at start, since nothing has been searched yet.
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);

        mSearchET.setFocusable(true);
        mSearchET.setFocusableInTouchMode(true);
        mSearchET.requestFocus();

        // Waits 200 ms before asking the input method to show the keyboard for the focused search
        // field; the task runs on the Timer's own thread.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(mSearchET, 0);
            }
        }, 200);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The watcher needs mSearchET, which initView sets.
        processSearcherKey();
    }

    @Override
    protected void setListener() {
        super.setListener();
        mBackTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });

        mSearchET.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on the key-up event, so one Enter press starts one search rather than
                // one for key-down and one for key-up.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP)) {
                    DeviceUtils.hideKeyBoard(mActivity);
                    setRefreshing();
                    refreshData();
                }

                // Returning false leaves the key event unconsumed, so the field still handles it
                // normally.
                return false;
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // RecyclerView滚动事件
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any vertical movement, up or down, hides the keyboard.
                int space = Math.abs(dy);
                if (space > 0) {
                    DeviceUtils.hideKeyBoard(mActivity);
                }
            }
        });
    }

    private void processSearcherKey() {
        // textChanges also emits the current text on subscribe, and debounce keeps only the last
        // value after 400 ms without typing, so typing "cat" quickly gives one search for "cat".
        // The filter drops blank or whitespace-only text, so clearing the field starts no search.
        RxTextView.textChanges(mSearchET)
                .subscribeOn(AndroidSchedulers.mainThread())
                .debounce(400, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .filter(new Predicate<CharSequence>() {
                    @Override
                    public boolean test(@NonNull CharSequence charSequence) throws Exception {
                        return charSequence.toString().trim().length() >= 1;
                    }
                }).subscribe(new ErrorHandleSubscriber<CharSequence>(errorHandler) {
            @Override
            public void onNext(@NonNull CharSequence charSequence) {
                setRefreshing();
                refreshData();
            }
        });
    }

    /**
     * Left empty: this class injects nothing.
     */
    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
    }

    /**
     * 请求数据方法
     *
     * @param isRefresh 是否是刷新
     */
    @Override
    protected void requestList(boolean isRefresh) {

    }

    /**
     * No spinner at startup, since no search has been made yet.
     */
    @Override
    protected boolean initRefresh() {
        return false;
    }

    /**
     * Supplies the layout holding the ids looked up in initView.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycle_search;
    }
}
