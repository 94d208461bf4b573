/*
 * Shows a full-width, untitled popup that tells the user how many points they received, and it
 * closes only through its cancel image. The host sets the amount with setIntegral on the shared
 * instance before showing it, because onCreateView reads the field once when it builds the text.
 */
package com.sydevan.dqh.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydevan.dqh.R;

public class CycleIntegralDialog extends DialogFragment {

    private ImageView cancelIV;
    private String    integral;

    public void setIntegral(String text) {
        integral = text;
    }

    /**
     * The single instance is created when getInstance first loads this nested class, so every
     * caller shares one fragment and its integral value.
     */
    static class InstanceHolder {
        private static CycleIntegralDialog instance = new CycleIntegralDialog();
    }

    public static CycleIntegralDialog getInstance() {
        return InstanceHolder.instance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);

        Window window = getDialog().getWindow();
        View v        = inflater.inflate(R.layout.dialog_cycle_integral, (ViewGroup) window.findViewById(android.R.id.content), false);

        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // 设置弹窗宽高
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        cancelIV = (ImageView) v.findViewById(R.id.cancelIV);

        TextView textView = (TextView) v.findViewById(R.id.integralTV);
        // A null integral is formatted as the text "null"; setIntegral("20") puts 20 into the
        // fixed message.
        textView.setText(String.format("您已经获得%s个乐活币", integral));

        setListener();

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view reference here, and the next onCreateView binds the new image again.
        cancelIV = null;
    }

    private void setListener() {
        cancelIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
