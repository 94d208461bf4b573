/*
 * Shows a list of games in a RecyclerView and reacts to the presenter through the GameListContract
 * view callbacks. Each time the fragment resumes, it asks the presenter for user info and reloads
 * the list. Results come back through processGameList, processUserInfo, processSign and
 * showNetError. A row tap opens a game detail page, carrying the item as a parcelable. The
 * adapter's handle callback either starts GameActivity or asks the presenter to enter the game.
 */
package com.sydevan.dqh.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galdevex.libs.base.BaseRecycleAdapter;
import com.galdevex.libs.base.BaseRecycleFragment;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.widget.EmptyLayout;
import com.sydevan.dqh.R;
import com.sydevan.dqh.common.AppUIHelper;
import com.sydevan.dqh.common.SimpleBackPage;
import com.sydevan.dqh.di.component.DaggerGameListComponent;
import com.sydevan.dqh.di.module.GameListModule;
import com.sydevan.dqh.entity.GameItemEntity;
import com.sydevan.dqh.entity.MyGameItemEntity;
import com.sydevan.dqh.entity.UserInfoEntity;
import com.sydevan.dqh.mvp.contract.GameListContract;
import com.sydevan.dqh.mvp.presenter.GameListPresenter;
import com.sydevan.dqh.mvp.ui.activity.GameActivity;
import com.sydevan.dqh.mvp.ui.activity.SimpleBackActivity;
import com.sydevan.dqh.mvp.ui.adapter.GameRecycleAdapter;

import java.util.List;

/**
 * 赛事列表页
 */

public class GameListFragment extends BaseRecycleFragment<GameListPresenter> implements GameListContract.View {

    /**
     * The type argument is ignored and no arguments are set, so every instance behaves the same.
     */
    public static GameListFragment newInstance(String type) {
        GameListFragment instance = new GameListFragment();
        return instance;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component around a module that wraps this view, and injects
        // mPresenter; this must happen before any presenter call below.
        DaggerGameListComponent
                .builder()
                .appComponent(appComponent)
                .gameListModule(new GameListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        mEmptyLayout = (EmptyLayout) rootView.findViewById(R.id.emptyLayout);
        // Starts in the loading state until the first list or error arrives.
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mListAdapter = new GameRecycleAdapter(mActivity, 2, new GameRecycleAdapter.onHandleListener() {
            @Override
            public void onHandle(GameItemEntity gameItemEntity, int what) {
                // A value of 1 for what opens GameActivity; any other value asks the presenter to
                // enter the game by its id. A null item is ignored.
                if(gameItemEntity != null) {
                    if(what == 1) {
                        // GameActivity reads a MyGameItemEntity under "gameItem", so the list
                        // item's id becomes the match id and its line id and title are copied
                        // across.
                        MyGameItemEntity myGameItemEntity = new MyGameItemEntity();
                        myGameItemEntity.setMatch_id(gameItemEntity.getId());
                        myGameItemEntity.setLine_id(gameItemEntity.getLine_id());
                        myGameItemEntity.setTitle(gameItemEntity.getTitle());
                        Intent intent = new Intent(mActivity, GameActivity.class);
                        intent.putExtra("gameItem", myGameItemEntity);
                        mActivity.startActivity(intent);
                    } else {
                        mPresenter.gameEnter(gameItemEntity.getId());
                    }
                }
            }
        });
        mRecyclerView.setAdapter(mListAdapter);
    }

    @Override
    protected void setListener() {
        super.setListener();
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the empty or error layout retries the whole list.
                setRefreshing();
                refreshData();
            }
        });

        mListAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId) {
                // Null items are skipped, so no detail page opens without data.
                GameItemEntity gameItemEntity = (GameItemEntity) mListAdapter.getItem(position);
                if(gameItemEntity != null) {
                    Bundle data = new Bundle();
                    data.putParcelable("gameItem", gameItemEntity);
                    AppUIHelper.showSimpleBack(mActivity, SimpleBackPage.GAME_DETAIL, data);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the menu and list refresh after returning from
        // GameActivity or the detail page.
        mPresenter.getUserInfo();
        setRefreshing();
        refreshData();
    }

    @Override
    protected boolean initRefresh() {
        return false;
    }

    @Override
    protected void requestList(boolean isRefresh) {
        // The isRefresh flag is ignored; the presenter always loads the full list.
        mPresenter.list();
    }

    @Override
    public void showNetError(String message) {
        dismissLoadProgress();
        ptrRefreshComplete();

        // The error view replaces the list only when it is empty; rows already shown stay visible
        // after a failed refresh.
        if(mListAdapter.getCount() == 0) {
            mEmptyLayout.setErrorMessage(message);
            mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

    @Override
    public void processGameList(List<GameItemEntity> list) {
        // Always reported as a refresh, which matches requestList ignoring its flag.
        requestListFinish(true, list);
    }

    @Override
    public void processUserInfo(UserInfoEntity userInfoEntity) {
        // The menu text is set only when user info is non-null, the create flag equals 1, and the
        // host is a SimpleBackActivity. Otherwise the menu is left unchanged.
        if(userInfoEntity != null && userInfoEntity.getCanCreateGame() == 1) {
            if(mActivity instanceof SimpleBackActivity) {
                SimpleBackActivity activity = (SimpleBackActivity) mActivity;
                activity.setMenuText("发起赛事");
            }
        }
    }

    @Override
    public void processSign(String message) {
        // The message is not shown; the progress is hidden and the list reloaded, so the entered
        // state appears in the rows.
        dismissLoadProgress();
        setRefreshing();
        refreshData();
    }

    @Override
    protected boolean isCanLoadMore() {
        return false;
    }
}
