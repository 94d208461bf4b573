/*
 * Shows the result of a finished payment, reading the order id, order type and the paid and saved
 * amounts from the host activity's intent. Order type "2" sends both buttons down the
 * riding-activity path; any other value, including a missing one, uses the shop path. The back
 * button closes the host activity. The detail button opens the matching detail page with the order
 * id under "id".
 */
package com.sydevan.dqh.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.luliang.shapeutils.DevShapeUtils;
import com.galdevex.libs.base.BaseFragment;
import com.galdevex.libs.di.component.AppComponent;
import com.sydevan.dqh.R;
import com.sydevan.dqh.common.AppUIHelper;
import com.sydevan.dqh.common.SimpleBackPage;

public class PaySuccessFragment extends BaseFragment {

    private TextView totalPriceTV,favPriceTV;
    private Button backBtn,viewOrderDetailBtn;

    private String orderId,orderType;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pay_success;
    }

    /**
     * Nothing is injected here, so the method is empty.
     */
    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Clears the host activity's title for this screen.
        mActivity.setTitle("");

        totalPriceTV = view.findViewById(R.id.totalPriceTV);
        favPriceTV = view.findViewById(R.id.favPriceTV);
        backBtn = view.findViewById(R.id.backBtn);
        // Rounded, filled button backgrounds are drawn in code with corner radius 18.
        DevShapeUtils.shape(0).solid(R.color.pay_success_back).radius(18).into(backBtn);
        viewOrderDetailBtn = view.findViewById(R.id.viewOrderDetailBtn);
        DevShapeUtils.shape(0).solid(R.color.main_text_green).radius(18).into(viewOrderDetailBtn);

        Intent intent = mActivity.getIntent();
        orderId = intent.getStringExtra("orderId");
        orderType = intent.getStringExtra("orderType");
        // Calling equals on the constant keeps a missing orderType extra from throwing; null falls
        // through to the shop label.
        if("2".equals(orderType)){
            backBtn.setText("返回骑行活动");
        }else{
            backBtn.setText("返回驿站商城");
        }

        String totalPrice = intent.getStringExtra("totalPrice");
        String favPrice = intent.getStringExtra("favPrice");

        // The amounts are inserted as received from the intent, with no number formatting.
        totalPriceTV.setText(String.format("实付：%s",totalPrice));
        favPriceTV.setText(String.format("总节省：%s",favPrice));
    }

    @Override
    protected void setListener() {
        super.setListener();
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.finish();
            }
        });
        viewOrderDetailBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if("2".equals(orderType)){
                    Bundle bundle = new Bundle();
                    bundle.putString("id",orderId);
                    AppUIHelper.showSimpleBack(mActivity, SimpleBackPage.MY_ACTIVITY_DETAIL,bundle);
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putString("id",orderId);
                    AppUIHelper.showSimpleBack(mActivity, SimpleBackPage.BUY_DETAIL,bundle);
                }

            }
        });
    }
}
