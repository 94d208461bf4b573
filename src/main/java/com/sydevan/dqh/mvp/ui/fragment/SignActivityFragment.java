/*
 * Runs the sign-up form for one activity. It reads the activity detail from the host activity's
 * intent and fills two tag lists, one of time slots and one of packages, plus the title and image.
 * Once both a slot and a package are selected, the presenter loads stock and a unit price. The
 * plus and minus buttons then change the quantity and the shown total. Coupons chosen on another
 * page arrive through the RxBus "coupon" event, and the discount is recomputed in onResume or when
 * integral is applied. Signing up places an order, which either opens the payment page or
 * finishes; the later "PAY_SUCCESS" event loads the order detail and opens the success page.
 */
package com.sydevan.dqh.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.galdevex.libs.base.BaseFragment;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.utils.DeviceUtils;
import com.galdevex.libs.utils.RxBus;
import com.galdevex.libs.utils.StringUtils;
import com.sydevan.dqh.MyApplication;
import com.sydevan.dqh.R;
import com.sydevan.dqh.common.AppUIHelper;
import com.sydevan.dqh.common.SimpleBackPage;
import com.sydevan.dqh.di.component.DaggerSignActivityComponent;
import com.sydevan.dqh.di.module.SignActivityModule;
import com.sydevan.dqh.entity.ActivityDetailEntity;
import com.sydevan.dqh.entity.ActivityDetailHumanEntity;
import com.sydevan.dqh.entity.ActivityDetailReadEntity;
import com.sydevan.dqh.entity.ActivityDetailTimeEntity;
import com.sydevan.dqh.entity.CouponEntity;
import com.sydevan.dqh.entity.OrderDetailEntityBase;
import com.sydevan.dqh.entity.OrderEntity;
import com.sydevan.dqh.entity.StackEntity;
import com.sydevan.dqh.mvp.contract.SignActivityContract;
import com.sydevan.dqh.mvp.presenter.CouponPriceEntity;
import com.sydevan.dqh.mvp.presenter.SignActivityPresenter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Selection state is kept in fields (timeEntity, humanEntity, couponEntity, stackEntity, price)
 * that all click handlers and presenter callbacks read, so each handler checks the slot and
 * package fields before calling the presenter.
 */
public class SignActivityFragment extends BaseFragment<SignActivityPresenter> implements SignActivityContract.View {
    private FrameLayout couponLL;
    private LinearLayout integralLL;
    private TextView couponAllTV;
    private TextView couponTV;
    private Button integralBT;
    private TagFlowLayout tagFL;
    private TagFlowLayout tagTypeFL;
    //详情信息
    private ImageView headerIV;
    private TextView titleTV;
    private ImageView tagIV;
    private TextView priceTV;
    private TextView stockTV;

    private TextView selectMealTV;
    private TextView mealTV;
    private ImageView decreaseIV;
    private TextView numET;
    private ImageView addIV;
    private TextView raceTV;
    private EditText raceET;
    private TextView signBT;

    /**
     * These lists back the two tag adapters, and tag click positions index straight into them, so
     * they must keep the order the adapters show.
     */
    private List<ActivityDetailTimeEntity> timeList = new ArrayList<>();
    private List<ActivityDetailHumanEntity> typeList = new ArrayList<>();
    //内容信息
    private ActivityDetailEntity detailEntity;
    //活动信息
    private ActivityDetailReadEntity detailReadEntity;
    //时间段
    private ActivityDetailTimeEntity timeEntity;
    //套餐
    private ActivityDetailHumanEntity humanEntity;
    //优惠券
    private CouponEntity couponEntity;
    //库存
    private StackEntity stackEntity;
    /**
     * Unit price parsed from the last stock response; the plus and minus handlers multiply it by
     * the new quantity to show a total.
     */
    private double price = 0.00;
    /**
     * Set only when the created order needs payment; the "PAY_SUCCESS" handler and
     * processOrderDetail read its id and type.
     */
    private OrderEntity orderEntity;
    /**
     * Both bus observables are kept in fields so onDestroy can unregister the same instances under
     * the same keys.
     */
    private Observable<Boolean> payObservable;
    private Observable<CouponEntity> coupon;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sign_activity;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerSignActivityComponent.builder().appComponent(appComponent)
                .signActivityModule(new SignActivityModule(this)).build().inject(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        // The detail comes from the hosting activity's intent under "detail"; if it is absent,
        // detailEntity stays null and setListener skips filling the form but still attaches its
        // listeners.
        Intent intent = mActivity.getIntent();
        if (intent != null) {
            detailEntity = intent.getParcelableExtra("detail");
        }
        couponAllTV = view.findViewById(R.id.couponAllTV);
        couponTV = view.findViewById(R.id.couponTV);
        integralBT = view.findViewById(R.id.integralBT);
        couponLL = view.findViewById(R.id.couponLL);
        integralLL = view.findViewById(R.id.integralLL);

        tagFL = view.findViewById(R.id.tagFL);
        tagTypeFL = view.findViewById(R.id.tagTypeFL);


        headerIV = view.findViewById(R.id.headerIV);
        titleTV = view.findViewById(R.id.titleTV);
        tagIV = view.findViewById(R.id.tagIV);
        priceTV = view.findViewById(R.id.priceTV);
        stockTV = view.findViewById(R.id.stockTV);
        selectMealTV = view.findViewById(R.id.selectMealTV);
        tagFL = view.findViewById(R.id.tagFL);
        mealTV = view.findViewById(R.id.mealTV);
        tagTypeFL = view.findViewById(R.id.tagTypeFL);
        decreaseIV = view.findViewById(R.id.decreaseIV);
        numET = view.findViewById(R.id.numET);
        addIV = view.findViewById(R.id.addIV);
        raceTV = view.findViewById(R.id.raceTV);
        raceET = view.findViewById(R.id.raceET);
        signBT = view.findViewById(R.id.signBT);
    }

    @Override
    protected void initRxBus() {
        super.initRxBus();

        // A coupon event only stores the entity; the discount is recomputed in onResume once this
        // fragment is shown again after the coupon page.
        coupon = RxBus.get().register("coupon", CouponEntity.class);
        coupon.subscribe(new ErrorHandleSubscriber<CouponEntity>(errorHandler) {
            @Override
            public void onNext(CouponEntity couponEntity) {
                SignActivityFragment.this.couponEntity = couponEntity;
            }
        });
        // Fired after payment; it uses orderEntity stored by processOrder to load the order
        // detail, which comes back in processOrderDetail.
        payObservable = RxBus.get().register("PAY_SUCCESS", Boolean.class);
        payObservable.subscribe(new ErrorHandleSubscriber<Boolean>(errorHandler) {
            @Override
            public void onNext(Boolean aBoolean) {
                showLoadProgress("加载中！", false);
                mPresenter.getOrderDetailInfo(orderEntity.getOrderid());
            }
        });
    }

    @Override
    public void processOrderDetail(OrderDetailEntityBase orderDetailEntity) {

        // Combines the ids of the stored order with the total and discount values returned by the
        // server for the success page.
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderEntity.getOrderid());
        bundle.putString("orderType", orderEntity.getOrdertype());
        bundle.putString("totalPrice", orderDetailEntity.getFTotalPrice());
        bundle.putString("favPrice", orderDetailEntity.getFFavorablePrice());
        AppUIHelper.showSimpleBack(mActivity, SimpleBackPage.PAY_SUCCESS, bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters with the same keys used in initRxBus, so no bus events reach this fragment
        // after it is destroyed.
        RxBus.get().unregister("PAY_SUCCESS", payObservable);
        RxBus.get().unregister("coupon", coupon);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs only when a coupon has been picked; it recomputes the discount with the current
        // quantity, coupon id and integral, sending "0" when the integral field is empty.
        if (couponEntity != null) {
            String num = numET.getText().toString().trim();
            showLoadProgress("加载中！", false);
            String racePrice = raceET.getText().toString().trim();
            racePrice = StringUtils.isEmpty(racePrice) ? "0" : racePrice;
            mPresenter.getActivityCouponPrice(detailReadEntity.getFActiviteID(),
                    humanEntity.getFActivityNumberID() + "", timeEntity.getFActiviteSlottimeID() + "",
                    num, couponEntity.getFId(), racePrice);
        }
    }

    @Override
    protected void setListener() {
        super.setListener();

        if (detailEntity != null) {

            // The ds2 entries are the time slots shown in tagFL, and the ds3 entries added below
            // are the packages for tagTypeFL.
            timeList.addAll(detailEntity.getDs2());

            // Only the first ds1 element is used; it supplies the activity id, image, title, pay
            // type and integral values used across the form.
            detailReadEntity = (ActivityDetailReadEntity) detailEntity.getDs1().get(0);

            tagFL.setAdapter(new TagAdapter<ActivityDetailTimeEntity>(timeList) {
                @Override
                public View getView(FlowLayout parent, int position, ActivityDetailTimeEntity timeEntity) {

                    TextView contentTV = (TextView) mActivity.getLayoutInflater().inflate(R.layout.item_flow_layout_sign,
                            tagFL, false);
                    // Each slot label is the start and stop time with the date/time separator "T"
                    // replaced by a space, joined by a space.
                    contentTV.setText(timeEntity.getFStartTime().replace("T", " ")
                            + " " + timeEntity.getFStopTime().replace("T", " "));
                    return contentTV;
                }
            });

            ImagePicker.getInstance().getImageLoader().displayImage(mActivity,
                    detailReadEntity.getFImg(), tagIV);
            titleTV.setText(detailReadEntity.getFTitle());

            typeList.addAll(detailEntity.getDs3());
            tagTypeFL.setAdapter(new TagAdapter<ActivityDetailHumanEntity>(typeList) {
                @Override
                public View getView(FlowLayout parent, int position, ActivityDetailHumanEntity timeEntity) {

                    TextView contentTV = (TextView) mActivity.getLayoutInflater().inflate(R.layout.item_flow_layout_sign,
                            tagFL, false);
                    contentTV.setText(timeEntity.getFType());
                    return contentTV;
                }
            });

            // Pay type "1" shows the integral section, whose label highlights the integral amount
            // in a second color; any other value hides it.
            if (detailReadEntity.getFPayType().equals("1")) {
                integralLL.setVisibility(View.VISIBLE);

                raceTV.setText(StringUtils.setSpannableColor("积分抵扣(" + detailReadEntity.getFRemark()
                        + ")您目前的积分数量有", detailReadEntity.getIntegral(), "#4D4D4D", "#FF5A00"));
            } else {
                integralLL.setVisibility(View.GONE);
            }
        }

        tagFL.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                // The handler checks whether the clicked position is now in the selected set, so a
                // click that selects a slot resets the coupon and discount, since they depend on
                // the slot.
                if (tagFL.getSelectedList().contains(position)) {
                    couponTV.setText("");
                    couponEntity = null;
                    couponAllTV.setText("优惠金额：0");
                    timeEntity = timeList.get(position);
                    selectMealTV.setText("已选 " + timeEntity.getFStartTime().replace("T", " ")
                            + " " + timeEntity.getFStopTime().replace("T", " "));

                    // Stock is requested only when a package is also selected; its response
                    // arrives in processStack, which sets stackEntity and price.
                    if (!tagTypeFL.getSelectedList().isEmpty()) {
                        // Takes the first element the selected set yields as the chosen package
                        // index into typeList.
                        Integer index = (Integer) tagTypeFL.getSelectedList().toArray()[0];
                        ActivityDetailHumanEntity humanEntity = typeList.get(index);
                        showLoadProgress("库存请求中！", false);
                        mPresenter.getOptStack(detailReadEntity.getFActiviteID(), humanEntity.getFActivityNumberID()
                                + "", timeEntity.getFActiviteSlottimeID() + "");
                    }
                } else {
                    // Deselecting clears only the label; the fields and the loaded stock are left
                    // as they are.
                    selectMealTV.setText("");
                }

                return true;
            }
        });

        tagTypeFL.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                // Same pattern as the slot list: selecting a package resets the coupon, stores
                // humanEntity and loads stock when a slot is also selected.
                if (tagTypeFL.getSelectedList().contains(position)) {
                    couponTV.setText("");
                    couponEntity = null;
                    couponAllTV.setText("优惠金额：0");
                    humanEntity = typeList.get(position);
                    mealTV.setText(humanEntity.getFType());

                    if (!tagFL.getSelectedList().isEmpty()) {
                        Integer index = (Integer) tagFL.getSelectedList().toArray()[0];
                        ActivityDetailTimeEntity timeEntity = timeList.get(index);
                        showLoadProgress("库存请求中！", false);
                        mPresenter.getOptStack(detailReadEntity.getFActiviteID(), humanEntity.getFActivityNumberID()
                                + "", timeEntity.getFActiviteSlottimeID() + "");
                    }
                } else {
                    mealTV.setText("");
                }
                return true;
            }
        });

        addIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Increasing needs a slot, a package and loaded stock, because the upper bound
                // comes from the stock entity.
                if (timeEntity == null) {
                    MyApplication.showToast("请选择时间段！");
                    return;
                }
                if (humanEntity == null) {
                    MyApplication.showToast("请选择套餐！");
                    return;
                }

                String numStr = numET.getText().toString().trim();
                if (stackEntity == null) {
                    MyApplication.showToast("暂无库存！");
                    return;
                }

                // The quantity is capped at FMaxBuyNum: with a maximum of 3, quantity 2 becomes 3,
                // and a further tap only shows a toast.
                int stock = StringUtils.parseInt(stackEntity.getFMaxBuyNum());
                int num = StringUtils.parseInt(numStr);
                if (num == stock) {
                    MyApplication.showToast("最大可买" + stock + "笔");
                } else {
                    numET.setText(num + 1 + "");
                    // The total is the new quantity times the unit price; with price 25.5 and
                    // quantity 1, a tap shows the formatted amount of 2 × 25.5 = 51.0.
                    priceTV.setText("￥" + StringUtils.formatAmount((num + 1) * price + ""));
                }

            }
        });

        decreaseIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (timeEntity == null) {
                    MyApplication.showToast("请选择时间段");
                    return;
                }
                if (humanEntity == null) {
                    MyApplication.showToast("请选择套餐");
                    return;
                }
                String num = numET.getText().toString().trim();

                int numInt = StringUtils.parseInt(num);
                // The quantity never drops below 1: 2 becomes 1, and at 1 the tap does nothing.
                if (numInt >= 2) {
                    numET.setText(numInt - 1 + "");
                    priceTV.setText("￥" + StringUtils.formatAmount((numInt - 1) * price + ""));
                }
            }
        });

        couponLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String num = numET.getText().toString().trim();
                if (timeEntity == null) {
                    MyApplication.showToast("请选择时间段");
                    return;
                }
                if (humanEntity == null) {
                    MyApplication.showToast("请选择套餐");
                    return;
                }

                // The coupon page gets the activity, package and slot ids and the quantity as
                // strings; the chosen coupon comes back through the "coupon" bus event.
                Bundle bundle = new Bundle();
                bundle.putString("FActiviteID", detailReadEntity.getFActiviteID());
                bundle.putString("FActivityNumberID", humanEntity.getFActivityNumberID() + "");
                bundle.putString("FActiviteSlottimeID", timeEntity.getFActiviteSlottimeID() + "");
                bundle.putString("FNum", num);
                AppUIHelper.showSimpleBack(mActivity, SimpleBackPage.USER_COUPON, bundle);
            }
        });

        //积分抵扣
        integralBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String racePrice = raceET.getText().toString().trim();
                String num = numET.getText().toString().trim();
                if (timeEntity == null) {
                    MyApplication.showToast("请选择时间段");
                    return;
                }
                if (humanEntity == null) {
                    MyApplication.showToast("请选择套餐");
                    return;
                }
                // The integral must be non-empty and parse to a value above zero before the
                // discount request is sent.
                if (StringUtils.isEmpty(racePrice)) {

                    MyApplication.showToast("请输入积分!");
                } else {

                    if (StringUtils.parseDouble(racePrice) > 0) {
                        racePrice = StringUtils.isEmpty(racePrice) ? "0" : racePrice;

                        // Without a chosen coupon the request sends "0" as the coupon id, so
                        // integral can be applied alone.
                        String couponId = couponEntity == null ? "0" : couponEntity.getFId();
                        showLoadProgress("加载中！", false);
                        mPresenter.getActivityCouponPrice(detailReadEntity.getFActiviteID(),
                                humanEntity.getFActivityNumberID() + "", timeEntity.getFActiviteSlottimeID() + "",
                                num, couponId, racePrice);
                    } else {
                        MyApplication.showToast("积分不能输入零!");
                    }
                }
            }
        });

        //报名
        signBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String racePrice = raceET.getText().toString().trim();
                String num = numET.getText().toString().trim();
                if (timeEntity == null) {
                    MyApplication.showToast("请选择时间段！");
                    return;
                }
                if (humanEntity == null) {
                    MyApplication.showToast("请选择套餐！");
                    return;
                }

                // The stock check applies only once stock has loaded, and only the exact string
                // "0" blocks the order; without a stock response the order is still sent.
                if (stackEntity != null) {
                    if (stackEntity.getFStock().equals("0")) {
                        MyApplication.showToast("暂无库存！");
                        return;
                    }
                }

                // Missing coupon and integral are sent as "0", as in the discount request.
                String couponId = couponEntity == null ? "0" : couponEntity.getFId();
                racePrice = StringUtils.isEmpty(racePrice) ? "0" : racePrice;
                showLoadProgress("报名中！", false);
                mPresenter.getAddActivityOrder(detailReadEntity.getFActiviteID(),
                        humanEntity.getFActivityNumberID() + "", timeEntity.getFActiviteSlottimeID() + "", num
                        , racePrice, couponId);
            }
        });
    }

    @Override
    public void showNetError(String msg) {
        // Network errors only close the progress dialog, so the user can retry the same action.
        dismissLoadProgress();
    }

    @Override
    public void processStack(StackEntity stackEntity) {
        dismissLoadProgress();
        this.stackEntity = stackEntity;
        // The unit price is stored for later quantity changes, while priceTV shows the single-unit
        // amount again, even if the quantity was raised earlier.
        price = StringUtils.parseDouble(stackEntity.getFMoney());
        priceTV.setText("￥" + StringUtils.formatAmount(this.stackEntity.getFMoney()));
        stockTV.setText("库存" + this.stackEntity.getFStock() + "件");
    }

    @Override
    public void processOrder(OrderEntity orderEntity) {
        dismissLoadProgress();
        // Pay flag "1" opens the payment page with the order as a parcelable and keeps the order
        // for the "PAY_SUCCESS" handler; otherwise the order is complete and the screen closes.
        if (orderEntity.getIfPay().equals("1")) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("order", orderEntity);
            AppUIHelper.showSimpleBack(mActivity, SimpleBackPage.PAYMENT, bundle);
            this.orderEntity = orderEntity;
        } else {
            MyApplication.showToast("下单成功！");
            mActivity.finish();
        }
    }

    @Override
    public void processCouponPrice(CouponPriceEntity couponPriceEntity) {
        dismissLoadProgress();

        DeviceUtils.hideKeyBoard(mActivity);
        // The server's total discount replaces the label, and the integral field is overwritten
        // with the integral value the server returns.
        couponAllTV.setText("总优惠金额：" + couponPriceEntity.getFFavorablePrice());

        raceET.setText(couponPriceEntity.getReturnintegral());

        // The coupon row is marked as chosen only when a coupon is set, so an integral-only
        // request leaves it blank.
        if (couponEntity != null) {
            couponTV.setText("已选择");
        }
    }
}
