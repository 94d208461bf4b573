/*
 * Single-method callback that receives the clicked View so the caller can react to it.
 */
package com.galdevex.libs.listener;

import android.view.View;

/**
 * description: 时间选择器－取消按钮点击事件  回调
 */

public interface TimePickerCancelClickListener {
	void onClick(View view);
}
