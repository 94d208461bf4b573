/*
 * Shows the logged-in user's payment code screen. loadData fetches the user's code data, parses
 * the JSON, displays the code image and the deposit amount, and only then asks the presenter to
 * start polling. When the presenter reports an order through processPolling, the fragment tags the
 * order and opens the payment page with it in a Bundle. Tapping the deposit text opens the same
 * payment page for a deposit top-up.
 */
package com.sydevan.dqh.mvp.ui.fragment.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.galdevex.libs.base.BaseFragment;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.entity.TwoBarCodeEntity;
import com.galdevex.libs.entity.UserEntity;
import com.galdevex.libs.gson.GsonImpl;
import com.galdevex.libs.helper.AccountHelper;
import com.galdevex.libs.net.RxHelper;
import com.galdevex.libs.net.SuccessSubscriber;
import com.sydevan.dqh.R;
import com.sydevan.dqh.api.UserApi;
import com.sydevan.dqh.common.AppUIHelper;
import com.sydevan.dqh.common.SimpleBackPage;
import com.sydevan.dqh.di.component.DaggerMyTwoBarCodeComponent;
import com.sydevan.dqh.di.module.MyTwoBarCodeModule;
import com.sydevan.dqh.entity.OrderEntity;
import com.sydevan.dqh.mvp.contract.MyTwoBarCodeContract;
import com.sydevan.dqh.mvp.presenter.MyTwoBarCodePresenter;

public class MyTwoBarCodeFragment extends BaseFragment<MyTwoBarCodePresenter> implements MyTwoBarCodeContract.View {
    private TextView depositCashTV, userAmtTV;
    private ImageView bitCodeIV;

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Injects the presenter with a module that holds this fragment as its view, so presenter
        // callbacks reach processPolling.
        DaggerMyTwoBarCodeComponent
                .builder()
                .appComponent(appComponent)
                .myTwoBarCodeModule(new MyTwoBarCodeModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_two_bar_code;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        depositCashTV = view.findViewById(R.id.depositCashTV);
        bitCodeIV = view.findViewById(R.id.bitCodeIV);
        userAmtTV = view.findViewById(R.id.userAmtTV);
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Opens the payment page with a title string rather than an order bundle.
        depositCashTV.setOnClickListener(v -> AppUIHelper.showSimpleBack(mActivity, SimpleBackPage.PAYMENT,"押金充值"));
    }

    @Override
    protected void loadData() {
        super.loadData();
        // With no logged-in user, nothing is requested, so neither the code image nor polling
        // starts.
        UserEntity user = AccountHelper.getUser();
        if (user != null){
            UserApi.loadUserBarCode(user.getId())
                    .compose(RxHelper.toMain())
                    .compose(RxHelper.bindToLifecycle(this))
                    .subscribe(new SuccessSubscriber<String>(errorHandler,"1") {
                        @Override
                        protected void onSuccess(String data) {
                            // The response body is a JSON string parsed into TwoBarCodeEntity; its
                            // strcode value is passed to the image loader as the image source.
                            TwoBarCodeEntity twoBarCodeEntity = new GsonImpl().toObject(data,TwoBarCodeEntity.class);
                            ImagePicker.getInstance().getImageLoader().displayImage(mActivity,twoBarCodeEntity.getStrcode(),bitCodeIV);
                            // Polling through mPresenter.rollPay starts only inside this success
                            // callback, so it never begins if loading the code fails.
                            userAmtTV.setText(String.format("押金%s元",twoBarCodeEntity.getDeposit()));
                            // 轮询
                            mPresenter.rollPay();
                        }
                    });
        }
    }

    /**
     * Network errors are ignored here; the screen just keeps its current content.
     */
    @Override
    public void showNetError(String msg) {

    }

    @Override
    public void processPolling(OrderEntity entity) {
        Bundle bundle = new Bundle();
        // The order is tagged with isCode "code" before it is parcelled under the key "order" for
        // the payment page.
        entity.setIsCode("code");
        bundle.putParcelable("order",entity);
        AppUIHelper.showSimpleBack(mActivity,SimpleBackPage.PAYMENT,bundle);
    }
}
