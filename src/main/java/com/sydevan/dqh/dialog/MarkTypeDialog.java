/*
 * Lets the user pick any number of mark types from a three-column grid and returns the picked
 * values as one comma-separated string. Items come in through refreshData, which works only after
 * onCreateView has built the adapter; tapping an item flips its selected flag in place. Confirm
 * closes the popup and, if a listener is set, joins the values of the selected items in list
 * order; the close image just dismisses. The adapter is dropped in onDestroyView and the listener
 * in onDestroy, so both must be provided again for a new lifecycle.
 */
package com.sydevan.dqh.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdevex.libs.base.BaseRecycleAdapter;
import com.galdevex.libs.utils.StringUtils;
import com.sydevan.dqh.R;
import com.sydevan.dqh.entity.MarkTypeEntity;
import com.sydevan.dqh.mvp.ui.adapter.MarkTypeAdapter;

import java.util.List;

public class MarkTypeDialog extends DialogFragment {

    private MarkTypeAdapter  adapter;
    private onConfirmListener onConfirmListener;

    /**
     * Single shared instance, created on the first getInstance call.
     */
    static class InstanceHolder {
        private static MarkTypeDialog instance = new MarkTypeDialog();
    }

    public static MarkTypeDialog getInstance() {
        return InstanceHolder.instance;
    }

    public void setOnConfirmListener(onConfirmListener listener) {
        this.onConfirmListener = listener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        adapter = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onConfirmListener = null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);

        Window window = getDialog().getWindow();
        View v        = inflater.inflate(R.layout.dialog_mark_type, (ViewGroup) window.findViewById(android.R.id.content), false);

        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // 设置弹窗宽高
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        ImageView    closeIV   = (ImageView) v.findViewById(R.id.iv_close);
        TextView     confirmTV = (TextView) v.findViewById(R.id.tv_confirm);
        RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new MarkTypeAdapter(getContext(), 0);
        recyclerView.setAdapter(adapter);

        // Selection state lives on the entities themselves, so it lasts as long as the adapter
        // holds those objects; only the tapped row is redrawn.
        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long id) {
                MarkTypeEntity entity = adapter.getItem(position);
                entity.setSelected(!entity.isSelected());
                adapter.notifyItemChanged(position);
            }
        });

        closeIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        confirmTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // With no listener or no items, confirm only closes the popup.
                if (onConfirmListener == null) return;
                List<MarkTypeEntity> list = adapter.getItems();
                if (list == null || list.isEmpty()) {
                    return;
                }
                StringBuilder txt       = new StringBuilder("");
                int           size      = list.size();
                MarkTypeEntity entity;
                for (int i = 0; i < size; i++) {
                    entity = list.get(i);
                    if (entity.isSelected()) {
                        // The first selected value is appended bare and each later one gets a
                        // leading comma; for items A selected, B not, C selected the result is
                        // "A,C".
                        if (StringUtils.isEmpty(txt.toString())) {
                            txt.append(entity.getValue());
                        } else {
                            txt.append(",").append(entity.getValue());
                        }
                    }
                }
                // When nothing is selected the listener is still called, with an empty string.
                onConfirmListener.confirm(txt.toString());
            }
        });

        return v;
    }

    public void refreshData(List<MarkTypeEntity> list) {
        // Ignored before the view exists or after onDestroyView, and for null or empty lists; the
        // adapter decides how new items combine with current ones.
        if (adapter == null || list == null || list.isEmpty()) return;
        adapter.addAll(list);
    }

    //==============================================回调区域=============================================

    public interface onConfirmListener {
        void confirm(String type);
    }
}
