/*
 * Asks for a body weight and a gender in a full-width, untitled popup and reports them through a
 * MessageSubmitListener. The gender spinner is filled from the list array and copies the chosen
 * entry into value, which the send handler reads later. The send handler checks the input, maps
 * the gender to a code and calls clickSubmit without closing the popup, while the cancel image
 * closes it and calls cancel. View fields live from onCreateView to onDestroyView, and the
 * listener until onDestroy on the shared single instance.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.luliang.shapeutils.DevShapeUtils;
import com.galdevex.libs.utils.StringUtils;
import com.galdevex.libs.widget.ClearEditText;
import com.sydevan.dqh.MyApplication;
import com.sydevan.dqh.R;

public class WeightSubmitDialog extends DialogFragment {

    private TextView  sendTV;
    private ImageView cancelIV;
    private Spinner   spinner;

    private ClearEditText weightET;

    private MessageSubmitListener messageSubmitListener;

    /**
     * The first getInstance call creates the one shared fragment.
     */
    static class InstanceHolder {
        private static WeightSubmitDialog instance = new WeightSubmitDialog();
    }

    public static WeightSubmitDialog getInstance() {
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
        spinner = null;
        weightET = null;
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
        View   v      = inflater.inflate(R.layout.dialog_weight_submit, (ViewGroup) window.findViewById(android.R.id.content), false);

        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // 设置弹窗宽高
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        sendTV = (TextView) v.findViewById(R.id.sendTV);
        weightET = (ClearEditText) v.findViewById(R.id.weightET);
        spinner = (Spinner) v.findViewById(R.id.spinner);
        cancelIV = (ImageView) v.findViewById(R.id.cancelIV);

        setListener();

        loadData();

        return v;
    }

    private void setListener() {
        sendTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String weight = weightET.getText().toString().trim();
                // Input checks run in order and stop at the first failure with a toast, so the
                // weight is only checked once a gender is present.
                if (StringUtils.isEmpty(value)) {
                    MyApplication.showToast("请先选择性别！");
                    return;
                }
                if (StringUtils.isEmpty(weight)) {
                    MyApplication.showToast("请先输入体重");
                    return;
                }

                int gender;
                // The gender code is 1 for the first spinner entry and 2 for anything else;
                // choosing position 1 and typing 65 sends clickSubmit("65", "2").
                if ("男".equals(value)) {
                    gender = 1;
                } else {
                    gender = 2;
                }

                if (messageSubmitListener != null) {
                    messageSubmitListener.clickSubmit(weight,gender+"");
                }
            }
        });
        cancelIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before telling the listener, unlike send, which leaves the popup open.
                dismiss();
                if (messageSubmitListener != null) {
                    messageSubmitListener.cancel();
                }
            }
        });

    }

    /**
     * Starts as the first spinner entry, matching the spinner's initial selection; field
     * initializers run at construction, before any lifecycle method can read it.
     */
    private String value = "男";

    private void loadData() {
        DevShapeUtils.shape(0).solid(R.color.text_color_green).into(sendTV);

        // The adapter shows the entries of list in array order, so a spinner position indexes list
        // directly.
        ArrayAdapter adapter = new ArrayAdapter(getContext(), R.layout.custom_spiner_text_item, list);
        spinner.setAdapter(adapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                value = list[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Declared after the code that uses it but initialized during construction, before loadData
     * runs. The order of its entries fixes the gender codes sent on submit.
     */
    private final String[] list = {"男", "女",};

    //==============================================回调区域=============================================

    public interface MessageSubmitListener {
        void clickSubmit(String weight,String gender);
        void cancel();
    }
}
