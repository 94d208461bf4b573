/*
 * Callback interface with success and failure notifications plus an integer progress percent.
 */
package com.galdevex.libs.widget.photo;

public interface ImageDownloadListener {
	void onSuccess();
	void onFailure();
	void onUpdate(int percent);
}
