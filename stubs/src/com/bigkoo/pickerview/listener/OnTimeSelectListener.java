/* Stand-in for the Android-PickerView library (com.bigkoo.pickerview): only the members this app calls. */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Told the chosen time when the user confirms the picker. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
