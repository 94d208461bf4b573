/*
 * Holds two switches, screen light and voice, each backed by a boolean preference that defaults to
 * true. loadData sets the switches from the stored values. Each toggle stores the new value and
 * also posts it on RxBus, so other screens can react without reading the preferences again.
 */
package com.sydevan.dqh.mvp.ui.fragment.setting;

import android.view.View;

import com.galdevex.libs.app.AppPreferences;
import com.galdevex.libs.base.BaseFragment;
import com.galdevex.libs.di.component.AppComponent;
import com.galdevex.libs.utils.RxBus;
import com.galdevex.libs.widget.SwitchButton;
import com.sydevan.dqh.R;

public class CycleSettingFragment extends BaseFragment {
    private SwitchButton screenSB;
    private SwitchButton voiceSB;
    @Override
    protected void initView(View root) {
        super.initView(root);
        this.screenSB = (SwitchButton) root.findViewById(R.id.screenSB);
        this.voiceSB = (SwitchButton) root.findViewById(R.id.voiceSB);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Both keys default to true, so a fresh install shows both switches on.
        boolean lightOpen = AppPreferences.getBoolean("SCREEN_OPEN_LIGHT",true);
        boolean voiceOpen = AppPreferences.getBoolean("VOICE_OPEN",true);
        screenSB.setChecked(lightOpen);
        voiceSB.setChecked(voiceOpen);
    }

    @Override
    protected void setListener() {
        super.setListener();
        this.screenSB.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton button, boolean isChecked) {

                AppPreferences.putBoolean("SCREEN_OPEN_LIGHT",isChecked);
                // The bus tag is OPEN_SCREEN, which differs from the preference key, so
                // subscribers must listen for this tag.
                RxBus.get().post("OPEN_SCREEN",isChecked);
            }
        });

        this.voiceSB.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton button, boolean isChecked) {
                // Here the event is posted before the preference is written, so a subscriber
                // should use the posted value rather than read the preference back.
                RxBus.get().post("VOICE_OPEN",isChecked);
                AppPreferences.putBoolean("VOICE_OPEN",isChecked);

            }
        });

    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cycle_setting;
    }
}
