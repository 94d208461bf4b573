/*
 * Emergency-help screen. loadData starts a one-shot location request whose result fills lng and
 * lat. The help button opens a dialog that collects a phone number and a message, and asks the
 * presenter to send them with the coordinates; the returned id switches the screen to its sent
 * state. The cancel button then asks the presenter to cancel that id, and the screen closes once
 * the reply arrives. Each presenter callback first hides the progress indicator.
 */
package com.sydevan.dqh.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.galdevex.libs.base.BaseActivity;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.utils.StringUtils;
import com.sydevan.dqh.MyApplication;
import com.sydevan.dqh.R;
import com.sydevan.dqh.di.component.DaggerSosComponent;
import com.sydevan.dqh.di.module.SosModule;
import com.sydevan.dqh.dialog.SosDialog;
import com.sydevan.dqh.mvp.contract.SosContract;
import com.sydevan.dqh.mvp.presenter.SosPresenter;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 紧急求救：发送当前位置、联系电话和求救内容，可取消求救
 */
public class SosActivity extends BaseActivity<SosPresenter> implements SosContract.View, AMapLocationListener {

    private TextView statusTV;
    private TextView sosTV;
    private TextView cancelTV;
    private AMapLocationClient mLocationClient;
    /**
     * Coordinates stay empty strings until a successful fix arrives, and are sent as they stand at
     * the moment the request goes out.
     */
    private String lng = "";
    private String lat = "";
    /**
     * 已发送的求救 id，取消时使用
     */
    private String sosId = "";

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Dagger builds this screen's component and injects mPresenter, which the click handlers
        // below call.
        DaggerSosComponent.builder()
                .appComponent(appComponent)
                .sosModule(new SosModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sos;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setToolbar("紧急求救");
        statusTV = findViewById(R.id.statusTV);
        sosTV = findViewById(R.id.sosTV);
        cancelTV = findViewById(R.id.cancelTV);
    }

    @Override
    protected void loadData() {
        super.loadData();
        statusTV.setText("正在获取位置…");
        // 单次定位，取得求救位置
        mLocationClient = new AMapLocationClient(getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        // The client locates once rather than continuously.
        option.setOnceLocation(true);
        mLocationClient.setLocationOption(option);
        mLocationClient.setLocationListener(this);
        mLocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // An error code of 0 marks a successful fix; a failure leaves the previous coordinates
        // untouched.
        if (location != null && location.getErrorCode() == 0) {
            lng = String.valueOf(location.getLongitude());
            lat = String.valueOf(location.getLatitude());
            // Once a help request has been sent, the status line keeps the sent message instead of
            // being overwritten by coordinates.
            if (StringUtils.isEmpty(sosId)) {
                statusTV.setText(String.format("当前位置：%s, %s", lng, lat));
            }
        }
    }

    @Override
    protected void setListener() {
        super.setListener();
        sosTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SosDialog dialog = SosDialog.getInstance();
                dialog.setMessageSubmitListener(new SosDialog.MessageSubmitListener() {
                    @Override
                    public void clickSubmit(String phone, String detail) {
                        // An invalid phone number keeps the dialog open and shows a toast, so the
                        // user can correct it.
                        if (!StringUtils.isPhoneNum(phone)) {
                            MyApplication.showToast(R.string.please_input_right_phone);
                            return;
                        }
                        dialog.dismiss();
                        showLoadProgress("发送中！", false);
                        // 参数依次为 lng, lat, mobile, msg
                        mPresenter.sosRequestMsg(lng, lat, phone, detail);
                    }
                });
                // Prevents showing the same dialog instance twice on repeated taps.
                if (!dialog.isAdded()) {
                    dialog.show(getSupportFragmentManager(), "sos");
                }
            }
        });
        cancelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadProgress("取消中！", false);
                mPresenter.sosCancel(sosId);
            }
        });
    }

    /**
     * 返回 ds1 行 [{"id":..}]，记下 id 以便取消
     */
    @Override
    public void processRequestSos(String success) {
        dismissLoadProgress();
        try {
            // Example: a reply of [{"id":"7"}] stores 7. A reply that is not a JSON array throws
            // and leaves sosId empty, and a missing id gives an empty string from optString.
            JSONObject item = new JSONArray(success).optJSONObject(0);
            if (item != null) {
                sosId = item.optString("id");
            }
        } catch (Exception e) {
            sosId = "";
        }
        // Without an id, the raw reply text is shown as the toast and the screen stays ready to
        // send again.
        if (StringUtils.isEmpty(sosId)) {
            MyApplication.showToast(success);
            return;
        }
        statusTV.setText("求救信息已发送，请保持电话畅通，等待救援");
        sosTV.setVisibility(View.GONE);
        cancelTV.setVisibility(View.VISIBLE);
    }

    @Override
    public void processCancelSos(String success) {
        dismissLoadProgress();
        MyApplication.showToast("已取消求救");
        // The screen closes on any cancel reply; the reply's content is not inspected.
        finish();
    }

    @Override
    public void showNetError(String errorMsg) {
        dismissLoadProgress();
        MyApplication.showToast(errorMsg);
    }

    @Override
    protected void onDestroy() {
        // The client exists only after loadData, so it may still be null here; it is released
        // before the base teardown.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }
}
