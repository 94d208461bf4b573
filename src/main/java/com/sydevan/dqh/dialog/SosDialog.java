/*
 * Gathers a phone number and a message in a full-width, untitled popup and passes both to a
 * MessageSubmitListener when the send button is tapped. Views are bound in onCreateView and
 * released in onDestroyView, while the single shared instance holds the listener until onDestroy.
 * Nothing in this code closes the popup, and touches outside do not cancel it, so the host
 * dismisses it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.luliang.shapeutils.DevShapeUtils;
import com.galdevex.libs.widget.ClearEditText;
import com.sydevan.dqh.R;

public class SosDialog extends DialogFragment {

    private LinearLayout hideLL;

    private TextView  sendTV;

    private ClearEditText phoneET;
    private ClearEditText detailET;

    private MessageSubmitListener messageSubmitListener;

    /**
     * Created on the first getInstance call and shared by every caller.
     */
    static class InstanceHolder {
        private static SosDialog instance = new SosDialog();
    }

    public static SosDialog getInstance() {
        return InstanceHolder.instance;
    }

    public void setMessageSubmitListener(MessageSubmitListener listener) {
        messageSubmitListener = listener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideLL = null;
        sendTV = null;
        phoneET = null;
        detailET = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared here rather than in onDestroyView, so the listener survives a view rebuild but
        // not the fragment's destruction.
        messageSubmitListener = null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);

        Window w = getDialog().getWindow();
        View   v = inflater.inflate(R.layout.dialog_sos, (ViewGroup) w.findViewById(android.R.id.content), false);

        w.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // 设置弹窗宽高
        w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        sendTV = (TextView) v.findViewById(R.id.sendTV);
        detailET = (ClearEditText) v.findViewById(R.id.detailET);
        phoneET = (ClearEditText) v.findViewById(R.id.phoneET);
        hideLL = (LinearLayout) v.findViewById(R.id.hideLL);
        setListener();

        loadData();

        return v;
    }

    private void setListener() {
        sendTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both fields are trimmed and passed even when empty; checking them, and
                // dismissing the popup, is left to the listener.
                String phone  = phoneET.getText().toString().trim();
                String detail = detailET.getText().toString().trim();

                if (messageSubmitListener != null) {
                    messageSubmitListener.clickSubmit(phone, detail);
                }
            }
        });
    }

    private void loadData() {

        // Needs sendTV, so it runs after the views are found; it fills the send button's shape
        // with the green text color.
        DevShapeUtils.shape(0).solid(R.color.text_color_green).into(sendTV);
    }

    //==============================================回调区域=============================================

    public interface MessageSubmitListener {

        void clickSubmit(String phone, String detail);
    }
}
