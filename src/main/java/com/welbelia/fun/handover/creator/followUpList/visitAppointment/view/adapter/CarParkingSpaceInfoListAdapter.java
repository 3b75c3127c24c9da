/*
 * Shows a list of parking places, one row each with the floor and space number, and tapping a row
 * opens a preview of that place's floor plan image. The adapter keeps the list it is given and
 * reads it on every bind, count and click. As a result, rows, item count and click targets all
 * follow what that list holds at the time. Each row uses one holder type, RemarkVh, which inflates
 * the row layout and keeps its views.
 */
package com.welbelia.fun.handover.creator.followUpList.visitAppointment.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.RemarkBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.VaParkingPlaceBean;
import com.welbelia.mainland.publibs.imagemodule.ImageModule;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

import java.util.ArrayList;

/*
 * 当前界面的作用：
 *   车位信息列表，点击条目预览车位楼层平面图
 * */
public class CarParkingSpaceInfoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Stored as passed in, not copied, so the caller's later changes show here. Any such change
     * should be followed by a RecyclerView notify call so that the rows and getItemCount stay in
     * step.
     */
    private final ArrayList<VaParkingPlaceBean> mCarParkingSpaceInfo;

    // 构造方法
    public CarParkingSpaceInfoListAdapter(Context context,
                                          LayoutInflater layoutInflater,
                                          ArrayList<VaParkingPlaceBean> mCarParkingSpaceInfo) {
        this.mCarParkingSpaceInfo = mCarParkingSpaceInfo;
        this.mLayoutInflater = layoutInflater;
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType is ignored, so every row gets the same holder and layout.
        return RemarkVh.createHolder(mLayoutInflater, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns RemarkVh.
        RemarkVh remarkVh = (RemarkVh) holder;

        // 1、得到车位信息Bean
        VaParkingPlaceBean carParkingSpaceInfoBean = mCarParkingSpaceInfo.get(position);

        // 2.1、显示车位名text
        String carParkingFloor = carParkingSpaceInfoBean.getCarParkingFloor();
        String spaceNo = carParkingSpaceInfoBean.getSpaceNo();
        // Floor and space number are joined by one space, so "B1" and "23" become "B1 23". Because
        // this is Java string concatenation, a null part prints as "null".
        String parkingSpaceName = carParkingFloor + " " + spaceNo;
        remarkVh.parkingSpaceTv.setText(parkingSpaceName);




        // A new listener is set on every bind and replaces the one left from the row's earlier
        // use.
        remarkVh.itemView.setOnClickListener(new OnDebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                super.showMethodPathInLogCat();

                // 1、得到车位信息Bean
                int position = remarkVh.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                VaParkingPlaceBean carParkingSpaceInfoBean = mCarParkingSpaceInfo.get(position);

                String carParkingSpaceFloorPlan = carParkingSpaceInfoBean.getCarParkingSpaceFloorPlan();

                // The preview takes a list, so the single plan is wrapped and shown starting at
                // index 0.
                ArrayList<String> imagesList = new ArrayList<>();
                imagesList.add(carParkingSpaceFloorPlan);

                // 只弹出图片预览界面，不显示删除图片功能
                ImageModule.getInstance()
                        .setShowOriginalImage(true)
                        .showMultiImagePreviewPage(mContext, imagesList, 0);

            }
        });

    }

    @Override
    public int getItemCount() {
        return mCarParkingSpaceInfo.size();
    }

    public static class RemarkVh extends RecyclerView.ViewHolder {
        TextView parkingSpaceTv;
        ImageView floorPlanIv;

        public static RemarkVh createHolder(LayoutInflater layoutInflater, ViewGroup parent) {
            return newHolder(layoutInflater, parent);
        }

        private static RemarkVh newHolder(LayoutInflater layoutInflater, ViewGroup parent) {
            return new RemarkVh(layoutInflater.inflate(R.layout.fua_creator_item_car_park_space_info, parent, false));
        }

        public RemarkVh(View itemView) {
            super(itemView);

            parkingSpaceTv = itemView.findViewById(R.id.nameTv_hoa_item_car_park_space_info);
            floorPlanIv = itemView.findViewById(R.id.iv_hoa_item_car_park_space_info);
        }


        public void bindTo(RemarkBean remarkBean) {

        }
    }
}
