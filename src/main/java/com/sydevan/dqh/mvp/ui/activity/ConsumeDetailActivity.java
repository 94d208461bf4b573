/*
 * Shows one store goods item: its images, prices, stock, sales and HTML description, plus a share
 * sheet and a buy sheet. loadData asks the presenter for the details of the item whose id came in
 * the intent. processDetail stores the response, and later steps need it: showDialog reads
 * mallDetailEntity, and handleOrder and the buy-sheet listeners read detailEntity. The buy sheet
 * collects quantity, points and coupon. processOrder then opens payment or finishes. A PAY_SUCCESS
 * bus event fetches the order detail, and processOrderDetail then opens the success page. A
 * "coupon" bus event stores the chosen coupon, and onResume prices it.
 */
package com.sydevan.dqh.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.galdevex.libs.base.BaseActivity;
import com.galdevex.libs.common.UIHelper;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.utils.DeviceUtils;
import com.galdevex.libs.utils.LogUtils;
import com.galdevex.libs.utils.RxBus;
import com.galdevex.libs.utils.StringUtils;
import com.galdevex.libs.widget.EmptyLayout;
import com.sydevan.dqh.MyApplication;
import com.sydevan.dqh.R;
import com.sydevan.dqh.common.AppUIHelper;
import com.sydevan.dqh.common.SimpleBackPage;
import com.sydevan.dqh.di.component.DaggerConsumeDetailComponent;
import com.sydevan.dqh.di.module.ConsumeDetailModule;
import com.sydevan.dqh.entity.ConsumeImgEntity;
import com.sydevan.dqh.entity.ConsumeMallDetailEntity;
import com.sydevan.dqh.entity.CouponEntity;
import com.sydevan.dqh.entity.MallDetailEntity;
import com.sydevan.dqh.entity.OrderDetailEntityBase;
import com.sydevan.dqh.entity.OrderEntity;
import com.sydevan.dqh.listener.BaseUiListener;
import com.sydevan.dqh.mvp.contract.ConsumeDetailContract;
import com.sydevan.dqh.mvp.presenter.ConsumeDetailPresenter;
import com.sydevan.dqh.mvp.presenter.CouponPriceEntity;
import com.sydevan.dqh.mvp.ui.adapter.ImagePagerAdapter;
import com.sydevan.dqh.utils.URLImageGetter;
import com.tencent.tauth.Tencent;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

public class ConsumeDetailActivity extends BaseActivity<ConsumeDetailPresenter> implements ConsumeDetailContract.View {
    /**
     * The widgets from signPriceTV onward (in this list) live in the buy sheet and stay null until
     * showDialog first builds it.
     */
    private TextView titleTV,priceTV,sidePriceTV,postTV,raceTV,selectTV,signPriceTV,stockTV,raceTV1,couponTV,couponAllTV;
    /**
     * Store goods id from the intent extra "id". Every presenter request and the coupon page use
     * it.
     */
    private String id;
    private TextView addressTV;
    private TextView numET;
    private EditText raceET;
    private MagicIndicator headerIndictor;
    private ViewPager headerViewpager;
    /**
     * Share sheet. It is built on its first open and reused after that.
     */
    private Dialog showDialog;
    /**
     * Buy sheet. It is built on its first open and reused, so its views and listeners are wired
     * once.
     */
    private Dialog dialog;
    private ImageView tagIV;
    private ImageView menuIV;
    private TextView contentTV;
    private FrameLayout couponLL;
    private LinearLayout integralLL;
    private Button buyBT;
    private Button submitBT;
    private Button integralBT;
    /**
     * Bus stream for the "PAY_SUCCESS" tag. It is kept so onDestroy can unregister the same
     * instance.
     */
    private Observable<Boolean> payObservable;


    private EmptyLayout mEmptyLayout;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Dagger builds the component from the app component and a module holding this view, then
        // injects mPresenter.
        DaggerConsumeDetailComponent
                .builder()
                .appComponent(appComponent)
                .consumeDetailModule(new ConsumeDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setToolBarWhite();
        setToolbar("商品详情");
        contentTV=(TextView)findViewById(R.id.contentTV);
        titleTV=(TextView)findViewById(R.id.titleTV);
        priceTV=(TextView)findViewById(R.id.priceTV);
        sidePriceTV=(TextView)findViewById(R.id.sidePriceTV);
        postTV=(TextView)findViewById(R.id.postTV);
        buyBT=(Button)findViewById(R.id.buyBT);
        raceTV=(TextView)findViewById(R.id.raceTV);
        addressTV=(TextView)findViewById(R.id.addressTV);
        selectTV=(TextView)findViewById(R.id.selectTV);
        // The id is read before any request is made, because loadData and the order calls pass it
        // on.
        id=getIntent().getStringExtra("id");
        menuIV=(ImageView)findViewById(R.id.menuIV);
        submitBT=(Button)findViewById(R.id.submitBT);
        headerIndictor=(MagicIndicator)findViewById(R.id.headerIndicator);
        headerViewpager=(ViewPager)findViewById(R.id.headerViewpager);
        mEmptyLayout = (EmptyLayout) findViewById(R.id.emptyLayout);
        // The empty layout starts in its loading state. processDetail hides it, and showNetError
        // switches it to the error state.
        mEmptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });

    }
    /**
     * Image rows the pager adapter reads. processDetail appends ds1 to it before
     * setHeaderViewPager builds the adapter.
     */
    private List<ConsumeImgEntity> mDataList=new ArrayList<>();
    /**
     * Must run after mallDetailEntity is assigned, because the circle count is read from its ds1
     * list.
     */
    private void setHeaderViewPager(){
        ImagePagerAdapter mDataAdapter=new ImagePagerAdapter(mDataList);
        headerViewpager.setAdapter(mDataAdapter);
        CircleNavigator circleNavigator =new CircleNavigator(this);
        circleNavigator.setFollowTouch(false);
        // One circle per ds1 image, or none when ds1 is null. For example, three images give three
        // circles.
        circleNavigator.setCircleCount(mallDetailEntity.getDs1() == null ? 0 : mallDetailEntity.getDs1().size());
        circleNavigator.setCircleColor(Color.parseColor("#D2D2D2"));
        circleNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
            @Override
            public void onClick(int index) {
                headerViewpager.setCurrentItem(index);
            }
        });
        headerIndictor.setNavigator(circleNavigator);
        // Binding links the indicator to the pager, so swipes move the selected circle.
        ViewPagerHelper.bind(headerIndictor, headerViewpager);
    }

    /**
     * Bus stream for the "coupon" tag. Each event replaces couponEntity.
     */
    private Observable<CouponEntity> coupon;
    @Override
    protected void initRxBus() {
        super.initRxBus();
        coupon=RxBus.get().register("coupon",CouponEntity.class);
        coupon.subscribe( new ErrorHandleSubscriber<CouponEntity>(errorHandler) {
            @Override
            public void onNext(CouponEntity entity) {
                // Only the stored coupon changes here. onResume later asks for the new price.
                couponEntity=entity;
            }
        });
        payObservable =RxBus.get().register("PAY_SUCCESS",Boolean.class);
        payObservable.subscribe(new ErrorHandleSubscriber<Boolean>(errorHandler) {
            @Override
            public void onNext(Boolean entity) {
                showLoadProgress("加载中！",false);
                // Uses orderEntity, which processOrder saved when the order was created, to fetch
                // that order's detail for the success page.
                mPresenter.getOrderDetailInfo(orderEntity.getOrderid());
            }
        });
    }

    /**
     * Last order returned by processOrder. It is read again when the payment-success event
     * arrives.
     */
    private OrderEntity orderEntity;
    @Override
    public void processOrderDetail(OrderDetailEntityBase entity) {
        dismissLoadProgress();
        // The order id and type come from the saved order. The total and favorable prices come
        // from the fetched detail.
        Bundle bundle=new Bundle();
        bundle.putString("orderId",orderEntity.getOrderid());
        bundle.putString("orderType",orderEntity.getOrdertype());
        bundle.putString("totalPrice",entity.getFTotalPrice());
        bundle.putString("favPrice",entity.getFFavorablePrice());
        AppUIHelper.showSimpleBack(this,SimpleBackPage.PAY_SUCCESS,bundle);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each tag is unregistered with the stream that initRxBus registered for it.
        RxBus.get().unregister("PAY_SUCCESS",payObservable);
        RxBus.get().unregister("coupon",coupon);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs only once a coupon has come over the bus, for example after coming back from the
        // coupon page that couponLL opens. It then asks for the price again with the current
        // quantity, points and coupon id.
        if (this.couponEntity != null) {
            String num = numET.getText().toString().trim();
            showLoadProgress("加载中！",false);
            String race=raceET.getText().toString().trim();
            // Empty points input is sent as "0".
            race= StringUtils.isEmpty(race)?"0":race;
            mPresenter.getStoreCouponPrice(id,race,num,couponEntity.getFId());
        }
    }



    private void showShareDialog(View v){
        // The sheet view is inflated and its listeners are set on the first call only. Later calls
        // just show it again.
        if(showDialog==null){
            View popView=LayoutInflater.from(mContext).inflate(R.layout.layout_share,null,false);
            popView.setMinimumWidth(DeviceUtils.getScreenWidth(mContext));
            TextView wxTV=(TextView)popView.findViewById(R.id.wxTV);
            TextView wxCycleTV=(TextView)popView.findViewById(R.id.wxCycleTV);
            TextView qqTV=(TextView)popView.findViewById(R.id.qqTV);
            // The clicked view is widened to the screen width.
            v.setMinimumWidth(DeviceUtils.getScreenWidth(mContext));
            showDialog= UIHelper.createPopDialog(mContext,popView,R.style.ActionSheetDialogStyle);
            wxTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shares only once the detail has loaded. The sheet is dismissed either way.
                    if(detailEntity!=null){
                        //如果要分享网页的话，可以采用如下方式。
                        AppUIHelper.shareUrlToWx(detailEntity.getShare_url(),detailEntity.getShare_title(),detailEntity.getShare_subtitle(),detailEntity.getShare_picture(),0);
                    }
                    showDialog.dismiss();
                }
            });
            wxCycleTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same as the first option, except that shareUrlToWx gets 1 as its last
                    // argument instead of 0.
                    if(detailEntity!=null){
                        //如果要分享网页的话，可以采用如下方式。
                        AppUIHelper.shareUrlToWx(detailEntity.getShare_url(),detailEntity.getShare_title(),detailEntity.getShare_subtitle(),detailEntity.getShare_picture(),1);
                    }
                    showDialog.dismiss();
                }
            });
            qqTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // QQ sharing passes this activity, so that the result comes back through
                    // onActivityResult.
                    if(detailEntity!=null) {
                        //如果要分享网页的话，可以采用如下方式。
                        AppUIHelper.qqShare(ConsumeDetailActivity.this, detailEntity.getShare_url(), detailEntity.getShare_title(), detailEntity.getShare_subtitle(), detailEntity.getShare_picture());
                    }
                    showDialog.dismiss();
                }
            });
        }
        showDialog.show();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.w("onActivityResult----------");
        // Every result is passed to the Tencent SDK listener first. Then super handles it.
        Tencent.onActivityResultData(requestCode, resultCode, data,new BaseUiListener());
        // Only when the request code is 10100 and the result code is 11101 is the data also passed
        // to handleResultData.
        if(requestCode == 10100){
            if(resultCode == 11101){
                Tencent.handleResultData(data,new BaseUiListener());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    protected void setListener() {
        super.setListener();
        menuIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareDialog(v);
            }
        });
        // The select row and the submit button both open the same buy sheet.
        selectTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(v);
            }
        });
        submitBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(v);
            }
        });
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshData();

            }
        });
    }
    private void showDialog(View v){
        // The first open needs mallDetailEntity, because the thumbnail comes from its first ds1
        // image, or "" when ds1 is null or empty.
        if(dialog==null){
            View popView=LayoutInflater.from(mContext).inflate(R.layout.layout_buy_parmas,null,false);
            popView.setMinimumWidth(DeviceUtils.getScreenWidth(mContext));
            tagIV=(ImageView)popView.findViewById(R.id.tagIV);
            signPriceTV=(TextView)popView.findViewById(R.id.priceTV);
            stockTV=(TextView)popView.findViewById(R.id.stockTV);
            ImageView decreaseIV=(ImageView)popView.findViewById(R.id.decreaseIV);
            numET=(TextView)popView.findViewById(R.id.numET);
            addIV=(ImageView)popView.findViewById(R.id.addIV);
            raceTV1=(TextView)popView.findViewById(R.id.raceTV);
            raceET=(EditText)popView.findViewById(R.id.raceET);
            signBT=(TextView)popView.findViewById(R.id.signBT);
            integralBT=(Button)popView.findViewById(R.id.integralBT);
            couponTV=(TextView)popView.findViewById(R.id.couponTV);
            couponAllTV=(TextView)popView.findViewById(R.id.couponAllTV);
            integralLL=(LinearLayout)popView.findViewById(R.id.integralLL);
            couponLL=(FrameLayout)popView.findViewById(R.id.couponLL);
            v.setMinimumWidth(DeviceUtils.getScreenWidth(mContext));
            String imageUrl=mallDetailEntity.getDs1()!=null&&mallDetailEntity.getDs1().size()>0?mallDetailEntity.getDs1().get(0).getFImg():"";
            ImagePicker.getInstance().getImageLoader().displayImage((Activity)mContext,imageUrl,tagIV);
            dialog= UIHelper.createPopDialog(mContext,popView,R.style.ActionSheetDialogStyle);
                // Points text, stock and unit price come from detailEntity. Without it, stock
                // shows as 0.
                if (detailEntity != null) {
                    raceTV1.setText(StringUtils.setSpannableColor("积分抵扣(" + detailEntity.getFRemark() + ")您目前的积分数量有", detailEntity.getIntegral(), "#4D4D4D", "#FF5A00"));
                    stockTV.setText("库存" + detailEntity.getFStock() + "件");
                    signPriceTV.setText("￥" + StringUtils.formatAmount(detailEntity.getFUnitPrice()));
                    // The points row is shown only when the pay type is "1".
                    if(detailEntity.getFPayType().equals("1")){
                        integralLL.setVisibility(View.VISIBLE);
                    }else{
                        integralLL.setVisibility(View.GONE);

                    }
                }else{
                    stockTV.setText("库存" + "0" + "件");
                }
            addIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If detailEntity is null, the limit is 1 and the price is 0. For example, a
                    // quantity of 2 with max 3 and unit price 9.5 becomes 3, and the shown price
                    // becomes 28.5 after formatting.
                    String num=numET.getText().toString().trim();
                    int maxBuy=1;
                    double unitPrice=0.0;
                    if(detailEntity!=null){
                        maxBuy=StringUtils.parseInt(detailEntity.getFMaxBuyNum());
                        unitPrice= StringUtils.parseDouble(detailEntity.getFUnitPrice());
                    }
                    int numInt=StringUtils.parseInt(num);
                    // Only an exact match with the limit shows the maximum toast. Otherwise the
                    // quantity goes up by one.
                    if(numInt==maxBuy){
                        MyApplication.showToast("最大可买"+maxBuy+"笔");
                    }else{
                        numET.setText((numInt+1)+"");
                        signPriceTV.setText("￥"+ StringUtils.formatAmount((numInt+1)*unitPrice+""));
                    }
                }

                ;
            });
            decreaseIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int numInt=StringUtils.parseInt(numET.getText().toString().trim());
                    double unitPrice=0.0;
                    if(detailEntity!=null){
                        unitPrice= StringUtils.parseDouble(detailEntity.getFUnitPrice());
                    }
                    // The quantity never goes below 1. For example, 3 at 9.5 becomes 2, and the
                    // shown price becomes 19.0 after formatting.
                    if(numInt>=2){
                        numET.setText((numInt-1)+"");
                        signPriceTV.setText("￥"+ StringUtils.formatAmount((numInt-1)*unitPrice+""));
                    }
                }

            });
            couponLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The coupon page gets the goods id, the current quantity and store=true. The
                    // chosen coupon comes back through the "coupon" bus tag.
                    String num=numET.getText().toString().trim();
                    Bundle bundle=new Bundle();
                    bundle.putString("FStoreGoodsId",id);
                    bundle.putString("FNum",num);
                    bundle.putBoolean("store",true);
                    AppUIHelper.showSimpleBack(mContext,SimpleBackPage.USER_COUPON,bundle);
                }
            });
            integralBT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String race=raceET.getText().toString().trim();
                    String num=numET.getText().toString().trim();
                    // Empty input shows a toast. A value above zero asks for the price with the
                    // current coupon id, or "0" when there is none. Any other value shows a toast
                    // for zero.
                    if(StringUtils.isEmpty(race)){
                        MyApplication.showToast("请输入积分!");
                    }else if(StringUtils.parseDouble(race)>0){
                        race=StringUtils.isEmpty(race)?"0":race;
                        String CouponId=couponEntity==null?"0":couponEntity.getFId();
                        showLoadProgress("加载中！",false);
                        mPresenter.getStoreCouponPrice(id,race,num,CouponId);
                    }else{
                        MyApplication.showToast("积分不能输入零!");
                    }

                }

                ;
            });




            signBT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Placing the order is done in handleOrder.
                    handleOrder();
                }
            });
        }
        dialog.show();
    }
    private void handleOrder(){
        String race = raceET.getText().toString().trim();
        String num = numET.getText().toString().trim();
        // The order is blocked when the detail is missing or the stock string is exactly "0".
        if (detailEntity == null || detailEntity.getFStock().equals("0")) {
            MyApplication.showToast("库存不足！");
            return;
        }
        // No coupon is sent as "0", and empty points as "0". processOrder or showNetError then
        // ends the progress shown here.
        String CouponId = couponEntity == null ? "0" : couponEntity.getFId();
        race = StringUtils.isEmpty(race) ? "0" : race;
        showLoadProgress("提交中！",false);
        mPresenter.storeGoodsOrder(id,race,num,CouponId);
    }


    @Override
    protected void loadData() {
        super.loadData();
        // The result arrives in processDetail, or in showNetError on failure.
        mPresenter.loadConsumeDetail(id);
    }

    /**
     * First row of ds2. Prices, stock, limits, pay type and share data all come from it.
     */
    private MallDetailEntity detailEntity;
    /**
     * Whole detail response. It stays null until the first successful load.
     */
    private ConsumeMallDetailEntity mallDetailEntity;
    @Override
    public void showNetError(String message) {
        // The error page is shown only before any detail has loaded. After that, a failed request
        // only dismisses the progress.
        if (mallDetailEntity == null) {
            mEmptyLayout.setErrorMessage(message);
            mEmptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
        dismissLoadProgress();
    }
    @Override
    public void processDetail(ConsumeMallDetailEntity entity) {
        mEmptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        // Text fields are filled only when ds2 has at least one row.
        if (entity.getDs2() != null && entity.getDs2().size() > 0) {
            detailEntity = entity.getDs2().get(0);
            titleTV.setText(detailEntity.getFTitle());
            priceTV.setText("￥ " + detailEntity.getFUnitPrice());
            sidePriceTV.setText("￥ " + detailEntity.getFOriginalcost());
            // The original cost is drawn struck through, with anti-aliasing.
            sidePriceTV.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //设置中划线并加清晰
            addressTV.setText("库存：" + detailEntity.getFStock());
            // An empty sales count is shown as 0.
            if(StringUtils.isEmpty(detailEntity.getFBuyNum())){
                raceTV.setText("月销量："+"0");
            }else {
                raceTV.setText("月销量："+detailEntity.getFBuyNum());
            }
            // The description is rendered as HTML. URLImageGetter fetches any embedded images into
            // contentTV.
            contentTV.setText(Html.fromHtml(detailEntity.getFContent(), new URLImageGetter(contentTV,mContext), null));
        }
        if (entity.getDs1() != null) {
            mDataList.addAll(entity.getDs1());
        }
        // Assigned before setHeaderViewPager, which reads it.
        mallDetailEntity=entity;
        setHeaderViewPager();
    }
    /**
     * Coupon from the latest "coupon" bus event. It is null until one arrives, and then it is sent
     * as "0".
     */
    private CouponEntity couponEntity;
    private TextView signBT;
    private ImageView addIV;

    @Override
    public void processOrder(OrderEntity orderEntity) {
        dismissLoadProgress();
        // Saved so the PAY_SUCCESS handler can fetch this order's detail.
        this.orderEntity=orderEntity;
        // If getIfPay is "1", the payment page opens with the order as a Parcelable. Otherwise the
        // order is done, so a toast shows and the screen closes.
        if (orderEntity.getIfPay().equals("1")) {
            Bundle bundle=new Bundle();
            bundle.putParcelable("order",orderEntity);
            AppUIHelper.showSimpleBack(mContext, SimpleBackPage.PAYMENT, bundle);
        } else {
            MyApplication.showToast("下单成功！");
            finish();
        }

    }
    @Override
    public void processCouponOrder(CouponPriceEntity entity) {
        dismissLoadProgress();
        // The keyboard is hidden because the price request may come from typing points.
        DeviceUtils.hideKeyBoard(this);
        couponAllTV.setText("优惠金额："+entity.getFFavorablePrice()+"");
        // The label changes to chosen only when the price included a coupon.
        if(couponEntity!=null) {
            couponTV.setText("已选择");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consume_detail;
    }
}
