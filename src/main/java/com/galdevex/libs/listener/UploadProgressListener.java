/*
 * Reports the bytes sent so far and the total, with a flag on the last report.
 */
package com.galdevex.libs.listener;

/**
 * description: 上传文件监听器
 */

public interface UploadProgressListener {
	void onProgress(long currentBytes, long totalBytes, boolean done);
}
