/*
 * Collects a free-text message in a full-width, untitled popup and hands it to a
 * MessageSubmitListener. The shared instance keeps view references only between onCreateView and
 * onDestroyView, while the listener lives until onDestroy, so a host must set the listener again
 * after the fragment is destroyed. The send button reports the trimmed text without closing the
 * popup; the cancel image closes it and still reports a fixed default text.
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

import com.luliang.shapeutils.DevShapeUtils;
import com.galdevex.libs.widget.ClearEditText;
import com.sydevan.dqh.R;

public class CycleSubmitDialog extends DialogFragment {

    private TextView  sendTV;
    private ImageView cancelIV;

    private ClearEditText detailET;

    private MessageSubmitListener messageSubmitListener;

    /**
     * Created on the first getInstance call; all callers share this one fragment, its listener
     * included.
     */
    static class InstanceHolder {
        private static CycleSubmitDialog instance = new CycleSubmitDialog();
    }

    public static CycleSubmitDialog getInstance() {
        return InstanceHolder.instance;
    }

    public void setMessageSubmitListener(MessageSubmitListener listener) {
        messageSubmitListener = listener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        sendTV = null;
        cancelIV = null;
        detailET = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        messageSubmitListener = null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);

        Window window = getDialog().getWindow();
        // The window content view is passed only for layout parameters; attachToRoot false leaves
        // adding the view to the fragment.
        View v        = inflater.inflate(R.layout.dialog_cycle_submit, (ViewGroup) window.findViewById(android.R.id.content), false);

        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // 设置弹窗宽高
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        sendTV = (TextView) v.findViewById(R.id.sendTV);
        detailET = (ClearEditText) v.findViewById(R.id.detailET);
        cancelIV = (ImageView) v.findViewById(R.id.cancelIV);

        setListener();

        loadData();

        return v;
    }

    private void setListener() {
        sendTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Trimmed input is passed even when empty, and the popup stays open, so the
                // listener decides whether to dismiss.
                String detail = detailET.getText().toString().trim();

                if (messageSubmitListener != null) {
                    messageSubmitListener.clickSubmit(detail);
                }
            }
        });
        cancelIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then reports the fixed text as the detail, so a listener cannot
                // tell a cancel from a send of that same text.
                dismiss();
                if (messageSubmitListener != null) {
                    messageSubmitListener.clickSubmit("路线愉快");
                }
            }
        });
    }

    private void loadData() {
        // Runs after the views are bound because it needs sendTV; it fills the send button's shape
        // with the green text color.
        DevShapeUtils.shape(0).solid(R.color.text_color_green).into(sendTV);
    }

    //==============================================回调区域=============================================

    public interface MessageSubmitListener {

        void clickSubmit(String detail);
    }
}
