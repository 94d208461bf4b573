/*
 * Builds and immediately shows a date-only picker dialog with a custom layout whose finish and
 * cancel buttons close it. The two shorter overloads delegate to the four-argument method with
 * null button listeners. Each call creates a new picker, stores it in the shared static field and
 * returns it.
 */
package com.galdevex.libs.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.galdevex.libs.R;
import com.galdevex.libs.listener.TimePickerCancelClickListener;
import com.galdevex.libs.listener.TimePickerOKClickListener;

import java.util.Calendar;

/**
 * 时间选择控件帮助类
 */

public final class TimePickerHelper {

  /**
   * Holds the most recently built picker; each call replaces it. The button click handlers use
   * the picker built in their own call.
   */
  private static TimePickerView pvCustomTime;

  /**
   * Neither button gets an extra callback here; the date still reaches `onTimeSelectListener` when
   * the finish button is pressed.
   */
  public static TimePickerView initCustomTimePicker(Context context, final TimePickerView
          .OnTimeSelectListener onTimeSelectListener) {
    return initCustomTimePicker(context, onTimeSelectListener, null, null);
  }

  /**
   * Only the finish button gets an extra callback; cancel just dismisses.
   */
  public static TimePickerView initCustomTimePicker(Context context, final TimePickerView
          .OnTimeSelectListener onTimeSelectListener, final TimePickerOKClickListener okClickListener) {
    return initCustomTimePicker(context, onTimeSelectListener, okClickListener, null);
  }

  public static TimePickerView initCustomTimePicker(Context context, final TimePickerView
          .OnTimeSelectListener onTimeSelectListener, final TimePickerOKClickListener
          okClickListener,
      final TimePickerCancelClickListener cancelClickListener) {
    /*
     * 注意事项：
     * 因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
     * setRangDate方法控制起始终止时间。
     */
    Calendar selectedDate = Calendar.getInstance();//系统当前时间
    // `set(year, month, day)` changes only those fields. With month 0 as January, the range is 1
    // Jan 2014 to 1 Jan 2027, and both ends keep the current time of day.
    Calendar startDate = Calendar.getInstance();
    startDate.set(2014,0,1);
    Calendar endDate = Calendar.getInstance();
    endDate.set(2027,0,1);
    //时间选择器 ，自定义布局
    final TimePickerView[] picker = new TimePickerView[1];

    pvCustomTime = new TimePickerView.Builder(context, onTimeSelectListener)
        .setDividerColor(Color.parseColor("#EBEBEB"))
        .setDate(selectedDate)
        .setRangDate(startDate, endDate)
        .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
          @Override
          public void customLayout(final View v) {
            final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
            final TextView cancelTV = (TextView) v.findViewById(R.id.cancelTV);

            tvFinish.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                // `returnData` hands the currently shown date to `onTimeSelectListener`, then the
                // dialog is closed. The optional OK callback runs last.
                picker[0].returnData();
                picker[0].dismiss();
                // The null check lets the shorter overloads pass null for the OK callback.
                if (okClickListener != null){
                  okClickListener.onClick(view);
                }
              }
            });

            cancelTV.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                picker[0].dismiss();
                // The cancel path only dismisses: no date is delivered to `onTimeSelectListener`.
                if (cancelClickListener != null){
                  cancelClickListener.onClick(view);
                }
              }
            });
          }
        })
        .setBackgroundId(Color.parseColor("#007f7f7f")) //设置外部遮罩颜色
        .setType(new boolean[]{true, true, true, false, false, false})
        .isCenterLabel(false)
        .build();

    // This must be filled before any button can be clicked. Because `show()` comes only after this
    // assignment, the handlers never see an empty slot.
    picker[0] = pvCustomTime;
    // Callers receive a picker that is already visible; they do not need to call `show()`
    // themselves.
    pvCustomTime.show();
    return pvCustomTime;
  }
}
