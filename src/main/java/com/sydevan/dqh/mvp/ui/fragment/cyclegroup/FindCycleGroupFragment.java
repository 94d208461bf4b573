/*
 * Lets the user browse or search cycling groups and opens a group's notice page on tap.
 * requestList chooses between the presenter's default discovery list and a keyword search,
 * depending on whether the trimmed search text is empty. Typing (debounced) and the Enter key
 * start a fresh search directly. The group-type word in the first tag follows the run_mode
 * preference, read once in initView. A CYCLE_REFRESH event on the RxBus only raises a flag, and
 * the actual reload happens in onResume.
 */
package com.sydevan.dqh.mvp.ui.fragment.cyclegroup;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.galdevex.libs.app.AppPreferences;
import com.galdevex.libs.base.BaseRecycleAdapter;
import com.galdevex.libs.base.BaseRecycleFragment;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.utils.DeviceUtils;
import com.galdevex.libs.utils.RxBus;
import com.sydevan.dqh.R;
import com.sydevan.dqh.common.AppUIHelper;
import com.sydevan.dqh.common.SimpleBackPage;
import com.sydevan.dqh.di.component.DaggerMyCycleGroupComponent;
import com.sydevan.dqh.di.module.MyCycleGroupModule;
import com.sydevan.dqh.entity.CycleGroupEntity;
import com.sydevan.dqh.mvp.contract.MyCycleGroupContract;
import com.sydevan.dqh.mvp.presenter.MyCycleGroupPresenter;
import com.sydevan.dqh.mvp.ui.adapter.MyCycleGroupRecycleAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class FindCycleGroupFragment extends BaseRecycleFragment<MyCycleGroupPresenter> implements MyCycleGroupContract.View {

    /**
     * The space padding stays in the tag texts and is shown as is; these five follow the nearby
     * tag added in initView.
     */
    private final String[] mVals = new String[]{"  活跃度  ", "骑行次数", "  周排名  ", "  月排名  ", "年度排名"};
    private EditText searchET;
    private TagFlowLayout tagFL;
    private final List<String> tagList = new ArrayList<>();

    private int runMode;
    /**
     * Held so that onDestroy unregisters exactly the observable that register returned.
     */
    private Observable<Boolean> register;
    /**
     * Set by a CYCLE_REFRESH event and cleared in onResume; it is separate from the isRefresh
     * parameter of requestList.
     */
    private boolean isRefresh = false;

    public static FindCycleGroupFragment newInstance() {
        FindCycleGroupFragment fragment = new FindCycleGroupFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN makes the soft keyboard pan the window instead of resizing it. It is set on
        // the host activity's window, so it affects the whole activity.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerMyCycleGroupComponent
                .builder()
                .appComponent(appComponent)
                .myCycleGroupModule(new MyCycleGroupModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find_cycle_group;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mListAdapter = new MyCycleGroupRecycleAdapter(mActivity, 2);
        mRecyclerView.setAdapter(mListAdapter);
        searchET = (EditText) rootView.findViewById(R.id.searchET);
        tagFL = (TagFlowLayout) rootView.findViewById(R.id.tagFL);

        runMode = AppPreferences.getInt("run_mode");
        String teamText = (runMode == 2) ? "团队" : "车队";
        // Example: runMode 2 gives the first tag 附近团队, and any other value gives 附近车队; the mVals
        // entries follow it.
        tagList.add(String.format("附近%s", teamText));
        tagList.addAll(Arrays.asList(mVals));
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The text watcher is attached before the first request. Its initial empty text is dropped
        // by the filter, so the first load is the default list.
        processSearcherKey();
        requestList(true);
    }

    @Override
    protected void initRxBus() {
        super.initRxBus();
        register = RxBus.get().register("CYCLE_REFRESH", Boolean.class);
        register.subscribe(new ErrorHandleSubscriber<Boolean>(errorHandler) {
            @Override
            public void onNext(Boolean aBoolean) {
                // Only a flag is set, so several events while the fragment is hidden lead to a
                // single reload on the next resume.
                isRefresh = true;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isRefresh) {
            // Cleared before the reload, so the next resume does not reload again unless another
            // event arrives.
            isRefresh = false;
            setRefreshing();
            refreshData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister("CYCLE_REFRESH", register);
    }

    @Override
    protected void requestList(boolean isRefresh) {
        // Example: "  abc " trims to "abc" and goes to searchGroupList, while "   " trims to empty
        // and goes to loadFindGroupList. Later pages use whichever query matches the current text.
        String keyword = searchET.getText().toString().trim();
        if (keyword.length() >= 1) {
            mPresenter.searchGroupList(runMode, keyword, isRefresh);
            return;
        }
        mPresenter.loadFindGroupList(runMode, isRefresh);
    }

    @Override
    protected void setListener() {
        super.setListener();
        mListAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId) {
                CycleGroupEntity item = (CycleGroupEntity) mListAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isMyCycle", false);
                bundle.putString("id", item.getId());
                AppUIHelper.showSimpleBack(mActivity, SimpleBackPage.GROUP_NOTICE, bundle);
            }
        });
        tagFL.setAdapter(new TagAdapter<String>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflated against tagFL for its layout params but not attached, because the view
                // is returned to the flow layout instead of being added here.
                TextView inflate = (TextView) mActivity.getLayoutInflater().inflate(R.layout.item_flow_layout,
                        tagFL, false);
                inflate.setText(s);
                return inflate;
            }
        });

        searchET.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Checking ACTION_UP limits a single Enter press to one search. Returning false
                // still lets the EditText handle the key itself.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    DeviceUtils.hideKeyBoard(mActivity);
                    search();
                }
                return false;
            }
        });
    }

    private void processSearcherKey() {
        // Emits the text on the main thread 400 ms after the last change, so typing "ab" quickly
        // gives one search for "ab". Text that trims to empty is filtered out, so clearing the box
        // does not reload the default list by itself; that happens on the next refresh through
        // requestList.
        RxTextView.textChanges(searchET)
                .subscribeOn(AndroidSchedulers.mainThread())
                .debounce(400, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .filter(new Predicate<CharSequence>() {
                    @Override
                    public boolean test(@NonNull CharSequence charSequence) throws Exception {
                        String trim = charSequence.toString().trim();
                        return trim.length() >= 1;
                    }
                })
                .subscribe(new ErrorHandleSubscriber<CharSequence>(errorHandler) {
                    @Override
                    public void onNext(CharSequence charSequence) {
                        search();
                    }
                });
    }

    private void search() {
        setRefreshing();
        mState = 1;
        // Always a refresh, so a new keyword restarts the results instead of adding a page to the
        // previous query.
        mPresenter.searchGroupList(runMode, searchET.getText().toString().trim(), true);
    }

    @Override
    public void showNetError(String info) {
        // This fragment sets up no empty or error layout, so a failure only stops the progress and
        // refresh indicators and leaves any current rows in place.
        dismissLoadProgress();
        ptrRefreshComplete();
    }

    @Override
    public void processCycleGroup(List<CycleGroupEntity> list, boolean isRefresh) {
        requestListFinish(true, list);
    }
}
