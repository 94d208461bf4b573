/*
 * Dialog fragment base that inflates the subclass's layout, then runs initView, loadData and
 * setListener in that order and returns the root view.
 */
package com.galdevex.libs.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.components.support.RxDialogFragment;

public class BaseDialogFragment extends RxDialogFragment {

    private View rootView;
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the layout root's own layout_ attributes are not applied.
        rootView = inflater.inflate(getLayout(), null);
        initView(rootView);
        loadData();
        setListener();
        return rootView;
    }

    protected int getLayout() {
        return 0;
    }

    protected void initView(View view) {
    }

    protected void setListener() {
    }

    protected void loadData() {
    }
}
