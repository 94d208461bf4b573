/* Stand-in for the Android-PickerView library (com.bigkoo.pickerview): only the members this app calls. */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * A dialog with a platform DatePicker (when year, month or day is shown) and TimePicker (when
 * hour or minute is shown). "确定" hands the chosen time (seconds 0) to the listener.
 */
public class TimePickerView {
    private final Context mContext;
    private final OnTimeSelectListener mListener;
    private final boolean[] mType;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type) {
        this.mContext = context;
        this.mListener = listener;
        this.mType = type;
    }

    public void show() {
        final LinearLayout content = new LinearLayout(mContext);
        content.setOrientation(LinearLayout.VERTICAL);
        final DatePicker datePicker = new DatePicker(mContext);
        final TimePicker timePicker = new TimePicker(mContext);
        timePicker.setIs24HourView(true);
        if (mType[0] || mType[1] || mType[2]) {
            content.addView(datePicker);
        }
        if (mType[3] || mType[4]) {
            content.addView(timePicker);
        }
        new AlertDialog.Builder(mContext)
                .setView(content)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Calendar calendar = Calendar.getInstance();
                        // type[5] is ignored: no second wheel is shown and seconds are always 0;
                        // the library shows one when asked.
                        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                                timePicker.getCurrentHour(), timePicker.getCurrentMinute(), 0);
                        calendar.set(Calendar.MILLISECOND, 0);
                        mListener.onTimeSelect(calendar.getTime(), content);
                    }
                })
                .show();
    }
}
