package com.welbelia.fun.handover.creator.handoveritem.view.page;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.newworld.R;

class HandoverItemListOfflineFragment$RQOfflineMalfunctionImageListAdapter$1 implements View.OnClickListener {
    final HandoverItemListOfflineFragment.RQOfflineMalfunctionImageListAdapter adapter;
    final RecyclerView.ViewHolder holder;

    public HandoverItemListOfflineFragment$RQOfflineMalfunctionImageListAdapter$1(HandoverItemListOfflineFragment.RQOfflineMalfunctionImageListAdapter imageListAdapter, RecyclerView.ViewHolder viewHolder) {
        this.adapter = imageListAdapter;
        this.holder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        // A tap only opens a confirm dialog with cancel; the image is removed in the confirm
        // listener, not here.
        this.adapter.fragment.mPreDefectDeleteOperatorPresenter.showDialogWithCancel(this.adapter.fragment.getResourceString(R.string.prehandover_detail_confirm_delete), new HandoverItemListOfflineFragment$RQOfflineMalfunctionImageListAdapter$1$1(this));
    }
}
