/*
 * Binds visit record entities into expandable rows. Each bind restores the row's expanded state
 * and arrow angle from the entity, sets a coloured tag and the address by the way of visiting, and
 * picks the header and contact rows by the isCust flag. Tapping the header toggles the layout,
 * writes the new state back to the entity and asks the adapter to rebind the row, so the entity,
 * not the reused holder, keeps the state.
 */
package com.galdevex.libs.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.luliang.shapeutils.DevShapeUtils;
import com.galdevex.libs.R;
import com.galdevex.libs.base.BaseRecycleAdapter;
import com.galdevex.libs.base.BaseViewHolder;
import com.galdevex.libs.entity.VisitRecordStatEntity;
import com.galdevex.libs.utils.DateUtils;
import com.galdevex.libs.utils.StringUtils;
import com.galdevex.libs.widget.ExpandableLayout;

public class VisitStatRecyclerAdapter extends BaseRecycleAdapter<VisitRecordStatEntity> {
    /**
     * When true, the header shows the visit date and the phone row is hidden. When false, the
     * header shows the customer name, and the phone and upload rows depend on custKind.
     */
    private boolean isCust = false;

    public VisitStatRecyclerAdapter(Context context, int layout) {
        super(context, layout);
    }

    public VisitStatRecyclerAdapter(Context context, int layout, boolean isCust) {
        super(context, layout);
        this.isCust = isCust;
    }

    @Override
    protected BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Always inflates item_visit_stat_list, whatever layout id was given to the constructor.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_visit_stat_list, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(BaseViewHolder baseViewHolder, final VisitRecordStatEntity entity, final int position) {
        final ViewHolder viewHolder = (ViewHolder) baseViewHolder;
        // Holders are reused between entities, so expansion and arrow angle are set from the
        // entity on every bind.
        viewHolder.expandablelayout.setExpanded(entity.isExpand(), true);
        // Both views carry the holder as their tag, so the click listener can reach it from the
        // clicked view.
        viewHolder.expandablelayout.setTag(viewHolder);
        viewHolder.headerFL.setTag(viewHolder);
        if (entity.isExpand()) {
            viewHolder.arrowIV.setRotation(90);
        } else {
            viewHolder.arrowIV.setRotation(0);
        }
        viewHolder.headerFL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewHolder holder = (ViewHolder) v.getTag();
                boolean isExpanded = holder.expandablelayout.toggleExpansion();
                // The stored flag is the toggle result XOR the old flag, true when exactly one of
                // them is true. If the toggle returns true and the entity held false, true is
                // stored; if the entity held true, false is stored.
                entity.setExpand(isExpanded != entity.isExpand());
                UIHelper.setupArrowIV(holder.arrowIV, entity.isExpand());
                // Rebinding applies the stored state again, including the static arrow angle of 90
                // or 0 degrees.
                notifyItemChanged(position);
            }
        });
        // Three visit codes get their own label and tag colours. Only FIELD_INVESTIGATION shows
        // the address row.
        if ("WECHAT_VISIT".equals(entity.getWayOfVisiting())) {
            viewHolder.headerTagTV.setText("微信拜访");
            viewHolder.addressLL.setVisibility(View.GONE);
            DevShapeUtils.shape(0).solid(R.color.credit_status_green_alpha).radius(10).into(viewHolder.headerTagTV);
            viewHolder.headerTagTV.setTextColor(mContext.getResources().getColor(R.color.credit_status_green));
        } else if ("FIELD_INVESTIGATION".equals(entity.getWayOfVisiting())) {
            viewHolder.addressLL.setVisibility(View.VISIBLE);
            viewHolder.headerTagTV.setText("实地调查");
            DevShapeUtils.shape(0).solid(R.color.home_stat_header_incoming).radius(10).into(viewHolder.headerTagTV);
            viewHolder.headerTagTV.setTextColor(mContext.getResources().getColor(R.color.button_bg));
            String address = StringUtils.showEmpty(entity.getProvince())
                    + StringUtils.showEmpty(entity.getCity())
                    + StringUtils.showEmpty(entity.getCounty());
            // The region is province, city and county joined. If the full address already contains
            // it, the address is shown alone; otherwise the region goes in front. With region AB,
            // address AB Road 1 shows AB Road 1 and address Road 1 shows ABRoad 1. getAddress must
            // not be null here.
            if (entity.getAddress().length() >= address.length() && entity.getAddress().contains(address)) {
                viewHolder.visitAddressTV.setText(entity.getAddress());
            } else {
                viewHolder.visitAddressTV.setText(address + entity.getAddress());
            }
        } else if ("TELEPHONE_VISIT".equals(entity.getWayOfVisiting())) {
            viewHolder.addressLL.setVisibility(View.GONE);
            viewHolder.headerTagTV.setText("电话拜访");
            DevShapeUtils.shape(0).solid(R.color.credit_status_orange_alpha).radius(10).into(viewHolder.headerTagTV);
            viewHolder.headerTagTV.setTextColor(mContext.getResources().getColor(R.color.credit_status_orange));
        } else {
            viewHolder.addressLL.setVisibility(View.GONE);
        }
        //创建人
        viewHolder.createNameTV.setText("创建人：" + entity.getCreateName());

        if (isCust) {
            viewHolder.mobilePhoneLL.setVisibility(View.GONE);
            viewHolder.headerTV.setText(DateUtils.formatDate(entity.getVisitDateTime(), "yyyy/MM/dd"));
            viewHolder.uploadLL.setVisibility(View.VISIBLE);
        } else {
            // A SYSTEM customer hides the phone row but still sets its text and shows the upload
            // row. Any other kind shows the phone row and hides upload.
            if (!StringUtils.isEmpty(entity.getCustKind()) && "SYSTEM".equals(entity.getCustKind())) {
                viewHolder.mobilePhoneLL.setVisibility(View.GONE);
                viewHolder.mobilePhoneTV.setText(entity.getMobilePhone());
                viewHolder.uploadLL.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mobilePhoneLL.setVisibility(View.VISIBLE);
                viewHolder.mobilePhoneTV.setText(entity.getMobilePhone());
                viewHolder.uploadLL.setVisibility(View.GONE);
            }
            viewHolder.headerTV.setText(entity.getCustName());
        }
        viewHolder.visitTimeTV.setText(DateUtils.formatDate(entity.getVisitDateTime(), "yyyy/MM/dd"));
        viewHolder.valueCustTV.setText(entity.getCustEvaluateDesc());
        viewHolder.visitTargetTV.setText(entity.getVisitPurposeDesc());
        viewHolder.visitDescTV.setText(entity.getVisitSituation());
        // The attachment count is followed by the unit 张.
        viewHolder.photoTV.setText(entity.getNumberOfAttachment()+"张");
    }

    /**
     * Looks up each child view once when the row is inflated, so binding only reads these fields.
     */
    static class ViewHolder extends BaseViewHolder {
        FrameLayout headerFL;
        TextView headerTV, headerTagTV, createNameTV;
        ImageView arrowIV;
        TextView visitTimeTV,
                visitAddressTV, valueCustTV,
                visitTargetTV, photoTV, checkPhotoTV;
        TextView visitDescTV, mobilePhoneTV;
        ExpandableLayout expandablelayout;
        LinearLayout uploadLL, addressLL
                , mobilePhoneLL;

        ViewHolder(View itemView) {
            super(itemView);
            headerFL = (FrameLayout) itemView.findViewById(R.id.headerFL);
            headerTV = (TextView) itemView.findViewById(R.id.headerTV);
            headerTagTV = (TextView) itemView.findViewById(R.id.headerTagTV);
            arrowIV = (ImageView) itemView.findViewById(R.id.arrowIV);
            visitTimeTV = (TextView) itemView.findViewById(R.id.visitTimeTV);
            visitAddressTV = (TextView) itemView.findViewById(R.id.visitAddressTV);
            valueCustTV = (TextView) itemView.findViewById(R.id.valueCustTV);
            visitTargetTV = (TextView) itemView.findViewById(R.id.visitTargetTV);
            visitDescTV = (TextView) itemView.findViewById(R.id.visitDescTV);
            mobilePhoneTV = (TextView) itemView.findViewById(R.id.mobilePhoneTV);
            photoTV = (TextView) itemView.findViewById(R.id.photoTV);
            checkPhotoTV = (TextView) itemView.findViewById(R.id.checkPhotoTV);
            expandablelayout = (ExpandableLayout) itemView.findViewById(R.id.expandablelayout);
            uploadLL = (LinearLayout) itemView.findViewById(R.id.uploadLL);
            addressLL = (LinearLayout) itemView.findViewById(R.id.addressLL);
            mobilePhoneLL = (LinearLayout) itemView.findViewById(R.id.mobilePhoneLL);
            createNameTV = (TextView) itemView.findViewById(R.id.createNameTV);
        }
    }
}
