/*
 * Single-method callback that receives the clicked View so the caller can react to it.
 */
package com.galdevex.libs.listener;

import android.view.View;

/**
 * description: 时间选择器－确定按钮点击事件  回调
 */

public interface TimePickerOKClickListener {
	void onClick(View view);
}
