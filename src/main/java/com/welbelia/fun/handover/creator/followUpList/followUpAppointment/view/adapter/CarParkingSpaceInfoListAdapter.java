/*
 * Shows a list of car parking spaces, each row labelled with its floor and space number. Tapping a
 * row opens a full-size preview of that space's floor plan image. Rows are built by the RemarkVh
 * holder and filled from the list given to the constructor. That same list is read again when a
 * row is clicked, so the label and the floor plan always come from the same list.
 */
package com.welbelia.fun.handover.creator.followUpList.followUpAppointment.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.RemarkBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.FoaParkingPlaceBean;
import com.welbelia.mainland.publibs.imagemodule.ImageModule;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

import java.util.ArrayList;

public class CarParkingSpaceInfoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the caller's list itself, not a copy. Item count, binding and click lookups all index
     * into it, so it must be non-null, and later changes to it only show once the adapter is
     * notified.
     */
    private final ArrayList<FoaParkingPlaceBean> mCarParkingSpaceInfo;
    private LayoutInflater mLayoutInflater;
    private Context mContext;

    /**
     * The inflater builds every row in onCreateViewHolder, and the context is what the image
     * preview page is opened from.
     */
    public CarParkingSpaceInfoListAdapter(Context context, LayoutInflater layoutInflater,ArrayList<FoaParkingPlaceBean> carParkingSpaceInfo) {
        mCarParkingSpaceInfo = carParkingSpaceInfo;
        mLayoutInflater=layoutInflater;
        mContext = context;
    }

    @Override
    public int getItemCount() {
        return mCarParkingSpaceInfo.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns RemarkVh.
        RemarkVh vh = (RemarkVh) holder;
        FoaParkingPlaceBean bean = mCarParkingSpaceInfo.get(position);
        // The floor and space number are joined with one space, for example floor "B1" and space
        // "23" give "B1 23". A null part prints as "null" through string concatenation.
        vh.nameText.setText(bean.getCarParkingFloor()+" "+bean.getSpaceNo());
        vh.itemView.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();
                // The position is read at click time rather than captured at bind time, because
                // rows may have shifted since binding. It is NO_POSITION while a layout update is
                // pending, and the click is then ignored.
                int adapterPosition = vh.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                FoaParkingPlaceBean bean1 = mCarParkingSpaceInfo.get(adapterPosition);

                // The preview takes a list, so a one-element list opened at index 0 shows only
                // this space's plan, at original size.
                ArrayList<String> images = new ArrayList<>();
                String carParkingSpaceFloorPlan = bean1.getCarParkingSpaceFloorPlan();
                images.add(carParkingSpaceFloorPlan);
                /**打开查看单张图片**/
                ImageModule.getInstance()
                        .setShowOriginalImage(true)
                        .showMultiImagePreviewPage(mContext,images,  0);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RemarkVh.create(mLayoutInflater, parent);
    }

    public static class RemarkVh extends RecyclerView.ViewHolder {
        TextView nameText;
        ImageView icon;

        /**
         * Looks up the label and icon views once per inflated row, so binding does not search the
         * view tree again.
         */
        public RemarkVh(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.nameTv_hoa_item_car_park_space_info);
            icon = (ImageView)itemView.findViewById(R.id.iv_hoa_item_car_park_space_info);
        }

        public static RemarkVh create(LayoutInflater inflater, ViewGroup parent) {

            return newHolder(inflater, parent);
        }

        private static RemarkVh newHolder(LayoutInflater inflater, ViewGroup parent) {

            // Passing false for attachToRoot lets RecyclerView add the row itself, while parent
            // still supplies the layout params.
            return new RemarkVh(inflater.inflate(com.newworld.R.layout.fua_creator_item_car_park_space_info, parent, false));  //这个item的布局
        }

        public void bindTo(RemarkBean bean) {

        }
    }
}
