package com.galdevex.libs.widget.numberprogressbar;

/**
 * 
 * @ClassName: OnProgressBarListener 
 * @Description: 进度回调
 *
 */
public interface OnProgressBarListener {
	void onProgressChange(int current, int max);
}
