/*
 * Handles a delete tap on one row of the detail fragment's list: it asks for confirmation through
 * the presenter's cancelable dialog. On confirmation it removes from the fragment's offline matter
 * bean all images whose class id matches the row's class id. It then saves the bean through
 * OfflineMatterUtils, calls the fragment's setOfflineMatter, and finally dismisses the dialog.
 */
package com.welbelia.fun.handover.creator.defect.view.page;

import android.content.DialogInterface;
import android.view.View;

import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean.RQOfflineMalfunctionImageBean;
import com.welbelia.fun.handover.offlineMatter.utils.OfflineMatterUtils;
import com.welbelia.fun.handoverv2.defect.presenter.PreDefectDetailPresenter;
import com.welbelia.utils.view.OnDebouncedClickListener;
import com.newworld.R;

import java.util.ArrayList;
import java.util.List;

class PreDefectDeleteClickListener extends OnDebouncedClickListener {


    final HandoverDefectCreatorDetailFragment.PreDefectListAdapter adapter;
    /**
     * Row index fixed at construction and read only when the user confirms, so it must still point
     * at the same entry of adapter.fragment.list at that time.
     */
    final int position;

    public PreDefectDeleteClickListener(HandoverDefectCreatorDetailFragment.PreDefectListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onDebouncedClick(View v) {
        super.showMethodPathInLogCat();
        // The fragment's presenter is cast to PreDefectDetailPresenter; it supplies the
        // confirmation dialog.
        PreDefectDetailPresenter presenter = (PreDefectDetailPresenter) adapter.fragment.getPresenter();

        presenter.showDialogWithCancel(adapter.fragment.getString(R.string.ful_defect_state_offline_delete_describe),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // keep every image whose class differs from the deleted item's class
                        List<RQOfflineMalfunctionImageBean> ToSetList = new ArrayList<>();


                        for (RQOfflineMalfunctionImageBean item:
                                adapter.fragment.submitOfflineMatterBean.getRQOfflineMalfunctionImage()) {
                            long malfunctionClassId = item.getMalfunctionClassId();
                            // Looked up again on every pass but gives the same value each time.
                            // Example: images with class ids 3, 5, 3 and a row whose class id is 3
                            // leave only the image with id 5.
                            long malfunctionClassId2 = adapter.fragment.list.get(position).getMalfunctionClassId();
                            if(malfunctionClassId!=malfunctionClassId2){
                                ToSetList.add(item);
                            }
                        }
                        // The filtered list replaces the old one before the bean is saved, so the
                        // stored copy and the fragment's setOfflineMatter both see the images
                        // without the deleted class.
                        adapter.fragment.submitOfflineMatterBean.setRQOfflineMalfunctionImage(ToSetList);
                        OfflineMatterUtils.setOfflineMatter("",adapter.fragment.submitOfflineMatterBean);
                        adapter.fragment.setOfflineMatter();
                        dialog.dismiss();
                    }
                });
    }
}
