/*
 * Two lifecycle hooks, start and destroy, which BasePresenter implements.
 */
package com.galdevex.libs.mvp.presenter;

public interface presenter {
	void onStart();
	void onDestroy();
}
