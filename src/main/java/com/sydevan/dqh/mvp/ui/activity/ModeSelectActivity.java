/*
 * Lets the user pick riding or walking: tapping an icon stores run_mode 1 or 2 in AppPreferences,
 * enlarges that icon and shrinks the other back. Confirm opens the home screen and then leaves,
 * while cancel only leaves. Ride is clicked by code 500 ms after the listeners are set, so a mode
 * is stored even if the user taps nothing. The greeting uses the user_name value from SpUtil.
 */
package com.sydevan.dqh.mvp.ui.activity;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.luliang.shapeutils.DevShapeUtils;
import com.galdevex.libs.app.AppPreferences;
import com.galdevex.libs.base.BaseActivity;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.utils.SpUtil;
import com.sydevan.dqh.R;
import com.sydevan.dqh.common.AppUIHelper;

/**
 * 模式选择界面
 */

public class ModeSelectActivity extends BaseActivity {

    private ImageView ivRide;
    private ImageView ivWalk;
    private TextView tv_confirm;
    private TextView tv_cancel;
    private TextView tv_name;

    /**
     * Length of the scale animations, in milliseconds.
     */
    private final long ANIM_DURATION = 400;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mode_select;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        setToolbar("");
        ImmersionBar.with(this)
                .titleBar(toolbar, false)
                .transparentBar()
                .init();

        ivRide = findViewById(R.id.mode_ride);
        ivWalk = findViewById(R.id.mode_walk);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_cancel = findViewById(R.id.tv_cancel);

        tv_name = findViewById(R.id.tv_name);
        tv_name.setText(String.format("你好，%s", SpUtil.getString("user_name")));
    }

    @Override
    protected void setListener() {
        super.setListener();

        ivRide.setOnClickListener((v)-> {
            // The preference is written on every tap, so the last icon tapped decides the stored
            // mode, and the 1.2 versus 1 scale shows which one it is.
            AppPreferences.putInt("run_mode", 1);
            ivRide.animate().scaleX(1.2f).scaleY(1.2f).setDuration(ANIM_DURATION).start();
            ivWalk.animate().scaleX(1f).scaleY(1f).setDuration(ANIM_DURATION).start();
        });

        ivWalk.setOnClickListener((v)-> {
            AppPreferences.putInt("run_mode", 2);
            ivWalk.animate().scaleX(1.2f).scaleY(1.2f).setDuration(ANIM_DURATION).start();
            ivRide.animate().scaleX(1f).scaleY(1f).setDuration(ANIM_DURATION).start();
        });

        tv_confirm.setOnClickListener((v)-> {
            // No mode is passed here; the home screen relies on the run_mode value already stored
            // by the icon taps.
            AppUIHelper.showHomeActivity(mContext);
            onBackPressed();
        });

        tv_cancel.setOnClickListener((v)-> onBackPressed());

        DevShapeUtils.shape(GradientDrawable.RECTANGLE)
                .radius(50)
                .solid(R.color.white)
                .into(tv_confirm);

        // Ride mode is selected by default
        ivRide.postDelayed(new Runnable() {
            @Override
            public void run() {
                // performClick runs the ride listener above, so it also writes run_mode 1 and
                // would override a walk tap made in the first 500 ms.
                ivRide.performClick();
            }
        }, 500);
    }

    @Override
    protected void loadData() {
        super.loadData();
    }

    @Override
    protected boolean isCanBack() {
        return false;
    }
}
