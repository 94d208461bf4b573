/*
 * Shows the details of one car rental, identified by the "id" extra of the hosting activity's
 * intent. initView reads that id and binds the views. loadData asks the presenter for the detail,
 * and the presenter replies through processRentDetail or showNetError. The stored entity records
 * whether a detail has ever arrived, and that decides whether a later error may cover the screen.
 */
package com.sydevan.dqh.mvp.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galdevex.libs.base.BaseFragment;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.utils.StringUtils;
import com.galdevex.libs.widget.EmptyLayout;
import com.sydevan.dqh.R;
import com.sydevan.dqh.di.component.DaggerRentCarDetailComponent;
import com.sydevan.dqh.di.module.RentCarDetailModule;
import com.sydevan.dqh.entity.RentDetailEntity;
import com.sydevan.dqh.mvp.contract.RentCarDetailContract;
import com.sydevan.dqh.mvp.presenter.RentCarDetailPresenter;

/**
 * 租车详情
 */
public class RentCarDetailFragment extends BaseFragment<RentCarDetailPresenter>
implements RentCarDetailContract.View{

    private EmptyLayout emptyLayout;
    private TextView rentFeeTV, rendTimeTV, yaRentTV, integralTV, couponTV, startTimeTV, endTimeTV;
    /**
     * Stays null when the activity has no intent or no "id" extra, and in that case loadDetail is
     * called with null.
     */
    private String id;
    /**
     * Null until the first successful response; showNetError checks it.
     */
    private RentDetailEntity entity;

    public static RentCarDetailFragment newInstance() {
        RentCarDetailFragment fragment = new RentCarDetailFragment();
        return fragment;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Builds the generated component with this fragment as the contract View and injects
        // mPresenter, which loadData uses.
        DaggerRentCarDetailComponent.builder()
                .appComponent(appComponent)
                .rentCarDetailModule(new RentCarDetailModule(this))
                .build()
                .inject(this);
    }
    @Override
    protected void initView(View view) {
        super.initView(view);
        // The id is taken from the hosting activity's intent, not from fragment arguments.
        Intent intent = mActivity.getIntent();
        if (intent != null) {
            id = intent.getStringExtra("id");
        }
        emptyLayout = (EmptyLayout) view.findViewById(R.id.emptyLayout);
        // The loading state remains until processRentDetail hides it or showNetError switches it
        // to an error.
        emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        rentFeeTV = (TextView) view.findViewById(R.id.rentFeeTV);
        rendTimeTV = (TextView) view.findViewById(R.id.rendTimeTV);
        yaRentTV = (TextView) view.findViewById(R.id.yaRentTV);
        integralTV = (TextView) view.findViewById(R.id.integralTV);
        couponTV = (TextView) view.findViewById(R.id.couponTV);
        startTimeTV = (TextView) view.findViewById(R.id.startTimeTV);
        endTimeTV = (TextView) view.findViewById(R.id.endTimeTV);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rent_car_detail;
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Uses the id read in initView, so if no id was found the presenter receives null.
        mPresenter.loadDetail(id);

    }

    @Override
    protected void setListener() {
        super.setListener();
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry repeats the whole of loadData, including the base class call, with the
                // same id.
                loadData();
            }
        });

    }

    @Override
    public void showNetError(String msg) {
        // Once a detail has been shown, a later failure (for example on a retry) leaves the old
        // values on screen instead of covering them.
        if (entity == null) {
            emptyLayout.setErrorMessage(msg);
            emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

    @Override
    public void processRentDetail(RentDetailEntity entity) {
        this.entity = entity;
        emptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        // Only the total goes through StringUtils.formatAmount. The other amounts are joined to
        // the currency sign as they are, so a deposit of 200 shows as "￥200". Discounts get a
        // leading minus, so a coupon of 5 shows as "-￥5".
        rentFeeTV.setText(StringUtils.formatAmount(entity.getFTotalPrice()));
        // The fixed prefix is a "rental time:" label, followed by the running time as the entity
        // returns it.
        rendTimeTV.setText("租车时间：" + entity.getRunningtime());
        yaRentTV.setText("￥" + entity.getDeposit());
        integralTV.setText("-￥" + entity.getFFavorablePrice());
        couponTV.setText("-￥" + entity.getFCardTicketPrice());
        // Begin and end times are shown exactly as the entity returns them, with no formatting.
        startTimeTV.setText(entity.getBegintime());
        endTimeTV.setText(entity.getEndtime());
    }

}
