package com.welbelia.fun.handover.creator.handoveritem.view.page;

import android.content.DialogInterface;

import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean.RQOfflineMalfunctionImageBean;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean.SubmitOfflineMatterBean;
import com.welbelia.fun.handover.offlineMatter.utils.OfflineMatterUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Confirm action for deleting one offline malfunction image. It runs only when the user accepts
 * the dialog.
 */
class HandoverItemListOfflineFragment$RQOfflineMalfunctionImageListAdapter$1$1 implements DialogInterface.OnClickListener {
    final HandoverItemListOfflineFragment$RQOfflineMalfunctionImageListAdapter$1 parentListener;

    public HandoverItemListOfflineFragment$RQOfflineMalfunctionImageListAdapter$1$1(HandoverItemListOfflineFragment$RQOfflineMalfunctionImageListAdapter$1 listener) {
        this.parentListener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SubmitOfflineMatterBean localSubmitOfflineMatterBean = OfflineMatterUtils.getOfflineMatter8UserId();
        List<RQOfflineMalfunctionImageBean> localList = localSubmitOfflineMatterBean.getRQOfflineMalfunctionImage();
        List<RQOfflineMalfunctionImageBean> localList2 = new ArrayList<>();
        // The position is read at click time, so it reflects the row's current place after earlier
        // removals.
        RQOfflineMalfunctionImageBean localRQOfflineMalfunctionImageBean1 = this.parentListener.adapter.fragment.getRQOfflineMalfunctionImageBean8Position(this.parentListener.holder.getAdapterPosition());
        Iterator<RQOfflineMalfunctionImageBean> localIterator = localList.iterator();
        // Copies every image whose locale id differs from the chosen one. All entries sharing that
        // id are dropped together, and the stored list is replaced with a new one rather than
        // edited.
        while(localIterator.hasNext()) {
            RQOfflineMalfunctionImageBean localRQOfflineMalfunctionImageBean2 = localIterator.next();
            if (localRQOfflineMalfunctionImageBean1.getLocaleId() != localRQOfflineMalfunctionImageBean2.getLocaleId()) {
                localList2.add(localRQOfflineMalfunctionImageBean2);
            }
        }
        localSubmitOfflineMatterBean.setRQOfflineMalfunctionImage(localList2);
        // The pruned matter is saved back before the fragment rebuilds its list and the adapter is
        // refreshed.
        OfflineMatterUtils.setOfflineMatter8UserId(localSubmitOfflineMatterBean);
        this.parentListener.adapter.fragment.generateData4RQOfflineMalfunctionImageBean();
        this.parentListener.adapter.fragment.mRQOfflineMalfunctionImageListAdapter.notifyDataSetChanged();
    }
}
