/*
 * Hosts two tabs, a recommended map point list and a record list. It closes the hosting activity
 * when a route line is posted on the RxBus tag "SHOW_CYCLE_LINE". initRxBus registers the
 * observable and onDestroy unregisters that same instance through the shared field.
 */
package com.sydevan.dqh.mvp.ui.fragment;

import com.galdevex.libs.net.RxHelper;
import com.galdevex.libs.utils.RxBus;
import com.sydevan.dqh.BaseViewPagerSelecFragment;
import com.sydevan.dqh.entity.RouteLineEntity;

import io.reactivex.Observable;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 地图点
 */

public class MapPointFragment extends BaseViewPagerSelecFragment {
    private Observable<RouteLineEntity> lineEntityObservable;

    @Override
    public void addAdapterFragment() {
        mAdapter.addFragment(MapPointListFragment.newInstance("TYPE_RECOMMENT_MAP"), "推荐");
        mAdapter.addFragment(RecycleRecordFragment.newInstance("TYPE_MY_MAP"), "我的");
    }

    @Override
    protected void initRxBus() {
        super.initRxBus();
        // The subscription is bound to this fragment's lifecycle. Any posted route finishes the
        // activity, and the payload itself is not used.
        lineEntityObservable = RxBus.get().register("SHOW_CYCLE_LINE", RouteLineEntity.class);
        lineEntityObservable.compose(RxHelper.<RouteLineEntity>bindToLifecycle(this))
                .subscribe(new ErrorHandleSubscriber<RouteLineEntity>(errorHandler) {
                    @Override
                    public void onNext(RouteLineEntity routeLineEntity) {
                        mActivity.finish();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The same observable instance must be passed back to remove this registration.
        RxBus.get().unregister("SHOW_CYCLE_LINE", lineEntityObservable);
    }
}
