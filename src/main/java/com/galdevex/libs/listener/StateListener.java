/*
 * Two callbacks with no arguments, reporting whether an operation succeeded or failed.
 */
package com.galdevex.libs.listener;

/**
 * description: 状态监听
 */

public interface StateListener {
	void onSuccess();

	void onFailed();
}
