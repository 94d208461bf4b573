/*
 * Shows an untitled loading popup whose image runs the tips animation at a constant rate. It keeps
 * no fields or callbacks, so a host only shows and dismisses the single instance from getInstance.
 */
package com.sydevan.dqh.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.sydevan.dqh.R;

public class LoadDialog extends DialogFragment {

    static class InstanceHolder {
        private static LoadDialog instance = new LoadDialog();
    }

    public static LoadDialog getInstance() {
        return InstanceHolder.instance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);

        // Passes container as root with attachment, unlike the sibling dialogs; when container is
        // null the inflated layout itself is returned.
        View v = inflater.inflate(R.layout.load, container);
        // 加载动画
        Animation animation = AnimationUtils.loadAnimation(v.getContext(), R.anim.tips);
        // 使用ImageView显示动画
        animation.setInterpolator(new LinearInterpolator());
        ImageView imageView = (ImageView) v.findViewById(R.id.iv_load);
        imageView.setAnimation(animation);

        return v;
    }
}
