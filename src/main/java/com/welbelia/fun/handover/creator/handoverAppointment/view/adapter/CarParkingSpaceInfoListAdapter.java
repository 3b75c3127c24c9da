/*
 * Shows one row per HoaParkingPlaceBean in the list given to the constructor, labelling each row
 * with the floor and space number. Tapping a row opens a full-screen preview of that entry's
 * floor-plan image through ImageModule. The constructor keeps the caller's list itself rather than
 * a copy, so the caller must tell the adapter when that list changes. Every row uses the nested
 * RemarkVh holder, which looks up its views once when it is created.
 */
package com.welbelia.fun.handover.creator.handoverAppointment.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.RemarkBean;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaParkingPlaceBean;
import com.welbelia.mainland.publibs.imagemodule.ImageModule;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

import java.util.ArrayList;

public class CarParkingSpaceInfoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ArrayList<HoaParkingPlaceBean> mCarParkingSpaceInfo;
    private LayoutInflater mLayoutInflater;
    private Context mContext;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is ignored and every row gets a RemarkVh; onBindViewHolder casts to
        // RemarkVh and depends on this.
        return RemarkVh.create(mLayoutInflater, parent);
    }

    public CarParkingSpaceInfoListAdapter(Context context,
                                          LayoutInflater layoutInflater,
                                          ArrayList<HoaParkingPlaceBean> carParkingSpaceInfo) {
        mCarParkingSpaceInfo = carParkingSpaceInfo;
        mLayoutInflater = layoutInflater;
        mContext = context;
    }

    @Override
    public int getItemCount() {
        return mCarParkingSpaceInfo.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int i) {
        RemarkVh vh = (RemarkVh) holder;
        final HoaParkingPlaceBean data = mCarParkingSpaceInfo.get(i);
        // Floor "B1" and space "23" give "B1 23"; a null from either getter is printed as "null"
        // by string concatenation.
        vh.nameTv.setText(data.getCarParkingFloor() + " " + data.getSpaceNo());
        final RemarkVh vh2 = vh;
        vh.itemView.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                super.showMethodPathInLogCat();
                // The position is read when the click happens, not taken from i, because rows may
                // have moved since binding. NO_POSITION means the holder is being removed or a
                // data change is still pending, so the click is ignored.
                int adapterPosition = vh2.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                HoaParkingPlaceBean bean = mCarParkingSpaceInfo.get(adapterPosition);
                // show pic
                ArrayList<String> imgUrls = new ArrayList<>();
                // The list holds a single URL, so the preview always opens at index 0 with exactly
                // one image.
                imgUrls.add(bean.getCarParkingSpaceFloorPlan());
                ImageModule.getInstance().setShowOriginalImage(true).showMultiImagePreviewPage(mContext, imgUrls, 0);
            }
        });
    }

    public static class RemarkVh extends RecyclerView.ViewHolder {
        TextView nameTv;
        ImageView iconIv;

        public RemarkVh(View itemView) {
            super(itemView);
            nameTv = (TextView) itemView.findViewById(R.id.nameTv_hoa_item_car_park_space_info);
            iconIv = (ImageView) itemView.findViewById(R.id.iv_hoa_item_car_park_space_info);
        }

        public static RemarkVh create(LayoutInflater inflater, ViewGroup parent) {
            return newHolder(inflater, parent);
        }

        public void bindTo(RemarkBean remarkBean) {

        }

        /**
         * The parent is passed so its layout params apply, and attachToRoot is false because
         * RecyclerView attaches the view itself.
         */
        private static RemarkVh newHolder(LayoutInflater inflater, ViewGroup parent) {
            return new RemarkVh(inflater.inflate(R.layout.hoa_creator_item_car_park_space_info, parent, false));
        }
    }
}
